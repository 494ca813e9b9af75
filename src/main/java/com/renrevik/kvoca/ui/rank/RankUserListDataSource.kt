/*
 * Loads one artist's user ranking as a single page for the paging library. The initial load
 * fetches the whole list synchronously and hands it over with no previous or next keys, so no
 * further pages are requested. On failure it shows a toast with the server's message or a generic
 * one.
 */
package com.renrevik.kvoca.ui.rank

import android.widget.Toast
import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.RankUserItemResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.createToast

@Suppress("PrivatePropertyName")
class RankUserListDataSource(private val artistId: Long): PageKeyedDataSource<Long, RankUserItemResponse>() {

    companion object {
        private const val PREV = "prev"
        private const val NEXT = "next"
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, RankUserItemResponse>
    ) {
        // Blocks the calling thread until the request finishes or fails.
        val response = getRankUserList(artistId)
        if (response.success) {
            val data = response.data
            if (!data.isNullOrEmpty()) {
                // Null keys for both directions mark this list as complete, so the paging library
                // does not ask loadBefore or loadAfter for more.
                callback.onResult(data, null, null)
            }
        } else {
            // Toasts must be shown on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(response)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, RankUserItemResponse>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, RankUserItemResponse>
    ) {
    }

    /**
     * Runs the suspending API call inside runBlocking. Any exception is swallowed and replaced by
     * an unsuccessful response that carries a generic message and no data.
     */
    private fun getRankUserList(artistId: Long): ApiResponse<List<RankUserItemResponse>> {
        return runBlocking {
            try {
                return@runBlocking Api.instance
                    .getRankUserList(artistId)
            }
            catch (e: Exception) {}

            // Any failure is reported as a generic unsuccessful response
            return@runBlocking ApiResponse<List<RankUserItemResponse>>(false, null, "An unspecified error has occurred.", null)
        }
    }

    private fun showErrorMessage(response: ApiResponse<List<RankUserItemResponse>>) {
        // Falls back to the generic text when the response carries no message.
        App.instance.createToast(response.message ?: "An unspecified error has occurred.", Toast.LENGTH_SHORT).show()
    }
}
