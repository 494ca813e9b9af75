/*
 * Tests choosing a first course in FirstSearchActivity's expandable artist list, in
 * ArtistSearchActivity (reached from its search field or its icon) and in TrackSelectActivity
 * (opened from a search result or a suggestion). Each test signs up a new user and taps rows by
 * their ExpandableListView flat positions. It then checks the shared server state and Prefs.
 * Starting without a selected track must only show a toast. Starting with one must register
 * exactly one course for that track, store it as Prefs.trackId, finish the screen and open
 * MyHomeActivity.
 */
package com.renrevik.kvoca.ui

import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.R
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.idle
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.texts
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.ui.course.ArtistSearchActivity
import com.renrevik.kvoca.ui.course.FirstSearchActivity
import com.renrevik.kvoca.ui.course.TrackSelectActivity
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** First course (FirstSearchActivity) and artist search → track select. */
@RunWith(AppTestRunner::class)
class CourseTest {
    /** Taps the row at flat position [pos] once the list has laid it out. */
    private fun ExpandableListView.tap(pos: Int) {
        // The laid-out children cover flat positions firstVisiblePosition up to
        // firstVisiblePosition + childCount - 1. For example, pos 5 with firstVisiblePosition 3
        // and four children is child index 2.
        waitFor { pos - firstVisiblePosition in 0 until childCount }
        // performItemClick gets the row view, its flat position and its id as a real tap would; on
        // a group row this toggles expansion, which the tests assert.
        performItemClick(getChildAt(pos - firstVisiblePosition), pos, adapter.getItemId(pos))
        idle()
    }

    /**
     * The flat position counts the children of expanded groups. If only group 1 is expanded, child
     * 1 of group 1 is flat position 3 (group 0, group 1, child 0, child 1).
     */
    private fun ExpandableListView.tapChild(group: Int, child: Int) =
        tap(getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)))

    /**
     * Reads the groups back from the adapter. The cast requires every group to be an
     * ArtistTrackResponse.
     */
    private fun ExpandableListView.artists() =
        (0 until expandableListAdapter.groupCount).map { expandableListAdapter.getGroup(it) as ArtistTrackResponse }

    private fun openFirstSearch(): FirstSearchActivity {
        val first = Robolectric.buildActivity(FirstSearchActivity::class.java).setup().get()
        // Waits until the view model's artist list has a value, so the list has data before the
        // tests read it.
        waitFor { first.viewModel.artistList.value != null }
        return first
    }

    /** Opens ArtistSearchActivity through FirstSearch's search field, or its search icon, as the user does. */
    private fun openArtistSearch(byIcon: Boolean = false): ArtistSearchActivity {
        val first = openFirstSearch()
        // search_button is the id AppCompat gives the SearchView's search icon.
        first.findViewById<View>(if (byIcon) androidx.appcompat.R.id.search_button else R.id.searchview).performClick()
        idle()
        return TestSupport.next(first, ArtistSearchActivity::class.java).also { idle() }
    }

    /** The titles on the track rows under TrackSelect's one expanded artist (after its name and count). */
    private fun TrackSelectActivity.trackTitles(): List<String> {
        // More than one child means the one expanded artist shows at least one track row besides
        // its group row.
        waitFor { bind.expandablelistviewTrack.childCount > 1 }
        return texts(bind.expandablelistviewTrack).drop(2)
    }

    /**
     * Track ids of this user's courses in server order; the callers compare them with a
     * one-element list, so exactly one course is expected.
     */
    private fun courses(userId: Long) = server.state.courses.filter { it.userId == userId }.map { it.trackId }

    /** Starts from TrackSelectActivity and checks the course, Prefs.trackId and MyHomeActivity. */
    private fun TrackSelectActivity.startAndGoHome(userId: Long, trackId: Long) {
        bind.buttonStart.performClick()
        // The screen finishing is the sign that the start went through; the course and Prefs are
        // checked only after it.
        waitFor { isFinishing }
        assertEquals(listOf(trackId), courses(userId))
        assertEquals(trackId, Prefs.trackId)
        TestSupport.next(this, MyHomeActivity::class.java)
    }

    @Test
    fun firstCourseFromTheArtistList() {
        val userId = TestSupport.signUp()
        val first = openFirstSearch()
        val list = first.findViewById<ExpandableListView>(R.id.expandablelistview)
        // Names are compared sorted, so the list's order does not matter.
        assertEquals(server.state.artists.map { it.name }.sorted(), list.artists().map { it.name }.sorted())

        // Start with nothing selected must show the toast and keep the screen open.
        first.findViewById<View>(R.id.button_start).performClick()
        idle()
        assertEquals("Please select a track.", ShadowToast.getTextOfLatestToast())
        assertFalse(first.isFinishing)

        // Flat position 1 is the second artist's group row, assuming group 0 stays collapsed;
        // tapping it expands the group, so its second track becomes flat position 3 for
        // tapChild(1, 1).
        list.tap(1)
        assertTrue(list.isGroupExpanded(1))
        val track = list.artists()[1].trackList[1]
        assertTrue(track.title in texts(list))
        list.tapChild(1, 1)
        first.findViewById<View>(R.id.button_start).performClick()
        waitFor { first.isFinishing }
        assertEquals(listOf(track.id), courses(userId))
        assertEquals(track.id, Prefs.trackId)
        TestSupport.next(first, MyHomeActivity::class.java)
    }

    @Test
    fun searchedArtistTrackBecomesTheCourse() {
        val userId = TestSupport.signUp()
        val search = openArtistSearch()
        val list = search.bind.expandablelistviewSearchArtist
        assertEquals(server.state.artists.size, list.artists().size)
        // Submit is false, so only the query text changes; the list is expected to filter from it.
        search.bind.searchview.setQuery("빛", false)
        val wanted = server.state.artists.filter { "빛" in it.name }
        // Waits because the filtered result arrives later than setQuery returns.
        waitFor { list.artists().size == wanted.size }
        assertEquals(wanted.map { it.name }.sorted(), list.artists().map { it.name }.sorted())

        // Index 1 requires at least two artists to match the query.
        val artist = list.artists()[1]
        list.tap(1)
        val select = TestSupport.next(search, TrackSelectActivity::class.java)
        idle()
        assertEquals(artist.name, select.findViewById<TextView>(R.id.textview_title).text.toString())
        // single() also asserts that exactly one server artist has this id.
        val tracks = server.state.artists.single { it.id == artist.id }.tracks
        assertEquals(tracks.map { it.title }, select.trackTitles())
        select.bind.expandablelistviewTrack.tapChild(0, 1)
        select.startAndGoHome(userId, tracks[1].id)
    }

    @Test
    fun suggestionOpensTracksAndARegisteredCourseGoesOn() {
        val userId = TestSupport.signUp()
        val search = openArtistSearch(byIcon = true)
        val list = search.bind.expandablelistviewSearchArtist
        // Uses the first two characters of the first artist's name as a partial query. The wait
        // ends only when every shown artist contains them.
        val part = server.state.artists[0].name.take(2)
        search.bind.searchview.setQuery(part, false)
        waitFor { list.artists().isNotEmpty() && list.artists().all { part in it.name } }
        assertTrue(server.state.artists[0].id in list.artists().map { it.id })
        // Clearing the query must show the suggestion panel instead of results.
        search.bind.searchview.setQuery("", false)
        assertEquals(View.VISIBLE, search.bind.linearlayoutSuggest.visibility)
        val suggest = search.bind.recyclerviewSuggest
        waitFor { suggest.childCount > 0 }
        // The first text of the first suggestion row is taken as the artist's name and must match
        // exactly one server artist.
        val name = texts(suggest.getChildAt(0)).first()
        suggest.getChildAt(0).performClick()
        val select = TestSupport.next(search, TrackSelectActivity::class.java)
        idle()
        val artist = server.state.artists.single { it.name == name }
        assertEquals(artist.tracks.map { it.title }, select.trackTitles())

        // No track is selected yet, so Start must only toast.
        select.bind.buttonStart.performClick()
        idle()
        assertEquals("Please select a track.", ShadowToast.getTextOfLatestToast())
        assertFalse(select.isFinishing)

        val trackId = artist.tracks[0].id
        // Registers the course directly on the server state, under its lock, before Start.
        // startAndGoHome still expects exactly one course for this track and home to open.
        synchronized(server.state) { server.state.registerCourse(userId, trackId) }
        select.bind.expandablelistviewTrack.tapChild(0, 0)
        select.startAndGoHome(userId, trackId)
    }

    /**
     * The activity is built directly, not through FirstSearch. Typing "a" and clearing it fills
     * the suggestions, and tapping the first one must start no activity.
     */
    @Test
    fun suggestionOutsideTheArtistListOpensNothing() {
        TestSupport.signUp()
        val search = Robolectric.buildActivity(ArtistSearchActivity::class.java).setup().get()
        search.bind.searchview.setQuery("a", false)
        search.bind.searchview.setQuery("", false)
        val suggest = search.bind.recyclerviewSuggest
        waitFor { suggest.childCount > 0 }
        suggest.getChildAt(0).performClick()
        idle()
        assertNull(shadowOf(search).nextStartedActivity)
    }
}
