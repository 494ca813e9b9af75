/*
 * Loads the artist ranking for the current user as a single page. loadInitial fetches
 * synchronously and passes a non-empty result to the callback, keyed by the first and last item
 * ids. On failure it posts a toast on the main thread. loadBefore and loadAfter load nothing, so
 * nothing past the first page is loaded.
 */
package com.renrevik.kvoca.ui.rank

import android.widget.Toast
import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.RankArtistItemResponse
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.createToast

class RankArtistListDataSource : PageKeyedDataSource<Long, RankArtistItemResponse>() {
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, RankArtistItemResponse>) {
        // getRankArtistList ignores both arguments; the request depends only on Prefs.userId.
        val response = getRankArtistList(Long.MAX_VALUE, NEXT)

        if (response.success) {
            response.data?.let {
                // An empty list is not passed to the callback.
                if (it.isNotEmpty()) {
                    callback.onResult(it, it.first().id, it.last().id)
                }
            }
        } else {
            // Dispatchers.Main moves the toast onto the main thread, whatever thread this load
            // runs on.
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(response)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, RankArtistItemResponse>) {
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, RankArtistItemResponse>) {
    }

    /**
     * runBlocking waits for the suspending call and returns its value. Any exception it throws
     * becomes a failed response, so loadInitial takes its error branch.
     */
    private fun getRankArtistList(id: Long, direction: String) = runBlocking {
        try {
            Api.instance.getRankArtistList(Prefs.userId)
        } catch (e: Exception) {
            ApiResponse<List<RankArtistItemResponse>>(false, null, "An unspecified error has occurred.", null)
        }
    }

    private fun showErrorMessage(response: ApiResponse<List<RankArtistItemResponse>>) {
        // A null message from the response falls back to the generic text.
        App.instance.createToast(response.message ?: "An unspecified error has occurred.", Toast.LENGTH_SHORT)
            .show()
    }

    companion object {
        private const val NEXT = "next"
        private const val PREV = "prev"
    }
}
