/*
 * Supplies the paging library with a single, unpaged list of suggested artist tracks for the user
 * id in Prefs. loadInitial fetches the whole list in one blocking call and reports it with no
 * neighbouring page keys, so later page requests have nothing to load.
 */
package com.renrevik.kvoca.ui.course

import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.toast

class SuggestedListDataSource : PageKeyedDataSource<Long, ArtistTrackResponse>() {
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, ArtistTrackResponse>) {
        val result = getSuggestList(Prefs.userId)
        // Null data and a failure give an empty page; the null page keys mean there are no pages
        // before or after.
        callback.onResult(result.data.takeIf { result.success }.orEmpty(), null, null)
        // The toast is launched on the main dispatcher, after the page has already been delivered.
        if (!result.success) GlobalScope.launch(Dispatchers.Main) {
            showErrorMessage(result)
        }
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, ArtistTrackResponse>) {

    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, ArtistTrackResponse>) {

    }

    /**
     * runBlocking blocks the calling paging thread until the suspend API call finishes; any
     * exception becomes a failed response with a generic message.
     */
    private fun getSuggestList(userId: Long): ApiResponse<List<ArtistTrackResponse>> = runBlocking {
        try {
            Api.getInstance().getSuggestList(userId)
        } catch (e: Exception) {
            ApiResponse(false, null, "An unspecified error has occurred.", null)
        }
    }

    private fun showErrorMessage(result: ApiResponse<List<ArtistTrackResponse>>) {
        App.instance.toast(result.message ?: "An unspecified error has occurred.")
    }

}
