package com.renrevik.kvoca

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.evernote.android.job.v21.PlatformJobService
import java.io.File
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import apistub.ApiServer
import com.cloudinary.android.MediaManager
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.LoginRequest
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared test plumbing: one API server replacement per JVM on a free loopback port, and main-looper waiting. */
object TestSupport {
    val server: ApiServer get() = AppTestRunner.server

    /** Points Cloudinary's uploads at the test server instead of the manifest's default port. */
    fun pointUploadsAtServer() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        MediaManager.init(app, mapOf("cloud_name" to "stubcloud", "api_key" to "123456789012345",
            "api_secret" to "stubsecret", "upload_prefix" to server.baseUrl.removeSuffix("/")))
    }

    /** Runs the main looper (and its delayed tasks) until [done] holds, while background calls finish. */
    fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMillis ms")
            Thread.sleep(20)
        }
    }

    fun idle(millis: Long = 200) = waitFor { true }.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    /** Signs a new user up through the app's own Api and stores the session as JoinViewModel does. */
    fun signUp(nickname: String = "user" + System.nanoTime() % 1_000_000): Long {
        val request = LoginRequest("$nickname@example.com", "google", "sso-$nickname").apply {
            uid = "uid-$nickname"
            this.nickname = nickname
        }
        val data = runBlocking { Api.getInstance().login(request) }.data!!
        Prefs.token = data.token
        Prefs.refreshToken = data.refreshToken
        Prefs.userId = data.userId
        return data.userId
    }

    /** The activity that [from] started last, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Drags a finger across [view] at height [y] from [fromX] to [toX] with touch events, in ten moves. */
    fun drag(view: View, y: Float, fromX: Float, toX: Float) {
        val start = SystemClock.uptimeMillis()
        var t = start
        fun send(action: Int, x: Float) = MotionEvent.obtain(start, t, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle(); t += 16 }
        send(MotionEvent.ACTION_DOWN, fromX)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, fromX + i * (toX - fromX) / 10)
        send(MotionEvent.ACTION_UP, toX)
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the jobs android-job handed to the JobScheduler (Cloudinary's uploads are such jobs). Robolectric's
     * JobScheduler only records them, so each one is run as android-job's PlatformJobService runs a started job.
     */
    fun runScheduledJobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        for (info in scheduler.allPendingJobs.filter { it.service.className == PlatformJobService::class.java.name }) {
            scheduler.cancel(info.id)
            val common = JobProxy.Common(app, JobCat("test"), info.id)
            val request = common.getPendingRequest(true, false) ?: continue
            common.markStarting(request)
            common.executeJobRequest(request, null)
        }
    }

    /** Taps [open], grants READ_EXTERNAL_STORAGE when asked and answers the ACTION_PICK with a small PNG; its bytes. */
    fun pickPhoto(activity: Activity, open: View): ByteArray {
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        shadowOf(app.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "com.example.gallery.Pick" }
        })
        open.performClick()
        val asked = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no permission asked")
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no pick started")
        if (started.intent.action != Intent.ACTION_PICK) throw AssertionError("started ${started.intent}")
        val file = File(app.cacheDir, "photo.png").apply { writeBytes(ApiServer.placeholder) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return file.readBytes()
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App
}
