/*
 * Loads an artist's tracks for the paging library as a single page keyed by Long. loadInitial
 * calls the API synchronously through runBlocking. It hands a non-empty list to the callback with
 * no previous or next key, so no further pages are requested. A failed response is shown as a
 * toast on the main thread instead.
 */
package com.renrevik.kvoca.ui.search

import android.widget.Toast
import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.TrackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.createToast

class TrackListDataSource(val artistId: Long) :
    PageKeyedDataSource<Long, TrackResponse>() {


    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, TrackResponse>
    ) {
        getTrackList(artistId).run {
            if (success) {
                data?.run {
                    // Null keys on both sides tell the paging library that this list is complete.
                    if (isNotEmpty()) callback.onResult(this, null, null)
                }
            } else {
                // The toast is posted to the main thread because loadInitial may run on a
                // background thread.
                GlobalScope.launch(Dispatchers.Main) {
                    showErrorMessage(this@run)
                }
            }
        }
    }

    /**
     * Blocks until the request returns. Any exception becomes a failed ApiResponse with a generic
     * message, so callers only need to check success.
     */
    private fun getTrackList(artistId: Long) = runBlocking {
        try {
            Api.getInstance().getTrackList(artistId)
        } catch (e: Exception) {
            ApiResponse(message = "알 수 없는 오류가 발생했습니다.", success = false)
        }
    }

    private fun showErrorMessage(result: ApiResponse<List<TrackResponse>>) {
        createToast(App.instance, result.message ?: "알 수 없는 오류가 발생했습니다", Toast.LENGTH_SHORT).show()
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, TrackResponse>
    ) {
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, TrackResponse>
    ) {

    }
}
