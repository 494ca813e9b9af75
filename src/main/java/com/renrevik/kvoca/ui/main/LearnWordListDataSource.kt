/*
 * Loads one user's learn-word list for a track as a single page of paged data. loadInitial blocks
 * its thread on the API call and passes the whole list to the paging callback. On failure, it
 * posts a toast on the main thread instead. loadAfter and loadBefore are empty, so no further
 * pages are fetched.
 */
package com.renrevik.kvoca.ui.main

import android.widget.Toast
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
import splitties.toast.createToast

class LearnWordListDataSource(
    val trackId: Long
) : PageKeyedDataSource<Long, LearnWordItemResponse>() {

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, LearnWordItemResponse>) {
        val response = getLearnWordList(trackId)

        if(response.success) {                                    //network success
            val array = response.data
            // On a null or empty list, the method returns without calling the callback.
            if(array == null || array.isEmpty() == true)
                return

            // The first and last item ids become the previous and next page keys; items with ids 3
            // through 8 give the keys 3 and 8.
            callback.onResult(array, array.first().id, array.last().id)

        } else {
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(response)
            }
            return
        }
    }

    private fun getLearnWordList(trackId: Long) : ApiResponse<List<LearnWordItemResponse>> {
        // runBlocking makes the request synchronous, and any exception becomes a failed
        // ApiResponse with a generic message.
        return runBlocking {
            try {
                val userId = Prefs.userId
                Api.getInstance().getMyLearnWordList(userId, trackId)

            } catch (e: Exception) {
                ApiResponse<List<LearnWordItemResponse>>(false, null, "An unspecified error has occurred.", null)
            }
        }
    }

    private fun showErrorMessage(response: ApiResponse<List<LearnWordItemResponse>>) {
        // Uses the generic text when the server's message is null.
        App.instance.createToast(response.message ?: "An unspecified error has occurred.", Toast.LENGTH_SHORT).show()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, LearnWordItemResponse>) {  }
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, LearnWordItemResponse>) {  }

    companion object {
        private const val NEXT = "next"
        private const val PREV = "prev"
    }
}
