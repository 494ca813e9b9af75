/*
 * Opens the artist's track list screen and checks its toolbar title and fan count against the
 * server state. Start with no track picked shows a toast and registers nothing; after row 0 is
 * picked, Start registers the course, sets the list's result and launches learning. A second list
 * then opens the track detail from the row's icon; the detail's album, words and titles are
 * checked, and its Start launches learning without adding a second course. Returning the detail's
 * result to that list makes it finish with its own result.
 */
package com.renrevik.kvoca.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.R
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.idle
import com.renrevik.kvoca.TestSupport.signUp
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.BookmarkArtistRequest
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.api.response.TrackResponse
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.ui.search.TrackDetailActivity
import com.renrevik.kvoca.ui.search.TrackListActivity
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Track list (tracks, fan count, pick and Start) and track detail (album, words, Start). */
@RunWith(AppTestRunner::class)
class TrackTest {
    /**
     * A getter, so each use reads TestSupport.server.state afresh.
     */
    private val state get() = TestSupport.server.state

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(rv: RecyclerView): List<T> = (rv.adapter as PagedListAdapter<T, *>).currentList.orEmpty()

    /**
     * Does not scroll, so it only suits rows already on screen, such as row 0.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Sky Garden's track list as SearchArtistViewModel opens it, once its tracks are shown. */
    private fun openTrackList(): TrackListActivity {
        val intent = Intent(TestSupport.app, TrackListActivity::class.java).putExtra("artistId", 2L).putExtra("artistName", "하늘정원 (Sky Garden)")
        val list = Robolectric.buildActivity(TrackListActivity::class.java, intent).setup().get()
        // In the seeded data this artist has tracks 4 and 5; waiting for them means the screen's
        // first page has loaded.
        waitFor { items<TrackResponse>(list.bind.recyclerviewTrack).map { it.id } == listOf(4L, 5L) }
        return list
    }

    /**
     * Reads the next started intent from this activity, so each call consumes one launch; also
     * checks that the chosen track was saved to Prefs.
     */
    private fun assertLearnStarted(from: Activity, trackId: Long, trackName: String) {
        val learn = shadowOf(from).nextStartedActivity
        assertEquals(LearnWordActivity::class.java.name, learn.component?.className)
        assertEquals(trackId, learn.getLongExtra("trackId", -1))
        assertEquals(trackName, learn.getStringExtra("trackName"))
        assertEquals("STUDY_TYPE_LEARN", learn.getStringExtra("studyType"))
        assertEquals(trackId, Prefs.trackId)
    }

    @Test
    fun pickTrackAndStartThenDetailAndStart() {
        val me = signUp()
        // The bookmark gives this artist at least one fan, so the fan count checked below cannot
        // be zero.
        runBlocking { Api.getInstance().addBookmarkArtist(BookmarkArtistRequest(me, 2L)) }
        val list = openTrackList()
        val fans = synchronized(state) { state.fanCount(2L) }
        assertTrue(fans >= 1)
        val toolbar = list.supportActionBar!!.customView
        // The count sits in the action bar's custom view and arrives after the list, hence the
        // wait.
        waitFor { toolbar.findViewById<TextView>(R.id.textview_fan_count).text.toString() == fans.toString() }
        assertEquals("하늘정원 (Sky Garden)", toolbar.findViewById<TextView>(R.id.textview_title).text.toString())

        list.bind.buttonStart.performClick()
        idle()
        assertEquals("Please select a track.", ShadowToast.getTextOfLatestToast())
        // No course may exist for the user after the refused Start.
        assertTrue(state.courses.none { it.userId == me })

        val spring = items<TrackResponse>(list.bind.recyclerviewTrack)[0]
        row(list.bind.recyclerviewTrack, 0).performClick()
        list.bind.buttonStart.performClick()
        // The screen finishes only after the course is registered, so the checks below wait for
        // it.
        waitFor { list.isFinishing }
        // The list's own result code, as opposed to the detail's 23011 below.
        assertEquals(23010, shadowOf(list).resultCode)
        assertTrue(state.courses.any { it.userId == me && it.trackId == 4L })
        assertLearnStarted(list, 4L, spring.title)

        // Detail from the row's icon; its Start goes on although the course is registered already.
        val again = openTrackList()
        // The track list's row uses imageview_detail_indicator, not the search screen's frame
        // layout.
        row(again.bind.recyclerviewTrack, 0).findViewById<View>(R.id.imageview_detail_indicator).performClick()
        idle()
        val started = shadowOf(again).nextStartedActivityForResult
        assertEquals(13011, started.requestCode)
        // The captured intent is not run on its own, so the detail activity is built from it here.
        val detail = Robolectric.buildActivity(TrackDetailActivity::class.java, started.intent).setup().get()
        // All of the user's words for track 4 with an empty filter, read from the server state
        // under its lock.
        val words = synchronized(state) { state.trackWords(me, 4L, "") }.map { it.name }
        waitFor { items<LearnWordItemResponse>(detail.bind.recyclerviewWordList).map { it.name } == words }
        waitFor { detail.bind.textviewArtist.text.toString() == "Name: 하늘정원" }
        // The count follows the word list: for 12 words the text is "12 Words".
        assertEquals("${words.size} Words", detail.bind.textviewWordCount.text.toString())
        assertEquals(spring.title, detail.bind.textviewHeader.text.toString())
        assertEquals("Title: ${spring.title}", detail.bind.textviewTitle.text.toString())
        // The thumbnail URL depends on the server's base URL, so it is taken from the same state
        // call.
        assertEquals(synchronized(state) { state.album(4L, TestSupport.server.baseUrl) }.thumbnailUrl, detail.viewModel.albumThumbnailUrl.value)

        detail.bind.buttonStart.performClick()
        waitFor { detail.isFinishing }
        assertEquals(23011, shadowOf(detail).resultCode)
        // Exactly one course for the user and track: the detail's Start must not add a duplicate.
        assertEquals(1, state.courses.count { it.userId == me && it.trackId == 4L })
        assertLearnStarted(detail, 4L, spring.title)
        // Feeding the detail's result code back to the list makes the list finish with its own
        // result code.
        shadowOf(again).receiveResult(started.intent, 23011, Intent())
        idle()
        assertTrue(again.isFinishing)
        assertEquals(23010, shadowOf(again).resultCode)
    }
}
