/*
 * Supplies the first page of the user's learning-status list to the paging library. loadInitial
 * fetches the list with a blocking API call and hands the paging callback up to three items. The
 * keys come from the ids of the first and last items. A failed response is instead shown as a
 * toast on the main thread.
 */
package com.renrevik.kvoca.ui.main

import android.widget.Toast
import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.createToast

class MySongListDataSource(val userId: Long) :
    PageKeyedDataSource<Long, MyLearnStatusResponse>() {

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, MyLearnStatusResponse>
    ) {
        // Blocks the calling thread until the request returns or the fallback response below is
        // built.
        val response = getMyLearningStatus(userId)
        if(response.success) {
            if(!response.data.isNullOrEmpty()) {
                // For example, ten items yield the first three with keys (id of item 1, id of item
                // 3), while two items yield both.
                val first = response.data.take(3)
                callback.onResult(first, first.first().id, first.last().id)
            }
        } else {
            // A toast must be created on the main thread, so the message is posted through
            // Dispatchers.Main rather than shown on the loading thread.
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(response)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, MyLearnStatusResponse>
    ) {

    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, MyLearnStatusResponse>
    ) {

    }

    private fun getMyLearningStatus(userId: Long): ApiResponse<List<MyLearnStatusResponse>> =
        runBlocking {
            try {
                Api.instance.getMyLearnStatus(userId)
            } catch (ex: Exception) {
                // Any exception becomes a failed response with a message, so loadInitial only has
                // to check success.
                ApiResponse(false, null, "An error has occurred while getting study status.", null)
            }
        }

    private fun showErrorMessage(response: ApiResponse<List<MyLearnStatusResponse>>) {
        // A null message falls back to generic text, and the application context lets the toast
        // outlive this source.
        App.instance.createToast(response.message ?: "An unspecified error has occurred.", Toast.LENGTH_SHORT)
            .show()
    }

    companion object {
        private const val PREV: String = "prev"
        private const val NEXT: String = "next"
    }
}
