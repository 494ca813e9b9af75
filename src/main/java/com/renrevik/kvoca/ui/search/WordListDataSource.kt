/*
 * Loads a track's whole word list as one page for the Paging library, using the track id given at
 * construction. loadInitial blocks on the API call and passes a non-empty result to the callback
 * with no previous or next keys, so no further pages are requested. A failed call, or one that
 * throws, is reported as a toast on the main thread.
 */
package com.renrevik.kvoca.ui.search

import android.widget.Toast
import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.createToast

class WordListDataSource(val trackId: Long) : PageKeyedDataSource<Long, LearnWordItemResponse>() {

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, LearnWordItemResponse>
    ) {
        // runBlocking inside getWordList holds the calling thread until the network call returns.
        val response = getWordList(trackId)
        if (response.success) {
            // A null or empty list never reaches onResult, so the initial load is left unfinished.
            response.data
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    callback.onResult(it, null, null)
                }
        } else {
            // The toast is shown through a main-thread coroutine, since the data source may be
            // running on a background thread.
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(response)
            }
        }
    }

    private fun getWordList(trackId: Long): ApiResponse<List<LearnWordItemResponse>> = runBlocking {
        try {
            Api.getInstance().getWordList(trackId)
        } catch (e: Exception) {
            // Any thrown exception becomes a failed ApiResponse, so loadInitial only has to check
            // success.
            ApiResponse(false, message = "알 수 없는 오류가 발생했습니다.")
        }
    }

    private fun showErrorMessage(response: ApiResponse<List<LearnWordItemResponse>>) {
        App.instance.createToast(
            response.message ?: "알 수 없는 오류가 발생했습니다",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Nothing is loaded here because loadInitial passes null as the next key.
     */
    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, LearnWordItemResponse>
    ) {
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, LearnWordItemResponse>
    ) {

    }
}
