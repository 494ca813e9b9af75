/*
 * Backs the rank screen by holding the chosen artist, the paged rank items and the text for a
 * single rank row. It also supplies the data source that the paged list pulls from.
 */
package com.renrevik.kvoca.ui.rank

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.renrevik.kvoca.api.response.RankUserItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel

class RankUserViewModel(app: Application): BaseViewModel(app),
    RankUserListPagedAdapter.OnItemClickListener,
    RankUserListPagedAdapter.RankUserLiveDataBuilder {

    val artistId = MutableLiveData<Long>(-1)
    val artistName = MutableLiveData<String>("")
    val items: LiveData<PagedList<RankUserItemResponse>> = buildPagedList()

    val rankSeq = MutableLiveData<String>("")
    val rankNickname = MutableLiveData<String>("")
    val rankWordCount = MutableLiveData<String>("")

    override fun onClickItem(rank: RankUserItemResponse) {

    }

    fun loadRankData() {

    }

    /**
     * Reads artistId each time a data source is created, and throws if its value is null.
     */
    override fun createDataSource(): DataSource<Long, RankUserItemResponse>
        = RankUserListDataSource(artistId.value!!)
}
