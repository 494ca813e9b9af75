/*
 * Loads a user's bookmarked words for Android Paging, 20 per request. loadInitial starts at the
 * constructor's page, and loadAfter uses the key handed back by the previous result, each passing
 * page + 1 as the next key. Both fetch through getWordList, which waits on the API call, and both
 * show the response message as a toast when the request fails.
 */
package com.renrevik.kvoca.ui.myhome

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

/*
* 북마크 단어 목록을 페이지 단위로 불러오는 PageKeyedDataSource.
* */
class BookmarkWordListDataSource(
    val userId: Long,
    val page: Long = 1
) : PageKeyedDataSource<Long, LearnWordItemResponse>() {

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, LearnWordItemResponse>
    ) {
        val page = page
        // With the default page 1, this call asks for page 1 and passes 2 as the next key, so the
        // first loadAfter requests page 2.
        getWordList(userId, page).let { response ->
            if (response.success) {
                // A null or empty list leaves the callback uncalled.
                if (!response.data.isNullOrEmpty()) {
                    callback.onResult(response.data, null, page + 1)
                }
            } else {
                // The toast is created on the main thread because the load methods may run off it.
                GlobalScope.launch(Dispatchers.Main) {
                    showErrorMessage(response)
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, LearnWordItemResponse>
    ) {
        val page = params.key
        getWordList(userId, page).let { response ->
            if (response.success) {
                if (!response.data.isNullOrEmpty()) {
                    callback.onResult(response.data, page + 1) // key : 다음 페이지
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    showErrorMessage(response)
                }
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, LearnWordItemResponse>
    ) {
    }

    /**
     * runBlocking waits for the suspend API call so the result can go to the callback within the
     * load method. Any exception becomes a failed ApiResponse with a fixed message, so callers
     * only need to check success.
     */
    private fun getWordList(userId: Long, page: Long): ApiResponse<List<LearnWordItemResponse>> = runBlocking {
        try {
            Api.getInstance().getBookmarkWordList(userId, page, 20)
        } catch (e: Exception) {
            ApiResponse(false, null, "An unspecified error has occurred.", null)
        }
    }

    private fun showErrorMessage(response: ApiResponse<List<LearnWordItemResponse>>) {
        // When the response carries no message, the same fixed text as getWordList's fallback is
        // shown.
        createToast(App.instance, response.message ?: "An unspecified error has occurred.", Toast.LENGTH_SHORT).show()
    }
}
