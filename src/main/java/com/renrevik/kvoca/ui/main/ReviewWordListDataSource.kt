/*
 * Loads the review word list for one track as a single page. loadInitial fetches the whole list
 * for the stored user and the given track with a blocking call. It hands the list to the paging
 * callback with the first and last item ids as keys, and shows a toast on the main thread when the
 * request fails. loadAfter and loadBefore load nothing, so the list ends with the initial page.
 */
package com.renrevik.kvoca.ui.main

import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.toast

class ReviewWordListDataSource(val trackId: Long)
    : PageKeyedDataSource<Long, LearnWordItemResponse>() {

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, LearnWordItemResponse>
    ) {
        val response = getReviewWordList(trackId)

        if (response.success) {
            response.data?.run {
                if(!isEmpty()) {
                    // Keys are the first and last ids; for ids 7, 9 and 12 they are 7 and 12. An
                    // empty list passes nothing to the callback.
                    callback.onResult(this, this.first().id, this.last().id)
                }
            }

        } else {
            // The toast is posted to the main dispatcher because loadInitial may run off the main
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                response.showErrorMessage()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, LearnWordItemResponse>) {
        // No operation
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, LearnWordItemResponse>) {
        // No operation
    }

    /**
     * runBlocking holds the calling thread until the suspend API call returns. Any exception
     * becomes a failed response with a default message, so loadInitial takes its error path.
     */
    private fun getReviewWordList(trackId: Long) = runBlocking {
        try {
            val userId = Prefs.userId
            Api.getInstance().getMyReviewWordList(userId, trackId)
        } catch (e: Exception) {
            ApiResponse<List<LearnWordItemResponse>>(false, null, "An unspecified error has occurred.", null)
        }
    }


    /**
     * Uses the default text when the response carries no message.
     */
    private fun ApiResponse<List<LearnWordItemResponse>>.showErrorMessage() =
        App.instance.toast(this.message ?: "An unspecified error has occurred.")


    companion object {
        private const val NEXT = "next"
        private const val PREV = "prev"
    }
}
