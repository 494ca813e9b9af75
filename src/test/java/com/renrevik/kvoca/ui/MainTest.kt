/*
 * Drives MainActivity under Robolectric against the in-process test server. Each test signs up a
 * user, seeds courses and learn items directly in server.state under its lock, stores the chosen
 * track in Prefs, and then builds the activity. It then polls with waitFor until the screen
 * matches the server. serverLists and lists reduce both sides to the same pair of sorted word-id
 * lists so they can be compared with ==. startStudy checks that START STUDY launches
 * LearnWordActivity with the track and study type. The long test runs the learn tab, review tab,
 * course switch and feedback dialog in that order, because later steps rely on the Prefs track and
 * the resumes made earlier.
 */
package com.renrevik.kvoca.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apistub.LearnStatus
import apistub.Track
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.R
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.idle
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.texts
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.ui.course.FirstSearchActivity
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.ui.main.FeedbackFragment
import com.renrevik.kvoca.ui.main.MainActivity
import com.renrevik.kvoca.ui.main.MySongListFragment
import com.renrevik.kvoca.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Main learning screen: course and progress, learn/review lists, course switch, START STUDY, feedback. */
@RunWith(AppTestRunner::class)
class MainTest {
    /**
     * A getter, so each access reads server.state afresh instead of a value captured when the test
     * instance was created.
     */
    private val state get() = server.state

    /** Word ids of the user's learn (not yet learned, not for review) and review lists of a track, per the server. */
    private fun serverLists(userId: Long, track: Track) = state.learnItems.filter { it.userId == userId && it.trackId == track.id }
        .let { items ->
            items.filter { it.status == LearnStatus.NONE && !it.isReview }.map { it.wordId }.sorted() to
                items.filter { it.isReview }.map { it.wordId }.sorted()
        }

    /**
     * Has the same pair shape as serverLists but is taken from the two view models' LiveData. A
     * value that is still null before the first load becomes an empty list, and sorting makes the
     * comparison independent of display order.
     */
    private fun MainActivity.lists() = learnWordViewModel.items.value.orEmpty().map { it.wordId }.sorted() to
        reviewWordViewModel.items.value.orEmpty().map { it.wordId }.sorted()

    /**
     * Asserts the button is visible before clicking. It then inspects the intent Robolectric
     * recorded instead of a launched screen; nextStartedActivity takes that intent off the queue,
     * so each call checks only the one started by its own click.
     */
    private fun MainActivity.startStudy(track: Track, studyType: String) {
        assertEquals(View.VISIBLE, bind.buttonStudyStart.visibility)
        bind.buttonStudyStart.performClick()
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(LearnWordActivity::class.java.name, intent.component?.className)
        assertEquals(track.id, intent.getLongExtra("trackId", -1))
        assertEquals(track.title, intent.getStringExtra("trackName"))
        assertEquals(studyType, intent.getStringExtra("studyType"))
    }

    @Test
    fun courseListsSwitchStudyAndFeedback() {
        val userId = TestSupport.signUp()
        // Takes the first and fifth track across all artists as the two courses, so the seeded
        // data needs at least five tracks.
        val (a, b) = state.artists.flatMap { it.tracks }.let { it[0] to it[4] }
        // Changes the shared server state while holding its monitor, so the seeding is not
        // interleaved with other code that synchronizes on it.
        synchronized(state) {
            // Two courses are registered so the song list dropdown later holds exactly two rows.
            state.registerCourse(userId, b.id)
            state.registerCourse(userId, a.id)
            // Sorting by wordId gives a fixed choice of which item is memorized and which is sent
            // to review.
            val items = state.learnItems.filter { it.userId == userId && it.trackId == a.id }.sortedBy { it.wordId }
            // With one word memorized and one in review, a course of n words should show n - 2
            // learn ids, one review id and a progress of 100 / n percent.
            state.memorize(userId, items[0].id, server.baseUrl)
            state.review(userId, items[1].id, server.baseUrl)
        }
        // Set before the activity is built so the screen opens on course a.
        Prefs.trackId = a.id
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { main.bind.textLearningSong.text.toString() == a.title }
        // Integer division, as the screen is expected to compute it: one memorized word out of 8
        // gives 100 / 8 = 12%.
        assertEquals("${100 / a.words.size}%", main.bind.textviewProgress.text.toString())
        // Waits instead of asserting, because the view models fill in after the server responds.
        waitFor { main.lists() == serverLists(userId, a) }
        assertEquals(a.words.size - 2, main.lists().first.size)
        val learnRows = main.findViewById<RecyclerView>(R.id.recyclerview_main_learn)
        waitFor { learnRows.childCount > 0 }
        // The first row on screen must show the word with the smallest id in the learn list, which
        // ties the adapter order to ascending word id.
        assertEquals(a.words.single { it.id == main.lists().first[0] }.name, texts(learnRows.getChildAt(0)).first())

        main.startStudy(a, "STUDY_TYPE_LEARN")
        // Tab 1 is the review page; its button shows only once that page has settled, hence idle
        // and then waitFor.
        main.bind.tablayoutMainLearning.getTabAt(1)!!.select()
        idle()
        waitFor { main.bind.buttonStudyStart.visibility == View.VISIBLE }
        main.startStudy(a, "STUDY_TYPE_REVIEW")

        // Switch the course in the song list dropdown.
        main.bind.textLearningSong.performClick()
        idle()
        // The dropdown is a fragment added under the tag my_song_list; the cast fails the test if
        // another type holds that tag.
        val songs = main.supportFragmentManager.findFragmentByTag("my_song_list") as MySongListFragment
        val rows = songs.bind.recyclerviewMysonglist
        waitFor { rows.childCount == 2 }
        (0 until 2).map { rows.getChildAt(it) }.single { texts(it).first() == b.title }.performClick()
        // Course b has nothing memorized or reviewed, so its learn list is every word and its
        // review list is empty.
        waitFor { main.bind.textLearningSong.text.toString() == b.title && main.lists() == serverLists(userId, b) }
        assertEquals(b.words.size, main.lists().first.size)
        assertEquals(b.id, Prefs.trackId)
        // Picking a course must close the dropdown and leave no observer on the song list view
        // model's items.
        assertTrue(!songs.isAdded)
        assertFalse(main.mySongListViewModel.items.hasObservers())

        // The feedback question comes on the second resume; the rating reaches the server.
        controller.pause().resume()
        waitFor { main.supportFragmentManager.findFragmentByTag("feedback") != null }
        val feedback = main.supportFragmentManager.findFragmentByTag("feedback") as FeedbackFragment
        // Idles so the dialog's views hold the question before they are read.
        idle()
        assertEquals(state.questions[0].title, feedback.bind.textviewQuestion.text.toString())
        feedback.bind.ratingbar.rating = 4f
        feedback.bind.buttonSend.performClick()
        waitFor { state.replies.any { it.userId == userId } }
        // Exactly one reply from this user, for the first question, carrying the star rating as a
        // Long.
        assertEquals(listOf(state.questions[0].id to 4L), state.replies.filter { it.userId == userId }.map { it.questionId to it.rate })
    }

    /**
     * Every learn item of the track is memorized, so the learn page is empty; switching to review
     * and back must not bring the button back.
     */
    @Test
    fun studyButtonStaysHiddenOnTheLearnPageWithNothingToLearn() {
        val userId = TestSupport.signUp()
        val track = state.artists.flatMap { it.tracks }[1]
        synchronized(state) {
            state.registerCourse(userId, track.id)
            state.learnItems.filter { it.userId == userId && it.trackId == track.id }.forEach { state.memorize(userId, it.id, server.baseUrl) }
        }
        Prefs.trackId = track.id
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the title and the hidden button together, so the GONE state is read only after
        // course data has arrived.
        waitFor { main.bind.textLearningSong.text.toString() == track.title && main.bind.buttonStudyStart.visibility == View.GONE }
        main.bind.tablayoutMainLearning.getTabAt(1)!!.select()
        idle()
        main.bind.tablayoutMainLearning.getTabAt(0)!!.select()
        idle()
        assertEquals(View.GONE, main.bind.buttonStudyStart.visibility)
    }

    @Test
    fun userWithoutCourseGoesToFirstSearch() {
        TestSupport.signUp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A freshly signed-up user has no course registered, so MainActivity is expected to move
        // on to FirstSearchActivity.
        TestSupport.next(main, FirstSearchActivity::class.java)
    }
}
