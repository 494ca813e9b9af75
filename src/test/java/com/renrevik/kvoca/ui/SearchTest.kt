/*
 * Drives SearchActivity, whose artist fragment and track fragment show paged results for one
 * shared query and sort. The test types a query, changes the sort through a long-press menu, opens
 * an artist's track list and a track's detail for result, then picks a track and presses Start.
 * Expected track order always comes from the server state's own searchTracks with the same query
 * and sort, so the lists are compared to the server's ordering and not to a fixed list. Helpers
 * read each adapter's current paged list and bring a row into view before it is tapped.
 */
package com.renrevik.kvoca.ui

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.R
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.signUp
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.response.SearchArtistItemResponse
import com.renrevik.kvoca.api.response.TrackResponse
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.ui.search.SearchActivity
import com.renrevik.kvoca.ui.search.SearchArtistFragment
import com.renrevik.kvoca.ui.search.SearchTrackFragment
import com.renrevik.kvoca.ui.search.TrackDetailActivity
import com.renrevik.kvoca.ui.search.TrackListActivity
import com.renrevik.kvoca.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Search: keyword and sort over artists and tracks; an artist's track list; a track's detail; Start. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's height: the two result lists share the screen
class SearchTest {
    /**
     * A getter, so each use reads TestSupport.server.state afresh.
     */
    private val state get() = TestSupport.server.state

    /**
     * Assumes both result lists use a PagedListAdapter; before the first page arrives currentList
     * is null, and orEmpty turns that into an empty list, so waitFor comparisons simply stay false
     * until loading ends.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(rv: RecyclerView): List<T> = (rv.adapter as PagedListAdapter<T, *>).currentList.orEmpty()

    private fun artistNames(rv: RecyclerView) = items<SearchArtistItemResponse>(rv).map { it.nameEng }
    private fun trackIds(rv: RecyclerView) = items<TrackResponse>(rv).map { it.id }
    /**
     * The first page of 20 items that the server state gives for this query and sort, read under
     * its lock, as ids.
     */
    private fun expectedTracks(q: String, sort: String) = synchronized(state) { state.searchTracks(q, 1, 20, sort) }.map { it.id }

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for a position that is
     * not laid out, then waits until the holder is bound.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun keywordInSortOrderThenArtistDetailAndStart() {
        val me = signUp()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // single() fails the test if the activity holds none or more than one fragment of each
        // kind.
        val artistFragment = search.supportFragmentManager.fragments.filterIsInstance<SearchArtistFragment>().single()
        val artists = artistFragment.recyclerView
        val trackFragment = search.supportFragmentManager.fragments.filterIsInstance<SearchTrackFragment>().single()
        val tracks = trackFragment.recyclerView
        // An empty query sorted by "ABC" is the state the screen loads with.
        waitFor { trackIds(tracks) == expectedTracks("", "ABC") }

        // Passing true submits the query, which starts the search in both fragments.
        search.bind.searchview.setQuery("light", true)
        // Both lists must settle together; under "ABC" the artists come in name order, Moonlight
        // before Starlight.
        waitFor { artistNames(artists) == listOf("Moonlight Band", "Starlight Boys") && trackIds(tracks) == expectedTracks("light", "ABC") }
        // The set pins which seeded tracks match "light"; their order is left to the
        // expectedTracks check above.
        assertEquals(setOf(1L, 2L, 3L, 8L, 9L), trackIds(tracks).toSet())

        // Long-press "Sort by", pick "New": the context menu's choice reaches both lists (every fragment gets it).
        artistFragment.bind.linearlayoutSortby.performLongClick()
        // The latest dialog is the sort menu opened by the long press; item 1 must be "New" before
        // it is picked.
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals("New", menu.adapter.getItem(1).toString())
        menu.performItemClick(null, 1, menu.adapter.getItemId(1))
        // Under "NEW" the artist order flips, which shows the sort reached the artist list as well
        // as the track list.
        waitFor { artistNames(artists) == listOf("Starlight Boys", "Moonlight Band") && trackIds(tracks) == expectedTracks("light", "NEW") }

        // Waits for row 0 to show the stored two-line name, so the tap below lands on the artist
        // the next checks expect.
        waitFor { row(artists, 0).findViewById<TextView>(R.id.textview_name).text.toString() == "별빛소년단\nStarlight Boys" }
        row(artists, 0).performClick()
        TestSupport.idle()
        // Takes the started intent off the activity's queue, so the next read sees only the
        // following launch.
        val trackList = shadowOf(search).nextStartedActivityForResult
        assertEquals(13010, trackList.requestCode)
        assertEquals(TrackListActivity::class.java.name, trackList.intent.component?.className)
        assertEquals(1L, trackList.intent.getLongExtra("artistId", -1))
        // The artist name is sent as the stored name with the English name in parentheses, as the
        // row showed it.
        assertEquals("별빛소년단 (Starlight Boys)", trackList.intent.getStringExtra("artistName"))

        // Read before the tap: the detail screen must get the item at the same position as the
        // tapped row.
        val first = items<TrackResponse>(tracks)[0]
        row(tracks, 0).findViewById<View>(R.id.framelayout_detail_indicator).performClick()
        TestSupport.idle()
        val detail = shadowOf(search).nextStartedActivityForResult
        assertEquals(13011, detail.requestCode)
        assertEquals(TrackDetailActivity::class.java.name, detail.intent.component?.className)
        assertEquals(first.id, detail.intent.getLongExtra("trackId", -1))
        assertEquals(first.title, detail.intent.getStringExtra("trackName"))

        val picked = items<TrackResponse>(tracks)[1]
        row(tracks, 1).performClick()
        TestSupport.idle()
        // Rebinding another row must not clear the pick made on row 1, so Start below still uses
        // it.
        tracks.adapter!!.notifyItemChanged(0) // another row bound, as scrolling does, keeps the choice
        TestSupport.idle()
        trackFragment.bind.buttonStart.performClick()
        val app = shadowOf(TestSupport.app)
        // LearnWordActivity is started through the application, not the search activity, so its
        // queue is peeked; waitFor covers the course registration that runs before the launch.
        waitFor { app.peekNextStartedActivity()?.component?.className == LearnWordActivity::class.java.name }
        assertTrue(search.isFinishing)
        assertTrue(state.courses.any { it.userId == me && it.trackId == picked.id })
        assertEquals(picked.id, Prefs.trackId)
        // Consumes the intent that was only peeked above.
        val learn = app.nextStartedActivity
        assertEquals(picked.id, learn.getLongExtra("trackId", -1))
        assertEquals(picked.title, learn.getStringExtra("trackName"))
        assertEquals("STUDY_TYPE_LEARN", learn.getStringExtra("studyType"))
    }
}
