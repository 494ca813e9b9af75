/*
 * Loads pages of track search results from the API for a page-keyed Paging data source.
 * loadInitial fetches the constructor's page and passes page + 1 on as the next key. loadAfter
 * fetches the page in its key and passes key + 1 on. Each fetch blocks its thread until the
 * request returns. A failed or throwing request produces no result, and its message is shown as a
 * toast on the main thread.
 */
package com.renrevik.kvoca.ui.search

import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.TrackResponse
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.toast

class SearchTrackListDataSource(
    val sortType: SortType = SortType.ABC,
    val page: Long = 1, val keyword: String = ""
) : PageKeyedDataSource<Long, TrackResponse>() {

    /**
     * With page = 1, this requests page 1 and sets next key 2; loadAfter then gets key 2, asks for
     * page 2 and sets next key 3. The previous key is null.
     */
    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, TrackResponse>
    ) {
        val apiResponse = getSearchTrackList(keyword, page, sortType)
        if (apiResponse.success) {
            val items = apiResponse.data
            if (items != null && items.isNotEmpty())
                callback.onResult(items, null, page + 1)
        } else {
            // The toast is launched on the main dispatcher because this load may run off the main
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(apiResponse)
            }
        }
    }

    /**
     * Each request asks for 20 items with the fixed "track" argument and the stored user id.
     * runBlocking makes the suspend call synchronous, so the result exists before the callback is
     * invoked.
     */
    private fun getSearchTrackList(
        keyword: String,
        page: Long,
        sortType: SortType
    ) =
        runBlocking {
            try {
                Api.getInstance().searchTrack(Prefs.userId, "track", keyword, page, 20, sortType)
            } catch (e: java.lang.Exception) {
                ApiResponse<List<TrackResponse>>(
                    success = false,
                    data = null,
                    message = "An unspecified error has occurred.",
                    code = null,
                )
            }
        }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, TrackResponse>
    ) {
        val key = params.key
        val apiResponse = getSearchTrackList(keyword, key, sortType)
        if (apiResponse.success) {
            val items = apiResponse.data
            if (items != null && items.isNotEmpty()) callback.onResult(items, key + 1)
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(apiResponse)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, TrackResponse>
    ) {
    }

    /**
     * The generic text is used when the response carries no message.
     */
    private fun showErrorMessage(responseWithResultMessage: ApiResponse<List<TrackResponse>>) {
        App.instance.toast(
            responseWithResultMessage.message ?: "An unspecified error has occurred.",
        )
    }
}
