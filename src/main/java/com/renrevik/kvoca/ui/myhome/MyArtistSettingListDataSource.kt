/*
 * Pages the bookmark-setting artists of one user for the Paging library. The whole list comes from
 * a single blocking API call in loadInitial. Failures, including thrown exceptions, become a toast
 * on the main thread.
 */
package com.renrevik.kvoca.ui.myhome

import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.BookmarkSettingArtistResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.toast

class MyArtistSettingListDataSource(
    val userId: Long
) : PageKeyedDataSource<Long, BookmarkSettingArtistResponse>() {
    companion object {
        private const val NEXT = "next"
        private const val PREV = "prev"
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, BookmarkSettingArtistResponse>
    ) {
        val response = getArtists(userId)
        if (response.success) {
            // The first and last ids become the previous and next keys; for ids 5 to 12, prev is 5
            // and next is 12.
            response.data?.takeIf { it.isNotEmpty() }?.let { lst ->
                callback.onResult(lst, lst.first().id, lst.last().id)
            }
        } else {
            // Toasts must be shown on the UI thread, so the message is posted to the main
            // dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(response)
            }
        }
    }

    /**
     * runBlocking turns the suspend call into a blocking one, and any exception becomes an
     * unsuccessful response, so loadInitial handles both cases the same way.
     */
    private fun getArtists(userId: Long) = runBlocking {
        try {
            Api.instance.getBookmarkSettingArtistList(userId)
        } catch (e: Exception) {
            ApiResponse<List<BookmarkSettingArtistResponse>>(
                false,
                message = "An error has occurred while getting bookmark."
            )
        }
    }

    private fun showErrorMessage(response: ApiResponse<List<BookmarkSettingArtistResponse>>) {
        App.instance.toast(
            response.message ?: "An unspecified error has occurred."
        )
    }

    /**
     * Loads nothing after the initial list.
     */
    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, BookmarkSettingArtistResponse>
    ) {
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, BookmarkSettingArtistResponse>
    ) {
    }

}
