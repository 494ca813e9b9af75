/*
 * Tests LearnWordActivity against the shared test server. Each test signs up a new user, registers
 * a course on a track through the app's Api, and opens the activity with its starters' extras. It
 * waits until the deck holds the expected number of cards and the top card is laid out. Swipes are
 * touch drags across the card stack. Their effects are read back from the server state (learn
 * items, course status, bookmarks) or from the views and from fragments found by tag. Every lookup
 * filters by this test's userId, since the server lives for the whole JVM.
 */
package com.renrevik.kvoca.ui

import android.content.DialogInterface
import android.content.Intent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import apistub.LearnStatus
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.R
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.idle
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.request.ReviewRequest
import com.renrevik.kvoca.ui.learn.CardStackAdapter
import com.renrevik.kvoca.ui.learn.DictionaryFragment
import com.renrevik.kvoca.ui.learn.WebViewFragment
import com.renrevik.kvoca.ui.learn.HelpFragment
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.ui.learn.RetryFragment
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Learning cards and dictionary. */
@RunWith(AppTestRunner::class)
class LearnWordTest {
    private val server get() = TestSupport.server
    /**
     * Set by course() and read by learnItem() and courseStatus(), so course() must run first.
     */
    private var userId = 0L

    /** A new user with a course on [trackId], registered through the app's Api as the track screens do. */
    private fun course(trackId: Long) {
        userId = TestSupport.signUp()
        // Registration must succeed, or the activity would open on a track without a course.
        assertTrue(runBlocking { Api.getInstance().registerCourse(CourseRequest(trackId, userId)) }.success)
    }

    /** LearnWordActivity started with the extras its starters put, once [cards] cards are on the deck. */
    private fun open(trackId: Long, studyType: String, cards: Int): ActivityController<LearnWordActivity> {
        val intent = Intent(TestSupport.app, LearnWordActivity::class.java).putExtra("trackId", trackId)
            .putExtra("trackName", "Track $trackId").putExtra("studyType", studyType)
        val controller = Robolectric.buildActivity(LearnWordActivity::class.java, intent).setup()
        // A card count alone is not enough: swipes and taps need the top card's view to be laid
        // out.
        waitFor { deck(controller.get()).itemCount == cards && top(controller.get()) != null }
        return controller
    }

    private fun deck(a: LearnWordActivity) = a.bind.cardStackView.adapter as CardStackAdapter
    private fun manager(a: LearnWordActivity) = a.bind.cardStackView.layoutManager as CardStackLayoutManager
    /**
     * Null while the top card is not yet bound to a view.
     */
    private fun top(a: LearnWordActivity): View? =
        a.bind.cardStackView.findViewHolderForAdapterPosition(manager(a).topPosition)?.itemView
    /** Drags the top card a deck's width towards [direction] with touch events, [times] times, as a user swipes. */
    private fun swipe(a: LearnWordActivity, direction: Direction, times: Int = 1) = repeat(times) {
        val view = a.bind.cardStackView
        val x = view.width / 2f
        // Starts at the centre and moves by a full deck width; with a width of 1000, the drag runs
        // from 500 to -500 for Left and to 1500 for Right.
        TestSupport.drag(view, view.height / 2f, x, x + if (direction == Direction.Left) -view.width else view.width)
        idle()
    }
    /**
     * The track's words in server order; single() requires the track id to exist once.
     */
    private fun words(trackId: Long) = server.state.artists.flatMap { it.tracks }.single { it.id == trackId }.words
    /**
     * Each word has one learn item per user; single() fails if it is missing or duplicated.
     */
    private fun learnItem(wordId: Long) = server.state.learnItems.single { it.userId == userId && it.wordId == wordId }
    private fun courseStatus() = server.state.courses.single { it.userId == userId }.status

    @Test
    fun swipesAreSavedAndMemorizingTheDeckCompletesTheCourse() {
        course(4)
        val a = open(4, LearnWordActivity.LEARN, 10).get()
        val words = words(4)
        // The deck must hold the track's words in server order.
        assertEquals(words.map { it.name }, deck(a).words.map { it.name })
        assertEquals("10 Words", a.bind.textviewPage.text.toString())
        swipe(a, Direction.Left)
        // A left swipe marks the first word for review.
        waitFor { learnItem(words[0].id).isReview }
        swipe(a, Direction.Right, 9)
        // Nine right swipes mark the other nine words learned.
        waitFor { words.drop(1).all { learnItem(it.id).status == LearnStatus.LEARNED } }
        // 9 of 10 words learned gives 90.
        assertEquals(90f, a.bind.progressbarWord.progress, 0.01f)
        assertNull(a.supportFragmentManager.findFragmentByTag("retry"))
        // The deck came round to the word swiped for review; memorizing it reaches 100 %.
        assertEquals(words[0].id, deck(a).words[manager(a).topPosition].wordId)
        swipe(a, Direction.Right)
        // Completion is read from the server; the bar then reaches 100 and no error toast appears.
        waitFor { courseStatus() == "COMPLETED" }
        assertEquals(100f, a.bind.progressbarWord.progress, 0.01f)
        idle()
        assertFalse(ShadowToast.showedToast("An unspecified error has occurred."))
        // Another round starts the deck over from its first card.
        (a.supportFragmentManager.findFragmentByTag("retry") as RetryFragment).bind.buttonRetry.performClick()
        idle()
        assertNull(a.supportFragmentManager.findFragmentByTag("retry"))
        // After the retry the deck is back at its first card with all ten words.
        assertEquals(0, manager(a).topPosition)
        assertEquals(10, deck(a).itemCount)
        // Reopened at 100 %, the deck only shimmers (Robolectric cuts the endless shimmer short): no retry dialog.
        val again = open(4, LearnWordActivity.LEARN, 10).get()
        idle()
        assertEquals(100f, again.bind.progressbarWord.progress, 0.01f)
        assertNull(again.supportFragmentManager.findFragmentByTag("retry"))
    }

    @Test
    fun reviewListEndsInRetryWithoutCompletingTheCourse() {
        course(5)
        // The track's first two words get learn items through registration; reviewWord marks both
        // for review, so the REVIEW deck has exactly these two.
        val review = words(5).take(2).map { learnItem(it.id) }
        review.forEach { assertTrue(runBlocking { Api.getInstance().reviewWord(it.id, ReviewRequest(userId)) }.success) }
        val a = open(5, LearnWordActivity.REVIEW, 2).get()
        assertEquals(review.map { it.wordId }, deck(a).words.map { it.wordId })
        assertEquals("2 Words", a.bind.textviewPage.text.toString())
        swipe(a, Direction.Right, 2)
        // Learning every word of a review deck shows the retry fragment but leaves the course in
        // LEARNING.
        waitFor { review.all { learnItem(it.wordId).status == LearnStatus.LEARNED } }
        assertTrue(a.supportFragmentManager.findFragmentByTag("retry") is RetryFragment)
        idle()
        assertEquals("LEARNING", courseStatus())
    }

    @Test
    fun coachMarkOnceBookmarkSpeechAndConfirmedBack() {
        course(6)
        open(6, LearnWordActivity.LEARN, 10).apply {
            // The help fragment appears on the first open. The controller is torn down so that
            // only the second activity stays alive.
            assertTrue(get().supportFragmentManager.findFragmentByTag("help") is HelpFragment)
            pause().stop().destroy()
        }
        val controller = open(6, LearnWordActivity.LEARN, 10)
        val a = controller.get()
        idle()
        // The second open of the same screen shows no help.
        assertNull(a.supportFragmentManager.findFragmentByTag("help"))
        val word = deck(a).words[0]
        // The bookmark button on the top card must add this user's bookmark for the card's word on
        // the server.
        top(a)!!.findViewById<View>(R.id.imagebutton_bookmarkable).performClick()
        waitFor { server.state.wordBookmarks.any { it.userId == userId && it.wordId == word.wordId } }
        a.bind.imageviewVoice.performClick()
        idle()
        // The voice button speaks the word's name through the activity's TTS.
        assertEquals(word.name, shadowOf(a.tts).lastSpokenText)
        a.bind.imageviewListen.performClick()
        idle()
        // Listening stays activated until results arrive.
        assertTrue(a.bind.imageviewListen.isActivated)
        // The first recognised result equals the word. The peptalk then shows one of five praise
        // strings, and listening ends.
        shadowOf(a.recognizer).triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf(word.name, "${word.name}요")))
        val praise = listOf(R.string.peptalk10, R.string.peptalk11, R.string.peptalk12, R.string.peptalk13, R.string.peptalk14)
        assertTrue(a.bind.textviewPeptalk.text.toString() in praise.map { a.getString(it) })
        assertFalse(a.bind.imageviewListen.isActivated)
        // The automatic swipe (the old ticker's) moves on without saving the card.
        a.swipeTo(Direction.Right)
        idle()
        assertEquals(1, manager(a).topPosition)
        // swipeTo moves the deck on, but the learn item stays NONE.
        assertEquals(LearnStatus.NONE, learnItem(word.wordId).status)
        a.findViewById<View>(R.id.back).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Back asks for confirmation first; the screen finishes only after the positive button.
        assertEquals("Are you sure want to end your learning?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(a.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(a.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun dictionaryShowsTwoWebPagesInTabs() {
        course(7)
        val a = open(7, LearnWordActivity.LEARN, 10).get()
        // Opens the dictionary from the activity.
        a.showDictionary()
        idle()
        val dictionary = a.supportFragmentManager.findFragmentByTag("dictionary") as DictionaryFragment
        val tabs = dictionary.bind.tablayoutDictionary
        // The two tabs, in order, must carry the tab_google and tab_daum strings.
        assertEquals(listOf(a.getString(R.string.tab_google), a.getString(R.string.tab_daum)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        fun page(position: Int): String? {
            // The ViewPager2's child 0 is its RecyclerView, whose item views are the pages.
            val pages = dictionary.bind.viewpagerDictionary.getChildAt(0) as RecyclerView
            val page = pages.findViewHolderForAdapterPosition(position)?.itemView ?: return null
            // Returns null until the page is bound and holds a WebView. Otherwise it is the URL
            // that Robolectric recorded as the WebView's last load.
            return (page as? ViewGroup)?.let(::findWebView)?.let { shadowOf(it).lastLoadedUrl }
        }
        waitFor { page(0) != null }
        assertEquals("https://translate.google.com/?sl=ko&tl=en", page(0))
        // Selecting the second tab must move the pager to page 1 and load its page.
        tabs.getTabAt(1)!!.select()
        waitFor { page(1) != null }
        assertEquals(1, dictionary.bind.viewpagerDictionary.currentItem)
        assertEquals("https://dic.daum.net/index.do?dic=kor", page(1))
        // Cancel removes the dictionary fragment together with its web view fragments.
        dictionary.bind.buttonCancel.performClick()
        idle()
        assertNull(a.supportFragmentManager.findFragmentByTag("dictionary"))
        assertTrue(a.supportFragmentManager.fragments.none { it is WebViewFragment })
    }

    /**
     * Searches depth-first and returns the first WebView found, or null if there is none.
     */
    private fun findWebView(group: ViewGroup): WebView? = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOfOrNull { it as? WebView ?: (it as? ViewGroup)?.let(::findWebView) }
}
