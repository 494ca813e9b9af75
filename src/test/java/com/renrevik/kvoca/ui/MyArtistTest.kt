/*
 * Exercises the my-artist detail and setting screens against the test server, seeding through the
 * app's own Api client inside runBlocking. The detail test follows one bookmark through rank
 * display, heart toggling, the three info dialogs, a photo upload checked byte for byte on the
 * server, and the study link whose result closes the screen. The setting tests read hearts from
 * RecyclerView rows and compare them with enabledArtists, the server's set of enabled bookmarks.
 * They cover adding, removing, and the alert shown past the bookmark limit.
 */
package com.renrevik.kvoca.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.R
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.app
import com.renrevik.kvoca.TestSupport.idle
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.BookmarkArtistRequest
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.request.MemorizedRequest
import com.renrevik.kvoca.ui.myhome.AlertArtistRankFragment
import com.renrevik.kvoca.ui.myhome.AlertFanCountFragment
import com.renrevik.kvoca.ui.myhome.AlertFanRankFragment
import com.renrevik.kvoca.ui.myhome.AlertMaxArtistFragment
import com.renrevik.kvoca.ui.myhome.MyArtistDetailActivity
import com.renrevik.kvoca.ui.myhome.MyArtistSettingActivity
import com.renrevik.kvoca.ui.myhome.MyArtistSettingListPagedAdapter
import com.renrevik.kvoca.ui.search.TrackListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** My artist detail and my artist setting. */
@RunWith(AppTestRunner::class)
class MyArtistTest {
    /**
     * Adds a bookmark through the app's Api and returns the server-assigned bookmark id, which the
     * detail screen takes as its artistId extra. A response with null data fails here with a
     * NullPointerException from !!.
     */
    private fun bookmark(me: Long, artistId: Long) = runBlocking { Api.getInstance().addBookmarkArtist(BookmarkArtistRequest(me, artistId)) }.data!!.id

    /**
     * Filters on enabled because a removed heart can leave the bookmark record in place with
     * enabled false.
     */
    private fun enabledArtists(me: Long) = server.state.artistBookmarks.filter { it.userId == me && it.enabled }.map { it.artistId }.toSet()

    private fun openSetting(): Pair<MyArtistSettingActivity, RecyclerView> {
        val setting = Robolectric.buildActivity(MyArtistSettingActivity::class.java).setup().get()
        val list = setting.bind.recyclerviewMyartistSetting
        // Waits until the paged adapter counts every server artist and more than three rows are
        // laid out, so the rows the tests touch have view holders.
        waitFor { list.adapter!!.itemCount == server.state.artists.size && list.childCount > 3 }
        return setting to list
    }

    /**
     * A snapshot of the paged list as row models; currentList is null before the first page, which
     * openSetting has already waited past.
     */
    private fun rows(list: RecyclerView) = (list.adapter as MyArtistSettingListPagedAdapter).currentList!!.toList()

    /**
     * Fails with !! if the row at that position is not laid out, since only bound rows have view
     * holders.
     */
    private fun heart(list: RecyclerView, position: Int): ImageView =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.imageview_heart)

    /**
     * True only when the fragment under the tag has the expected class and its dialog is on
     * screen. An added fragment whose dialog is not created or not showing counts as not shown.
     */
    private fun dialogShown(activity: MyArtistDetailActivity, tag: String, type: Class<*>): Boolean {
        val f = activity.supportFragmentManager.findFragmentByTag(tag)
        return type.isInstance(f) && (f as DialogFragment).dialog?.isShowing == true
    }

    @Test
    fun detailShowsRanksTogglesHeartSavesPhotoAndClosesAfterStudy() {
        val me = TestSupport.signUp()
        // Artist 2 is the one whose name and ranks the screen is checked for below.
        val bookmarkId = bookmark(me, 2)
        val track = server.state.artists.first { it.id == 2L }.tracks.first()
        runBlocking {
            Api.getInstance().registerCourse(CourseRequest(track.id, me))
            // The four memorized words on this track are what the 20% asserted below rests on.
            Api.getInstance().getLearnWordList(me, track.id).data!!.take(4).forEach { Api.getInstance().memorizedWord(it.id, MemorizedRequest(me)) }
        }
        // Called before the activity exists so that the photo upload later in the test lands in
        // server.state.images.
        TestSupport.pointUploadsAtServer()
        // As MyArtistViewModel starts it: the bookmark id as a nullable Long.
        val id: Long? = bookmarkId
        val detail = Robolectric.buildActivity(MyArtistDetailActivity::class.java,
            Intent(app, MyArtistDetailActivity::class.java).putExtra("artistId", id)).setup().get()
        val bind = detail.bind
        waitFor { bind.textviewArtistName.text.isNotEmpty() }
        // Computed under the state lock so the fan count and both ranks come from one consistent
        // state.
        val expected = synchronized(server.state) { server.state.artistDetail(me, bookmarkId, "") }
        // The displayed name has a space before the line break; the study intent's artistName
        // below has neither.
        assertEquals("하늘정원 \n(Sky Garden)", bind.textviewArtistName.text.toString())
        assertEquals(expected.fanCount.toString(), bind.textviewFanCount.text.toString())
        assertEquals(expected.weeklyArtistRank.toString(), bind.textviewArtistRank.text.toString())
        assertEquals(expected.weeklyFanRank.toString(), bind.textviewFanRank.text.toString())
        assertEquals("20%", bind.textviewPecent.text.toString())

        // The first click removes artist 2 from the enabled set and the second restores it. Each
        // step waits on the server, not on the view.
        bind.imageviewHeart.performClick()
        waitFor { 2L !in enabledArtists(me) }
        assertFalse(bind.imageviewHeart.isActivated)
        bind.imageviewHeart.performClick()
        waitFor { 2L in enabledArtists(me) }

        // Each info icon opens its own dialog fragment under a fixed tag; idle lets the dialog be
        // shown before it is checked.
        listOf(Triple(bind.imageviewArtistRank, "artistRank", AlertArtistRankFragment::class.java),
            Triple(bind.imageviewFanCount, "fanCount", AlertFanCountFragment::class.java),
            Triple(bind.imageviewFanRank, "fanRank", AlertFanRankFragment::class.java)).forEach { (icon, tag, type) ->
            icon.performClick()
            idle()
            assertTrue(tag, dialogShown(detail, tag, type))
        }

        // pickPhoto returns the bytes handed to the screen, so they can be compared with what the
        // server stored.
        val photo = TestSupport.pickPhoto(detail, bind.linearlayoutUploadArtist)
        // Runs the jobs queued by the pick so the upload proceeds; the test then waits for the
        // bookmark to get a photo URL.
        TestSupport.runScheduledJobs()
        waitFor { server.state.artistBookmarks.first { it.id == bookmarkId }.photoUrl.isNotEmpty() }
        val saved = server.state.artistBookmarks.first { it.id == bookmarkId }
        assertArrayEquals(photo, server.state.images.getValue(saved.imagePublicId).bytes)
        // The stored URL must contain the image's public id, which ties the bookmark to the
        // uploaded bytes.
        assertTrue(saved.photoUrl, saved.photoUrl.contains(saved.imagePublicId))
        assertEquals(View.GONE, bind.relativelayoutEmptyArtist.visibility)

        bind.buttonGoto.performClick()
        idle()
        // Started for a result, so the test can feed a result code back through the shadow.
        val study = shadowOf(detail).nextStartedActivityForResult
        assertEquals(TrackListActivity::class.java.name, study.intent.component?.className)
        // receiveResult below matches the recorded launch by its intent, so the result reaches the
        // screen under this request code.
        assertEquals(13010, study.requestCode)
        assertEquals(2L, study.intent.getLongExtra("artistId", -1))
        assertEquals("하늘정원 (Sky Garden)", study.intent.getStringExtra("artistName"))
        // TrackListActivity finishes with 23010 once a course was started there.
        shadowOf(detail).receiveResult(study.intent, 23010, null)
        idle()
        assertTrue(detail.isFinishing)
    }

    /**
     * Row 1 starts without a bookmark. Clicking adds one and clicking again removes it, checked on
     * the server set and on the row's bookmarkArtistId before the heart is read.
     */
    @Test
    fun settingHeartsAddAndRemoveBookmarks() {
        val me = TestSupport.signUp()
        val (_, list) = openSetting()
        val artistId = rows(list)[1].id
        assertFalse(heart(list, 1).isActivated)

        heart(list, 1).performClick()
        waitFor { enabledArtists(me) == setOf(artistId) }
        // bookmarkArtistId is 0 without a bookmark and becomes the server id after the add, so the
        // list reload is awaited before the heart state is read.
        waitFor { rows(list)[1].bookmarkArtistId != 0L }
        assertTrue(heart(list, 1).isActivated)

        heart(list, 1).performClick()
        waitFor { enabledArtists(me).isEmpty() }
        waitFor { rows(list)[1].bookmarkArtistId == 0L }
        assertFalse(heart(list, 1).isActivated)
    }

    @Test
    fun pastTheMaximumShowsAlertAndResetsHeart() {
        val me = TestSupport.signUp()
        // Three bookmarks are seeded first, so one more heart goes past the limit this test
        // checks.
        server.state.artists.take(3).forEach { bookmark(me, it.id) }
        val (setting, list) = openSetting()
        // Takes the first row without a bookmark as the one whose heart is tried.
        val free = rows(list).indexOfFirst { it.bookmarkArtistId == 0L }

        heart(list, free).performClick()
        // The heart turns on as soon as it is clicked, before the server answers.
        assertTrue(heart(list, free).isActivated)
        waitFor { setting.supportFragmentManager.findFragmentByTag("maxArtist") is AlertMaxArtistFragment }
        idle()
        assertTrue((setting.supportFragmentManager.findFragmentByTag("maxArtist") as DialogFragment).dialog!!.isShowing)
        // After the alert the heart is reset, and the server still holds only the three seeded
        // artists.
        assertFalse(heart(list, free).isActivated)
        assertEquals(server.state.artists.take(3).map { it.id }.toSet(), enabledArtists(me))
    }
}
