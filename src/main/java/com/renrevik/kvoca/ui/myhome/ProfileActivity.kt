/*
 * Lets the user edit a nickname and profile photo, starting from values passed in the launching
 * intent. onCreate seeds the view model's live data from the intent extras, binds views to it, and
 * wires the nickname field and the remove, save and camera buttons. A photo goes through a
 * storage-permission check, the gallery picker, and then onActivityResult, which uploads it with
 * Cloudinary's MediaManager and writes the resulting public id and a transformed URL back into the
 * view model. The uploading flag and the nickname together decide whether Save is active, so a
 * save is ignored while an upload runs.
 */
package com.renrevik.kvoca.ui.myhome

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindString
import com.renrevik.kvoca.common.databinding.bindUrl
import com.renrevik.kvoca.databinding.MyhomeProfileActivityBinding
import com.renrevik.kvoca.utils.Analytics
import splitties.toast.toast

class ProfileActivity : BaseActivity<ProfileViewModel>() {

    override val viewModelType = ProfileViewModel::class
    val viewModel by viewModels<ProfileViewModel>()

    /**
     * Request code matched in onRequestPermissionsResult, kept apart from REQUEST_PICK_IMAGES
     * (2001) so the two callbacks cannot be confused.
     */
    val PERMISSION = 1

    /**
     * The first access inflates the layout and sets it as the content view, so nothing may touch
     * bind before super.onCreate has run.
     */
    val bind by lazy {
        DataBindingUtil.setContentView<MyhomeProfileActivityBinding>(this, R.layout.myhome_profile_activity)
    }

    companion object {
        /**
         * Extra keys read in onCreate; a caller that omits them leaves the matching live data
         * null.
         */
        const val NICKNAME = "nickname"
        const val PHOTO_URL = "photoUrl"
        const val REQUEST_PICK_IMAGES = 2001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.back_toolbar)
        }
        supportActionBar?.customView?.findViewById<ImageButton>(R.id.back)?.apply {
            setOnClickListener { onBackPressed() }
        }


        // Kept as locals so the Save click can compare the final nickname with the one the screen
        // opened with.
        val beforeNickname = intent.getStringExtra(NICKNAME)
        val beforePhotoUrl = intent.getStringExtra(PHOTO_URL)
        viewModel.nickname.value = beforeNickname
        viewModel.userPhotoUrl.value = beforePhotoUrl


        // The observer runs for the seeded value once the activity starts and again on every
        // keystroke, because onTextChanged writes each edit back to nickname.
        viewModel.nickname.observe(this, Observer { updateSaveButton() })

        // A true value on close finishes the screen through the same path as the toolbar back
        // button.
        viewModel.close.observe(this, Observer {
            if (it) onBackPressed()
        })


        bindString(bind.textviewError, this, viewModel.errorMessage)
        bindString(bind.edittextNickname, this, viewModel.nickname)
        // bindUrl is given loadUserPhoto as the loader for URL values.
        bindUrl(bind.imageviewUserPhoto, this, viewModel.userPhotoUrl) { url -> loadUserPhoto(url) }

        bind.edittextNickname.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears a previous error message, and the remove button is hidden
                // whenever the field becomes empty.
                bind.textviewError.text = ""
                viewModel.nickname.value = s.toString()

                if (s.isNullOrEmpty()) bind.buttonRemove.visibility = View.INVISIBLE
                else bind.buttonRemove.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Assigning the array replaces any filters set in the layout and caps input at 15
        // characters.
        bind.edittextNickname.filters = arrayOf(InputFilter.LengthFilter(15))

        bind.buttonRemove.setOnClickListener {
            bind.edittextNickname.text.clear()
        }

        bind.buttonSave.setOnClickListener {
            // An inactive button still receives clicks, so the activated state set by
            // updateSaveButton is checked here. Analytics logs only a changed nickname: editing
            // "kim" back to "kim" logs nothing.
            if (bind.buttonSave.isActivated) {
                viewModel.saveProfile()

                if (viewModel.nickname.value != beforeNickname)
                    Analytics.logNickname()
            }
        }

        bind.imagebuttonCamera.setOnClickListener {
            chooseUserPhoto()
            // Logged on every tap, whether or not a photo is finally chosen.
            Analytics.logUserPhoto()
        }

        viewModel.uploading.observe(this, Observer { updateSaveButton() })
    }

    // Save is active only for a non-empty nickname with no upload in progress.
    private fun updateSaveButton() {
        bind.buttonSave.isActivated = !viewModel.nickname.value.isNullOrEmpty() && viewModel.uploading.value != true
    }

    internal fun loadUserPhoto(url: String?) {
        try {
            // A null URL shows the placeholder, and circleCrop applied after centerCrop gives a
            // round thumbnail.
            Glide.with(bind.imageviewUserPhoto)
                    .load(url)
                    .placeholder(R.drawable.ic_empty_photo)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .circleCrop()
                    .into(bind.imageviewUserPhoto)
        } catch (ex: Exception) {

        }
    }

    fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The picker is launched only if some app can handle the intent; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, REQUEST_PICK_IMAGES)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for REQUEST_PICK_IMAGES is handled, so a cancelled pick changes nothing,
        // and null data returns before the uploading flag is set.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                REQUEST_PICK_IMAGES -> {
                    data ?: return
                    // Setting the flag before dispatch deactivates Save through the uploading
                    // observer for the whole upload.
                    viewModel.uploading.value = true

                    // Random starting value shown until the real progress passes it
                    val dummyProgress = (15..30).shuffled().first()

                    MediaManager.get().upload(data.data).callback(object : UploadCallback {
                        override fun onStart(requestId: String?) {
                            bind.progressbarUpload.visibility = View.VISIBLE
                            bind.progressbarUpload.setCurrentProgress(dummyProgress)
                        }

                        override fun onSuccess(requestId: String?, resultData: Map<Any?, Any?>?) {
                            // The stored URL is built from this id with a ".png" suffix and asks
                            // Cloudinary for a 100x100 fill crop with maximum corner radius,
                            // delivered as webp.
                            val photoId = resultData?.get("public_id") as String

                            var photoUrl: String? =
                                    MediaManager.get().url().transformation(
                                            Transformation<Transformation<*>>().width("100")?.height("100")?.crop("fill")?.radius("max")?.fetchFormat("webp"))
                                            .generate("$photoId.png")

                            loadUserPhoto(photoUrl)


                            // Id and URL are stored before uploading is cleared, so Save only
                            // becomes active again once the new photo values are in place.
                            viewModel.publicId.value = photoId
                            viewModel.userPhotoUrl.value = photoUrl
                            viewModel.uploading.value = false

                            bind.progressbarUpload.visibility = View.GONE
                        }

                        override fun onProgress(requestId: String?, bytes: Long, totalBytes: Long) {
                            // Percent of bytes sent: 512 of 2048 bytes gives 25.0, which is drawn
                            // only if it exceeds the random starting value, so the bar never moves
                            // backwards from it.
                            val currentProgress = (bytes.toDouble() / totalBytes * 100.0)
                            if (currentProgress > dummyProgress) {
                                bind.progressbarUpload.setCurrentProgress(currentProgress)
                            }
                        }

                        override fun onError(requestId: String?, error: ErrorInfo?) {
                            // Clearing uploading makes Save available again, and the earlier photo
                            // URL stays as it was.
                            bind.progressbarUpload.visibility = View.GONE
                            toast("Failed to get the image.")
                            viewModel.uploading.value = false
                        }

                        override fun onReschedule(requestId: String?, error: ErrorInfo?) {}
                    }).dispatch()
                }
            }
        }
    }

    private fun chooseUserPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only when the first result is a grant, and a denial leaves the screen
        // unchanged.
        if (requestCode == PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        }
    }

    fun callbackUpload(result: UploadCallback) {

    }

}
