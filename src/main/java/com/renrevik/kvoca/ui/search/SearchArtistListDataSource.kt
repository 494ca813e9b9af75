/*
 * Loads artist search results one page at a time for the paging library, 20 items per request. The
 * keyword, sort type and starting page are fixed when the source is built. Each page is the
 * previous key plus one. A failed request shows a toast and does not call the paging callback, and
 * neither does an empty page.
 */
package com.renrevik.kvoca.ui.search

import androidx.paging.PageKeyedDataSource
import com.renrevik.kvoca.App
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.SearchArtistItemResponse
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import splitties.toast.toast

class SearchArtistListDataSource(val sortType: SortType = SortType.ABC, val page: Long = 1, val keyword: String = "") :
    PageKeyedDataSource<Long, SearchArtistItemResponse>() {
  override fun loadInitial(
    params: LoadInitialParams<Long>,
    callback: LoadInitialCallback<Long, SearchArtistItemResponse>
  ) {
    val response = getSearchArtistList(keyword, page, sortType)

    if (response.success) {
      // The previous key is null, so earlier pages are never requested; the next key is the start
      // page plus one, e.g. 1 gives 2.
      if (!response.data.isNullOrEmpty()) callback.onResult(response.data!!, null, page + 1L)
    } else {
      GlobalScope.launch(Dispatchers.Main) {
        showErrorMessage(response)
      }
    }

  }

  /**
   * runBlocking runs the suspending API call on the caller's thread. Any exception is turned into
   * an unsuccessful response with a generic message, so callers only need to check success.
   */
  private fun getSearchArtistList(
    keyword: String,
    page: Long,
    sortType: SortType
  ): ApiResponse<List<SearchArtistItemResponse>> {
    return runBlocking {
      try {
        Api.instance.searchArtist(Prefs.userId, "artist", keyword, page, 20, sortType)
      } catch (e: Exception) {
        ApiResponse<List<SearchArtistItemResponse>>(false, null, "An unspecified error has occurred.", null)
      }
    }
  }

  override fun loadBefore(
    params: LoadParams<Long>,
    callback: LoadCallback<Long, SearchArtistItemResponse>
  ) {
    println("called load before")
  }

  override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, SearchArtistItemResponse>) {
    val currentPage = params.key

    val response = getSearchArtistList(keyword, currentPage, sortType)

    if (response.success) {
      // The key is the page just fetched, so key 2 loads page 2 and hands on 3 as the next key.
      if (!response.data.isNullOrEmpty()) callback.onResult(response.data!!, currentPage + 1L)
    } else {
      // The toast is shown through Dispatchers.Main because it needs the main thread, and the
      // paging loads may run on another one.
      GlobalScope.launch(Dispatchers.Main) { showErrorMessage(response) }
    }
  }

  private fun showErrorMessage(response: ApiResponse<List<SearchArtistItemResponse>>) {
    App.instance.toast(response.message ?: "An unspecified error has occurred.")
  }
}
