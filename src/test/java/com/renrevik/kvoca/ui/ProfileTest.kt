/*
 * Opens ProfileActivity as the home screen would and takes it through a rejected nickname, a photo
 * upload and a successful save. A first user takes a nickname, so the second user's Save shows the
 * server's error and the screen stays open. Picking a photo keeps Save inactive until the upload
 * yields a public id, whose bytes are checked on the server. The final Save writes the nickname,
 * public id and photo URL to the user record and finishes the activity.
 */
package com.renrevik.kvoca.ui

import android.content.Intent
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.app
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.ui.myhome.ProfileActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Profile: a taken nickname, a photo uploaded through Cloudinary to the server, Save. */
@RunWith(AppTestRunner::class)
class ProfileTest {
    @Test
    fun takenNicknameThenPhotoAndSave() {
        val taken = "taken" + System.nanoTime() % 1_000_000
        TestSupport.signUp(taken)
        val me = TestSupport.signUp()
        TestSupport.pointUploadsAtServer()
        val user = server.state.users.first { it.id == me }
        // As MyHomeActivity starts it, with the nickname and photo the home screen got from the server.
        val intent = Intent(app, ProfileActivity::class.java).putExtra("nickname", user.nickname).putExtra("photoUrl", user.photoUrl)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val bind = profile.bind
        assertEquals(user.nickname, bind.edittextNickname.text.toString())

        bind.edittextNickname.setText(taken)
        bind.buttonSave.performClick()
        waitFor { bind.textviewError.text.isNotEmpty() }
        assertEquals("Your nickname has already been taken.", bind.textviewError.text.toString())
        assertFalse(profile.isFinishing)

        val nickname = "new" + System.nanoTime() % 1_000_000
        bind.edittextNickname.setText(nickname)
        // Editing the nickname clears the previous error at once, before any new save.
        assertEquals("", bind.textviewError.text.toString())

        val photo = TestSupport.pickPhoto(profile, bind.imagebuttonCamera)
        // Save stays inactive while the photo upload is still pending.
        assertFalse(bind.buttonSave.isActivated)
        TestSupport.runScheduledJobs()
        waitFor { !profile.viewModel.publicId.value.isNullOrEmpty() && bind.buttonSave.isActivated }
        val publicId = profile.viewModel.publicId.value!!
        assertArrayEquals(photo, server.state.images.getValue(publicId).bytes)

        bind.buttonSave.performClick()
        waitFor { profile.isFinishing }
        val saved = server.state.users.first { it.id == me }
        assertEquals(nickname, saved.nickname)
        assertEquals(publicId, saved.imagePublicId)
        assertTrue(saved.photoUrl, saved.photoUrl.contains(publicId))
    }
}
