package com.renrevik.kvoca.ui.myhome

import android.widget.Toast
import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.MyArtistResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.createToast

/**
 * A data source dedicated for the artist list of my learning
 */
class MyArtistListDataSource(val userId: Long) : PageKeyedDataSource<Long, MyArtistResponse>() {
    /**
     * Loads the whole artist list of the user at once.
     * Shows an error message on the main thread when the API call fails.
     */
    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, MyArtistResponse>) {

        // Blocks the calling thread until the API call returns or fails.
        val response = getMyArtist(userId)
        if (response.success) {
            val data = response.data
            if (data!= null && data.isNotEmpty()) {
                // The first and last item ids serve as page keys, but loadBefore and loadAfter
                // ignore them, so no further pages are requested.
                callback.onResult(data, data.first().id, data.last().id)
            }
        }
        else {
            // The Toast is posted to the main thread because loadInitial may run on another
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                showErrorMessage(response)
            }
        }
    }

    /**
     * Attempts to get my artist API response
     * @return an ApiResponse object that has a result of the API call
     */
    private fun getMyArtist(userId: Long): ApiResponse<List<MyArtistResponse>> {
        return runBlocking {
            try {
                Api.getInstance().getMyArtist(userId)
            } catch (e: Exception) {
                // Any exception becomes a failed response, so loadInitial shows a message instead
                // of propagating the error.
                ApiResponse(false, null, "An error has occurred while getting my artist.", null)
            }
        }
    }

    private fun showErrorMessage(response: ApiResponse<List<MyArtistResponse>>) {
        // A failed response may carry no message, so a generic one is shown instead.
        App.instance.createToast(response.message ?: "An unspecified error has occurred.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing; the whole list is loaded initially
     */
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MyArtistResponse>) {

    }

    /**
     * Does nothing; the whole list is loaded initially
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, MyArtistResponse>) {

    }

    companion object {
        private const val NEXT = "next"

        private const val PREV = "prev"

    }
}
