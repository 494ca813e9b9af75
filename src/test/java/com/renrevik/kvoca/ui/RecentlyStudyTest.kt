/*
 * Signs up a user, registers two of the server's tracks as that user's courses, then opens
 * RecentlyStudyActivity and checks that its list shows both, newest first. Start is pressed twice:
 * first with no row picked, when nothing may be launched and the screen must stay open, then after
 * a row is picked, when LearnWordActivity must get that row's track and the screen must finish.
 * The courses are registered before the activity is built, so its first load already returns both.
 */
package com.renrevik.kvoca.ui

import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.idle
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.texts
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.ui.myhome.RecentlyStudyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Recent study: the user's courses; a selected one starts LearnWordActivity. */
@RunWith(AppTestRunner::class)
class RecentlyStudyTest {
    @Test
    fun selectedCourseStartsLearning() {
        val userId = TestSupport.signUp()
        // Flattens every artist's tracks into one list and takes the entries at indices 2 and 7,
        // so the two courses come from the seeded data and not from hard-coded ids.
        val tracks = server.state.artists.flatMap { it.tracks }.let { listOf(it[2], it[7]) }
        // Locks the server state while changing it, the same lock the other tests take around
        // reads of that state.
        synchronized(server.state) { tracks.forEach { server.state.registerCourse(userId, it.id) } }
        val recent = Robolectric.buildActivity(RecentlyStudyActivity::class.java).setup().get()
        val list = recent.bind.recyclerviewRecentlystudy
        // Polls until the RecyclerView has laid out both rows, since the course list arrives after
        // setup() returns.
        waitFor { list.childCount == 2 }
        // Most recently registered first.
        assertEquals(tracks.reversed().map { it.title }, (0..1).map { texts(list.getChildAt(it)).first() })

        recent.bind.buttonStart.performClick()
        idle()
        assertNull(shadowOf(recent).nextStartedActivity)
        assertFalse(recent.isFinishing)

        // Row 1 holds tracks[0] because the list is reversed: for tracks [a, b] the rows are [b,
        // a], so row 1 is a.
        list.getChildAt(1).performClick()
        idle()
        recent.bind.buttonStart.performClick()
        idle()
        val intent = shadowOf(recent).nextStartedActivity
        assertEquals(LearnWordActivity::class.java.name, intent.component?.className)
        assertEquals(tracks[0].id, intent.getLongExtra("trackId", -1))
        assertEquals(tracks[0].title, intent.getStringExtra("trackName"))
        assertEquals("STUDY_TYPE_LEARN", intent.getStringExtra("studyType"))
        assertTrue(recent.isFinishing)
    }
}
