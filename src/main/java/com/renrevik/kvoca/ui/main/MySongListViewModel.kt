/*
 * Holds the state of the song list screen. The paged items are built with buildPagedList, and
 * createDataSource feeds them from the stored user id. A row tap copies that row's track id, title
 * and percent into observable fields, saves the track id to Prefs and raises changeTrack.
 * reloadData invalidates the current data source.
 */
package com.renrevik.kvoca.ui.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.Prefs

class MySongListViewModel(app: Application) : BaseViewModel(app), MySongListPagedAdapter.OnItemClickListener,
    MySongListPagedAdapter.MySongLiveDataBuilder {

    val trackId = MutableLiveData(-1L)
    val trackName = MutableLiveData("")
    val learnProgress  = MutableLiveData(0.0)
    val items : LiveData<PagedList<MyLearnStatusResponse>> = buildPagedList()
    val userId = Prefs.userId
    val changeTrack : MutableLiveData<Boolean> = MutableLiveData(false)


    override fun createDataSource(): DataSource<Long, MyLearnStatusResponse> = MySongListDataSource(userId)

    override fun onClickItem(item: MyLearnStatusResponse?) {
        item?.let {
            trackId.value = item.trackId
            trackName.value = item.title
            learnProgress.value = item.percent
            Prefs.trackId = item.trackId
            // Set last, so observers reacting to changeTrack already see the new track id, name
            // and progress.
            changeTrack.value = true
        }
    }

    fun reloadData() {
        // Does nothing until items holds a list; otherwise marks that list's data source invalid.
        items.value?.dataSource?.invalidate()
    }
}
