/*
 * Holds the artist search screen's paged result list, keyword, sort order and current data source.
 * It is both the adapter's click listener and the paged list's builder. reloadData swaps in a
 * source built from the keyword and sort order, which createDataSource then supplies.
 */
package com.renrevik.kvoca.ui.search

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.renrevik.kvoca.api.response.SearchArtistItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel

import org.jetbrains.anko.internals.AnkoInternals

class SearchArtistViewModel(app: Application) : BaseViewModel(app),
    SearchArtistListPagedAdapter.OnItemClickListener,
    SearchArtistListPagedAdapter.SearchArtistLiveDataBuilder {
    var items: LiveData<PagedList<SearchArtistItemResponse>> = buildPagedList()
    var keyword = MutableLiveData("")
    var sortType = MutableLiveData(SortType.ABC)

    var datasource = MutableLiveData<DataSource<Long, SearchArtistItemResponse>>(SearchArtistListDataSource())

    /**
     * Returns whatever source datasource holds at the time of the call, so a call after reloadData
     * gets the replacement; the !! requires datasource never to hold null.
     */
    override fun createDataSource(): DataSource<Long, SearchArtistItemResponse> {
        return datasource.value!!
    }

    /**
     * 리스트 다시 읽기.
     */
    fun reloadData() {
        // A null sort order falls back to SortType.ABC, and a null keyword falls back to an empty
        // string.
        datasource.value = SearchArtistListDataSource(
            sortType.value ?: SortType.ABC,
            1,
            keyword.value ?: ""
        )

        // Invalidating the current source, once the replacement is in place, makes the paged list
        // drop it and request the new one.
        items.value?.dataSource?.invalidate()
    }

    override fun onClickItem(artistId: Long?, name: String?) {
        // A click with a null id does nothing; otherwise the id and the combined name go to
        // TrackListActivity as extras.
        artistId?.let { aid ->
            val intent: Intent = AnkoInternals.createIntent(app, TrackListActivity::class.java, arrayOf())
            intent.putExtra("artistId", aid)
            intent.putExtra("artistName", name)
            startActivityForResult(intent, 13010)
        }
    }
}
