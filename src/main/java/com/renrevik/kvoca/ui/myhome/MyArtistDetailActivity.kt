/*
 * Shows the detail screen for one bookmarked artist: name, fan count, weekly ranks, learned
 * percentage and a photo the user picks. LiveData observers on MyArtistDetailViewModel fill the
 * views. onCreate wires the toolbar, observers and click listeners and stores the artist id from
 * the intent; onResume then calls loadArtist, so the data is fetched again each time the screen
 * comes back. A photo tap goes through a storage-permission check and the system image picker to
 * onActivityResult. That uploads the image with Cloudinary's MediaManager, builds a 400x300 webp
 * URL from the returned public id and hands it to the view model and to Glide.
 */
package com.renrevik.kvoca.ui.myhome

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.databinding.MyartistDetailActivityBinding
import com.renrevik.kvoca.utils.Analytics
import splitties.toast.createToast

class MyArtistDetailActivity : BaseActivity<MyArtistDetailViewModel>() {
    val viewModel: MyArtistDetailViewModel by viewModels()
    override val viewModelType = MyArtistDetailViewModel::class

    /**
     * Lazy: the first access, in onCreate after super.onCreate, both inflates the layout and makes
     * it the activity's content view.
     */
    val bind: MyartistDetailActivityBinding by lazy { DataBindingUtil.setContentView<MyartistDetailActivityBinding>(this,
        R.layout.myartist_detail_activity
    )}
    /**
     * Each tooltip dialog is created once and reused, so the isAdded checks in the show and hide
     * methods always refer to the same instance.
     */
    private val maxArtistFragment by lazy { AlertMaxArtistFragment() }
    private val artistRankFragment by lazy { AlertArtistRankFragment() }
    private val fanCountFragment by lazy { AlertFanCountFragment() }
    private val fanRankFragment by lazy { AlertFanRankFragment() }
    /**
     * Request code for the storage-permission request in chooseUserPhoto;
     * onRequestPermissionsResult matches on it.
     */
    val PERMISSION = 1

    companion object {
        /**
         * Intent extra key for the artist id; when the extra is missing, onCreate stores -1.
         */
        const val BOOKMARK_ARTIST_ID = "artistId"
        const val REQUEST_PICK_IMAGES = 2002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind.lifecycleOwner = this

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.back_title_toolbar)
        }

        supportActionBar?.customView?.run {
            findViewById<ImageButton?>(R.id.back)?.setOnClickListener {
                onBackPressed()
                Analytics.logBackMyArtist()
            }
            findViewById<TextView>(R.id.textview_title).text = "My Artist"
        }

        // Set in onCreate, which runs before the loadArtist call in onResume.
        viewModel.bookmarkArtistId.value = intent.getLongExtra(BOOKMARK_ARTIST_ID, -1)

        bind.appbarlayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
        }

        viewModel.artistName.observe(this, { bind.textviewArtistName.text = it })
        viewModel.fanCount.observe(this, { bind.textviewFanCount.text = it.toString() })
        // A rank of 0 is shown as "-" rather than as a number; the same rule applies to the fan
        // rank below.
        viewModel.weeklyArtistRank.observe(this, {
            if(it == 0) bind.textviewArtistRank.text = "-"
            else bind.textviewArtistRank.text = it.toString()
        })
        viewModel.weeklyFanRank.observe(this, {
            if(it == 0) bind.textviewFanRank.text = "-"
            else bind.textviewFanRank.text = it.toString()
        })
        viewModel.artistPhotoUrl.observe(this, {
            loadArtistPhoto(it)
        })
        bind.imageviewArtistRank.setOnClickListener {
            showArtistRank()
            Analytics.logTooltip1Artist()
        }
        bind.imageviewFanCount.setOnClickListener {
            showFanCount()
            Analytics.logTooltip2Artist()
        }
        bind.imageviewFanRank.setOnClickListener {
            showFanRank()
            Analytics.logTooltip3Artist()
        }

        bind.buttonGoto.setOnClickListener {
            viewModel.showTrackList()
            Analytics.logTapGotoStudy()
        }

        bind.linearlayoutUploadArtist.setOnClickListener {
            chooseUserPhoto()
            Analytics.logArtistPhoto()
        }
        bind.imageviewArtistPhoto.setOnClickListener {
            chooseUserPhoto()
            Analytics.logArtistPhoto()
        }

        // The heart starts activated. Each tap flips the activated state on the view itself and
        // then calls modifyBookmark, so the icon changes without waiting for the view model.
        bind.imageviewHeart.run {
            setActivated(true)
            setOnClickListener {
                isActivated = !isActivated()
                viewModel.modifyBookmark()
            }
        }

        viewModel.learnedPercent.observe(this, {
            // the wave view is filled to at least 12, the label shows the real value
            var percent = it
            // For example, a value of 5 shows the label "5%" while the wave fills to 12; a value
            // of 40 shows 40 in both.
            if(it <= 12) percent = 12
            bind.textviewPecent.text = it.toString() + "%"
            bind.ypwaveviewHeartProgress.progress = percent
            bind.ypwaveviewHeartProgress.visibility = View.VISIBLE
            // Both wave views are reset on every emission. At exactly 100 the second view takes
            // over and shakes for 30 repeats of 1100 ms.
            bind.ypwaveviewHeartProgress100.visibility = View.GONE
            if(percent == 100) {
                bind.ypwaveviewHeartProgress100.progress = 100
                bind.ypwaveviewHeartProgress100.visibility = View.VISIBLE
                bind.ypwaveviewHeartProgress.visibility = View.GONE
                YoYo.with(Techniques.Shake).duration(1100).repeat(30).playOn(bind.ypwaveviewHeartProgress100)
            }
        })
    }

    /**
     * A stored publicId takes precedence over the URL passed in. The URL is rebuilt as a 400x300
     * fill crop in webp from "$publicId.png". If both are null or empty, the empty-artist layout
     * is shown instead of the image.
     */
    fun loadArtistPhoto(photoUrl: String?) {
        var url = photoUrl
        val publicId = viewModel.publicId.value

        if (!publicId.isNullOrEmpty()) {
            url = MediaManager.get().url().transformation(Transformation<Transformation<*>>().width("400")?.height("300")?.crop("fill")?.fetchFormat("webp")).generate("$publicId.png")
        }

        if(!url.isNullOrEmpty()) {
            bind.relativelayoutEmptyArtist.visibility = View.GONE
            bind.imageviewArtistPhoto.visibility = View.VISIBLE
            // Exceptions thrown while building or starting the Glide request are caught and
            // ignored.
            try {
                Glide.with(bind.imageviewArtistPhoto)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(bind.imageviewArtistPhoto)
            } catch (e: Exception) {
            }
        } else {
            bind.relativelayoutEmptyArtist.visibility = View.VISIBLE
            bind.imageviewArtistPhoto.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the image picker.
        viewModel.loadArtist()
    }

    fun callbackUpload(result: UploadCallback) {
    }

    fun pickImage() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        // The picker is started only if some activity can handle ACTION_PICK on external images.
        if (pickIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(pickIntent, REQUEST_PICK_IMAGES)
        }
    }

    private fun chooseUserPhoto() {
        // On API 23 and up, the picker opens at once if READ_EXTERNAL_STORAGE is already granted.
        // Otherwise permission is requested, and onRequestPermissionsResult opens the picker when
        // it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), PERMISSION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The array is checked for being empty before index 0 is read, because a permission
            // result can arrive with no entries.
            PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) pickImage()
        }
    }

    /**
     * Each show and hide pair is guarded by isAdded, so repeated taps never add the same fragment
     * twice. dismissAllowingStateLoss permits dismissal even after the state has been saved.
     */
    fun showMaxArtist() {
        if(!maxArtistFragment.isAdded) maxArtistFragment.show(supportFragmentManager, "maxArtist")
    }

    fun hideMaxArtist() {
        if(maxArtistFragment.isAdded) maxArtistFragment.dismissAllowingStateLoss()
    }

    fun showFanCount() {
        if(!fanCountFragment.isAdded) fanCountFragment.show(supportFragmentManager, "fanCount")
    }

    fun hideFanCount() {
        if(fanCountFragment.isAdded) fanCountFragment.dismissAllowingStateLoss()
    }

    fun showFanRank() {
        if(!fanRankFragment.isAdded) fanRankFragment.show(supportFragmentManager, "fanRank")
    }

    fun hideFanRank() {
        if(fanRankFragment.isAdded) fanRankFragment.dismissAllowingStateLoss()
    }

    fun showArtistRank() {
        if(!artistRankFragment.isAdded) artistRankFragment.show(supportFragmentManager, "artistRank")
    }

    fun hideArtistRank() {
        if(artistRankFragment.isAdded) artistRankFragment.dismissAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Two fixed request and result code pairs: when the result code matches, that same
            // code is passed to viewModel.finishActivity; any other result code is ignored.
            13010 -> {
                if (resultCode == 23010)
                    viewModel.finishActivity(23010)
            }
            13011 -> {
                if (resultCode == 23011)
                    viewModel.finishActivity(23011)
            }
        }

        if (requestCode == REQUEST_PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            // 15 ~ 30
            val startPoint = (15..30).shuffled().first()

            val uri = data.data
            MediaManager.get().upload(uri).callback(object : UploadCallback {
                override fun onStart(requestId: String?) {
                    bind.progressbarUpload.visibility = View.VISIBLE
                    bind.progressbarUpload.setCurrentProgress(startPoint.toDouble())
                }

                override fun onProgress(requestId: String?, bytes: Long, totalBytes: Long) {
                    // Percentage as a double; for example, 512 of 2048 bytes gives 25.0.
                    val progress = (bytes.toDouble()/totalBytes * 100)
                    if (progress > startPoint) {
                        bind.progressbarUpload.setCurrentProgress(progress)
                    }
                }

                // Uses the same transformation as loadArtistPhoto. publicId is stored first, so
                // later loadArtistPhoto calls rebuild the same URL. Setting artistPhotoUrl after
                // the direct load fires the observer, which loads the photo a second time.
                override fun onSuccess(requestId: String?, resultData: Map<Any?, Any?>?) {
                    val publicId = resultData?.get("public_id") as String
                    val url = MediaManager.get().url().transformation(Transformation<Transformation<*>>().width("400")?.height("300")?.crop("fill")?.fetchFormat("webp")).generate("$publicId.png")

                    viewModel.publicId.value = publicId
                    viewModel.uploadArtistPhoto(url, publicId)
                    loadArtistPhoto(url)
                    viewModel.artistPhotoUrl.value = url

                    bind.progressbarUpload.visibility = View.GONE
                }

                override fun onError(requestId: String?, error: ErrorInfo?) {
                    // On failure the progress bar is hidden and a short toast is shown; the
                    // previous photo stays.
                    bind.progressbarUpload.visibility = View.GONE
                    createToast("Failed to get the image.", Toast.LENGTH_SHORT).show()
                }

                override fun onReschedule(requestId: String?, error: ErrorInfo?) {
                }
            }).dispatch()
        }
    }
}
