/*
 * Checks the two ranking screens against rankings the test server computes from learn progress.
 * learn seeds progress through the app's Api for whichever user Prefs holds, so it runs right
 * after signUp. The test matches the artist list entry by entry with the server's ranking, then
 * opens one artist's fan ranking from its row. Finally it signs up a user with no progress to see
 * the not-on-the-list state instead of a personal row.
 */
package com.renrevik.kvoca.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.signUp
import com.renrevik.kvoca.TestSupport.texts
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.request.MemorizedRequest
import com.renrevik.kvoca.ui.rank.RankArtistActivity
import com.renrevik.kvoca.ui.rank.RankArtistListPagedAdapter
import com.renrevik.kvoca.ui.rank.RankUserActivity
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Ranking: the weekly artist ranking, then an artist's fan ranking with the user's row or the "not on the list" text. */
@RunWith(AppTestRunner::class)
class RankTest {
    private val state get() = TestSupport.server.state

    /** Registers the track's course and memorizes its first [n] words through the app's Api, as a learner would. */
    private fun learn(trackId: Long, n: Int) = runBlocking {
        val api = Api.getInstance()
        // Uses the user stored in Prefs, so the progress belongs to whoever signed up last.
        api.registerCourse(CourseRequest(trackId, Prefs.userId))
        api.getLearnWordList(Prefs.userId, trackId).data!!.take(n).forEach { api.memorizedWord(it.id, MemorizedRequest(Prefs.userId)) }
    }

    private fun row(rv: RecyclerView, position: Int): View {
        // Scrolls first because the RecyclerView binds view holders only for rows in view; the
        // wait covers the layout pass.
        rv.scrollToPosition(position)
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun weeklyRankingsFromLearnedWords() {
        val fan = signUp()
        learn(7L, 4) // Ocean Girls (artist 3), "Let's Dance"
        // Compared as (seq, id, learnedCount) triples, so the order, the rank numbers and the
        // counts must all match the server.
        val expected = synchronized(state) { state.artistRanking("") }.map { Triple(it.seq, it.id, it.learnedCount) }
        val rank = Robolectric.buildActivity(RankArtistActivity::class.java).setup().get()
        val rv = rank.bind.recyclerviewRank
        val adapter = rv.adapter as RankArtistListPagedAdapter
        waitFor { adapter.currentList?.map { Triple(it.seq, it.id, it.learnedCount) } == expected }
        val position = adapter.currentList!!.indexOfFirst { it.id == 3L }
        val ocean = adapter.currentList!![position]!!
        // The four words learned above must all count toward this artist.
        assertTrue(ocean.learnedCount >= 4)
        val oceanRow = row(rv, position)
        assertTrue(texts(oceanRow).containsAll(listOf("바다소녀 \nOcean Girls", ocean.learnedCount.toString())))

        oceanRow.performClick()
        val intent = shadowOf(rank).nextStartedActivity
        assertEquals(RankUserActivity::class.java.name, intent.component?.className)
        assertEquals(3L, intent.getLongExtra(RankUserActivity.ARTIST_ID, -1))
        // The server's fan ranking, read before the screen opens; this fan's seq is the rank the
        // screen must show.
        val fans = synchronized(state) { state.fanRanking(3L) }
        val users = Robolectric.buildActivity(RankUserActivity::class.java, intent).setup().get()
        waitFor { users.bind.buttonRank.visibility == View.VISIBLE }
        assertEquals("바다소녀\n(Ocean Girls)", users.bind.textviewArtist.text.toString())
        assertEquals(fans.single { it.id == fan }.seq.toString(), users.bind.textviewUserSeq.text.toString())
        // The personal row counts only this user's own four words.
        assertEquals("4 words", users.bind.textviewUserWordCount.text.toString())
        assertEquals(state.users.single { it.id == fan }.nickname, users.bind.textviewUserNickname.text.toString())

        signUp() // someone who has learned nothing sees the list without a row of their own
        // Reuses the same intent, so the second screen shows the same artist for the user now in
        // Prefs.
        val other = Robolectric.buildActivity(RankUserActivity::class.java, intent).setup().get()
        waitFor { other.bind.buttonNorank.visibility == View.VISIBLE }
        assertEquals(View.GONE, other.bind.buttonRank.visibility)
        assertEquals("You are not on the list yet. Start study!", other.bind.textviewNolist.text.toString())
    }
}
