/*
 * Checks MyHomeActivity against data seeded through the app's Api. userWithData registers a
 * course, learns one word, bookmarks one word and one artist, and saves a profile whose nickname
 * and photo the screen must show. openHome waits until both the nickname and the recent-study list
 * are filled, since both arrive from the server. The single test then reads each count and list
 * and clicks every link in turn. It uses started to take the next recorded intent and check its
 * target class, so each click must start exactly one activity before the next one.
 */
package com.renrevik.kvoca.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.R
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.texts
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.BookmarkArtistRequest
import com.renrevik.kvoca.api.request.BookmarkRequest
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.request.MemorizedRequest
import com.renrevik.kvoca.api.request.ProfileRequest
import com.renrevik.kvoca.ui.myhome.BookmarkActivity
import com.renrevik.kvoca.ui.myhome.MyArtistDetailActivity
import com.renrevik.kvoca.ui.myhome.MyArtistSettingActivity
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.ui.myhome.ProfileActivity
import com.renrevik.kvoca.ui.myhome.RecentlyStudyActivity
import com.renrevik.kvoca.ui.rank.RankArtistActivity
import com.renrevik.kvoca.ui.search.SearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Home: the server's counts, photo, artists and courses, and every link out of the screen. */
@RunWith(AppTestRunner::class)
class MyHomeTest {
    /**
     * The nanoTime suffix modulo one million, as in home123456, keeps nicknames from colliding
     * across users in the shared server state.
     */
    private val nickname = "home" + System.nanoTime() % 1_000_000
    /**
     * Points at the test server's image path, so the screen can load a real bitmap for the photo.
     */
    private val photoUrl get() = server.baseUrl + "img/$nickname.png"

    /** A user with a course on track 4 (one word learned), one bookmarked word and Sky Garden (artist 2) as artist. */
    private fun userWithData(): Pair<Long, Long> = runBlocking {
        val api = Api.getInstance()
        val userId = TestSupport.signUp(nickname)
        // Track 4 is the course whose title the recent-study list is checked for.
        api.registerCourse(CourseRequest(4, userId))
        val words = api.getLearnWordList(userId, 4).data!!
        // words[0] is memorized and words[1] is bookmarked, giving the counts of 1 learned and 1
        // bookmarked asserted on screen.
        api.memorizedWord(words[0].id, MemorizedRequest(userId))
        api.bookmarkWord(BookmarkRequest(userId, words[1].wordId))
        // The bookmark id is returned because the artist row passes it, not the artist id, as its
        // artistId extra.
        val bookmarkId = api.addBookmarkArtist(BookmarkArtistRequest(userId, 2)).data!!.id
        api.saveProfile(userId, ProfileRequest(nickname, photoUrl, "p-$nickname"))
        userId to bookmarkId
    }

    private fun openHome(): MyHomeActivity {
        val home = Robolectric.buildActivity(MyHomeActivity::class.java).setup().get()
        waitFor { home.bind.textviewNickname.text.toString() == nickname && texts(home.bind.recyclerviewRecently).isNotEmpty() }
        return home
    }

    /**
     * Idles first so posted click work has run. It throws if nothing was started, and it takes the
     * intent off the queue so the next call sees only the next launch.
     */
    private fun MyHomeActivity.started(type: Class<*>): Intent {
        TestSupport.idle()
        val intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("no activity started")
        assertEquals(type.name, intent.component?.className)
        return intent
    }

    @Test
    fun homeShowsTheServerDataAndEveryLinkOpensItsScreen() {
        val (userId, bookmarkId) = userWithData()
        val home = openHome()
        with(home.bind) {
            assertEquals("1", textviewLearnedWordCount.text.toString())
            assertEquals("1", textviewBookmarkedWordCount.text.toString())
            // The more link shows because at least one word is bookmarked.
            assertEquals(View.VISIBLE, linearlayoutBookmarkedMore.visibility)
            assertTrue(texts(recyclerviewRecently).contains("봄비 (Spring Rain)"))
            assertTrue(texts(recyclerviewMyartist).contains("하늘정원\n(Sky Garden)"))
            // Either a plain bitmap or a crossfade drawable counts as the photo having loaded.
            waitFor { imageviewUserPhoto.drawable.let { it is BitmapDrawable || it is TransitionDrawable } }
            // No ad loads here, and the FCM token request does not stop the screen.
            assertEquals(View.GONE, adFrame.visibility)
            assertFalse(home.isFinishing)

            textviewNickname.performClick()
            val profile = home.started(ProfileActivity::class.java)
            assertEquals(nickname, profile.getStringExtra("nickname"))
            assertEquals(photoUrl, profile.getStringExtra("photoUrl"))
            textviewRecentlyMore.performClick()
            home.started(RecentlyStudyActivity::class.java)
            textviewBookmarkMore.performClick()
            home.started(BookmarkActivity::class.java)
            recyclerviewMyartist.getChildAt(0).performClick()
            assertEquals(bookmarkId, home.started(MyArtistDetailActivity::class.java).getLongExtra("artistId", -1))
            // The setting entry is a view inside the artist list, so it is found by id rather than
            // by position.
            recyclerviewMyartist.findViewById<View>(R.id.ralativelayout_myartist_setting).performClick()
            home.started(MyArtistSettingActivity::class.java)
            // Bottom tabs 1 and 2 open the ranking and search screens.
            includeTabbar.tablayoutMainBottom.getTabAt(1)!!.select()
            home.started(RankArtistActivity::class.java)
            includeTabbar.tablayoutMainBottom.getTabAt(2)!!.select()
            home.started(SearchActivity::class.java)

            // The feedback row opens a mail app only when one is installed.
            relativelayoutFeedback.performClick()
            TestSupport.idle()
            // With no app registered for ACTION_SEND, the feedback row starts nothing.
            assertNull(shadowOf(home).nextStartedActivity)
            // Registers a compose activity with a default-category ACTION_SEND filter so that
            // intent resolution finds a handler.
            val mail = ComponentName("mail.app", "mail.app.Compose")
            shadowOf(TestSupport.app.packageManager).apply {
                addActivityIfNotPresent(mail)
                addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT) })
            }
            relativelayoutFeedback.performClick()
            TestSupport.idle()
            val send = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, send.action)
            // The mailto: selector limits resolution to apps that handle mailto, and the body must
            // carry the user id after UAN.
            assertEquals("mailto:", send.selector?.dataString)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("UAN : $userId"))
        }
    }
}
