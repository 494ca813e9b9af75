package com.renrevik.kvoca.ui

import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.AppTestRunner
import com.renrevik.kvoca.TestSupport
import com.renrevik.kvoca.TestSupport.server
import com.renrevik.kvoca.TestSupport.waitFor
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.BookmarkRequest
import com.renrevik.kvoca.ui.myhome.BookmarkActivity
import com.renrevik.kvoca.ui.myhome.BookmarkWordListPagedAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Bookmarks: the user's bookmarked words, paged; a left swipe removes one on the server and the list reloads. */
@RunWith(AppTestRunner::class)
class BookmarkTest {
    /** Drags row [position] leftwards across the whole list with touch events, as a finger does. */
    private fun swipeLeft(list: RecyclerView, position: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        TestSupport.drag(list, row.top + row.height / 2f, list.width - 10f, 10f)
    }

    @Test
    fun swipeLeftRemovesBookmarkAndReloads() {
        val me = TestSupport.signUp()
        val words = server.state.artists.flatMap { a -> a.tracks.flatMap { it.words } }.take(25)
        runBlocking { words.forEach { Api.getInstance().bookmarkWord(BookmarkRequest(me, it.id)) } }
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java).setup().get()
        val list = activity.bind.recyclerviewWordList
        val adapter = list.adapter as BookmarkWordListPagedAdapter
        // The first page holds 20; showing the rows asks for the next one.
        waitFor { adapter.itemCount == 25 && list.childCount > 0 }
        assertEquals(words.reversed().map { it.id }, adapter.currentList!!.map { it.wordId })
        assertTrue(TestSupport.texts(list.getChildAt(0)).contains(words.last().name + " "))

        swipeLeft(list, 0)
        waitFor { server.state.wordBookmarks.none { it.userId == me && it.wordId == words.last().id } }
        assertEquals(24, server.state.wordBookmarks.count { it.userId == me })
        waitFor { adapter.itemCount == 24 }
        assertEquals(words.dropLast(1).reversed().map { it.id }, adapter.currentList!!.map { it.wordId })
    }
}
