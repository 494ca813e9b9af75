/*
 * Loads a user's learning-status records in a single request and hands them to the paging library
 * as the initial page. When limited is true, only the first three records are passed on. The
 * request blocks inside loadInitial, and any exception becomes a failed ApiResponse. A failed
 * response is shown as a toast on the main thread. loadAfter and loadBefore have empty bodies, so
 * no page beyond the initial one is supplied.
 */
package com.renrevik.kvoca.ui.myhome

import androidx.paging.PageKeyedDataSource

import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.MyLearnStatusResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import splitties.toast.toast

// Datasource
class RecentlyStudyListDataSource(val userId: Long, val limited: Boolean = true) :
    PageKeyedDataSource<Long, MyLearnStatusResponse>() {
    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, MyLearnStatusResponse>
    ) {
        // Blocks until the API call returns; a thrown exception arrives here as success=false
        // rather than propagating to the paging library.
        val mystatus = getMyLearningStatus(userId)
        if (mystatus.success) {
            val myStatusData = mystatus.data
            // With null or empty data neither onResult nor the toast runs. Example: five records
            // with limited=true gives take(3), the records at indexes 0 to 2, whose first and last
            // ids become the page keys.
            if (myStatusData != null && myStatusData.isNotEmpty()) {
                if (limited) {
                    val limit = 3
                    val list = myStatusData.take(limit)
                    callback.onResult(list, list.first().id, list.last().id)
                } else {
                    callback.onResult(myStatusData, myStatusData.first().id, myStatusData.last().id)
                }
            }
        } else {
            // The toast is posted to the main dispatcher because loadInitial may be invoked off
            // the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(mystatus)
            }
        }
    }

    /**
     * runBlocking turns the suspending API call into a synchronous result. Every Exception is
     * mapped to a response with success false, null data and a fixed message.
     */
    private fun getMyLearningStatus(userId: Long): ApiResponse<List<MyLearnStatusResponse>> {
        return runBlocking {
            try {
                Api.getInstance().getMyLearnStatus(userId)
            } catch (e: Exception) {
                ApiResponse(
                    false,
                    null,
                    "An error has occurred while getting study status.",
                    null
                )
            }
        }
    }

    /**
     * Falls back to a generic text when the response carries no message.
     */
    private fun showErrorMessage(mystatus: ApiResponse<List<MyLearnStatusResponse>>) {
        App.instance.toast(
            mystatus.message ?: "An unspecified error has occurred."
        )
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, MyLearnStatusResponse>
    ) {
        // Not used
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, MyLearnStatusResponse>
    ) {
        // Not used
    }

    companion object {
        private const val NEXT = "next"
        private const val PREV = "prev"
    }
}
