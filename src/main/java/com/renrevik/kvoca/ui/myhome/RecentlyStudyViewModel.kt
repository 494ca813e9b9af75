/*
 * Holds the paged list of recently studied tracks, along with the selected track's id and title,
 * for the screen to observe. The list is built once when the view model is created.
 * createDataSource supplies a RecentlyStudyListDataSource for the stored user id. Click callbacks
 * write the chosen id and title into the two LiveData fields.
 */
package com.renrevik.kvoca.ui.myhome

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.Prefs

class RecentlyStudyViewModel (app: Application) : BaseViewModel(app),
    RecentlyStudyListPagedAdapter.OnItemClickListener,
    RecentlyStudyListPagedAdapter.RecentlyStudyListLiveDataBuilder {
    /**
     * Read from Prefs once at construction, so this instance does not see a later change.
     */
    val userId: Long = Prefs.userId
    val items = buildPagedList()

    /**
     * These start at -1 and an empty title until a click sets them.
     */
    val selectedTrackId =  MutableLiveData<Long>(-1)
    val selectedTrackTitle = MutableLiveData<String>("")

    /**
     * Uses the interface's default implementation.
     */
    override fun buildPagedList(): LiveData<PagedList<MyLearnStatusResponse>> = super<RecentlyStudyListPagedAdapter.RecentlyStudyListLiveDataBuilder>.buildPagedList()

    /**
     * A null argument leaves its field unchanged, so the id and title can come from different
     * clicks.
     */
    override fun onClickItem(id: Long?, title: String?) {
        id?.also { selectedTrackId.value = it }
        title?.also { selectedTrackTitle.value = it }
    }

    /**
     * Both arguments must be non-null; a null throws a NullPointerException.
     */
    override fun onClickDetailItem(id: Long?, title: String?) {
        selectedTrackId.value = id!!
        selectedTrackTitle.value = title!!
    }

    /**
     * Each call returns a new source for the user id captured at construction.
     */
    override fun createDataSource(): DataSource<Long, MyLearnStatusResponse> = RecentlyStudyListDataSource(userId, false)

}
