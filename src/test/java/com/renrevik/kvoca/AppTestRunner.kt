package com.renrevik.kvoca

import apistub.ApiServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric runner for the app's tests. The API server replacement runs once per JVM outside the sandbox (its
 * package is shared with the sandbox, so tests see the same server) on a free loopback port, and the app's base URL
 * setting points at it, unless `api.base.url` already names a running one. Library singletons that would keep an
 * earlier test's App are cleared before each test creates the App again: Cloudinary's MediaManager refuses a second
 * init.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        val server: ApiServer by lazy {
            ApiServer(0).also {
                it.start()
                System.setProperty("api.base.url", it.baseUrl)
            }
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("apistub")
            // Shared too, so that `server` inside tests is this JVM-wide instance (the sandbox would load its own copy).
            .doNotAcquireClass(AppTestRunner::class.java.name).doNotAcquireClass(Companion::class.java.name).build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        if (System.getProperty("api.base.url") == null) server
        sandbox.robolectricClassLoader.loadClass("com.cloudinary.android.MediaManager")
            .getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // android-job's JobManager (Cloudinary's uploads run on it) is such a singleton too, and its JobApi constants
        // cache scheduler proxies: both would keep the previous App (and its JobScheduler).
        sandbox.robolectricClassLoader.loadClass("com.evernote.android.job.JobManager")
            .getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        sandbox.robolectricClassLoader.loadClass("com.evernote.android.job.JobApi").let { api ->
            api.enumConstants.forEach { api.getMethod("invalidateCachedProxy").invoke(it) }
        }
        // The default AndroidViewModelFactory is a JVM-wide singleton holding the first App: view models made by
        // `by viewModels()` would get an earlier test's App.
        sandbox.robolectricClassLoader.loadClass("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory")
            .getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // As on a device, the manifest's content providers start with the App (FirebaseInitProvider starts Firebase,
        // which Instance ID needs); Firebase's apps are cleared after each test, for the next App.
        (sandbox as AndroidSandbox).testEnvironment.let {
            it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, true)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.google.firebase.FirebaseApp")
            .getMethod("clearInstancesForTest").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
