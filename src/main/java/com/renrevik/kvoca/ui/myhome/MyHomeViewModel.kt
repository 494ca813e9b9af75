/*
 * Supports the user's home screen. loadMyHomeData fetches the profile and counts through
 * getMyHomeData and copies them into LiveData fields on the main thread. Any failure ends in a
 * toast. A paged list of recent study items draws on data sources this class creates for the
 * stored user id, and reloadRecentlyData invalidates the current source so the list is rebuilt.
 */
package com.renrevik.kvoca.ui.myhome

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.MyHomeResponse
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class MyHomeViewModel(app: Application) : BaseViewModel(app),
    RecentlyStudyPagedAdapter.OnItemClickListener,
    RecentlyStudyPagedAdapter.RecentlyStudyLiveDataBuilder {

    /**
     * Read once at construction, so data sources created later keep this id even if the stored
     * preference changes.
     */
    val userId: Long = Prefs.userId

    val nickname = MutableLiveData<String>("")

    val userPhotoUrl = MutableLiveData<String>("")

    val learnedWordCount = MutableLiveData<Int>(0)

    val bookmarkedWordCount = MutableLiveData<Int>(0)

    val recentlyStudyState = MutableLiveData<Boolean>(false)

    val recentlyStudyItems = this.buildPagedList()

    fun loadMyHomeData(userId: Long): Job = viewModelScope.launch(Dispatchers.Main) {
        try {
            val resp = getMyHomeData(userId)

            // Only a successful response carrying data updates the fields; otherwise the server
            // message, or a generic text when it is null, is toasted.
            if (resp.success && resp.data != null) {
                resp.data?.let {
                    updateViewData(it)
                }
            } else {
                this@MyHomeViewModel.toast(resp.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            // API failures already arrive as a failed response, so this catches exceptions raised
            // while updating fields or showing the toast.
            this@MyHomeViewModel.toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private fun updateViewData(data: MyHomeResponse) {
        this.nickname.value = data.user.nickname

        this.userPhotoUrl.value = data.user.photoUrl

        this.learnedWordCount.value = data.todayLearnedWordsCount

        this.bookmarkedWordCount.value = data.bookmarkedWordsCount
    }

    /**
     * API exceptions are logged and turned into a failed response with null data, so callers take
     * the toast branch instead of crashing.
     */
    suspend fun getMyHomeData(userId: Long): ApiResponse<MyHomeResponse> =
        try {
            Api.getInstance().getMyHomeData(userId)
        } catch (e: Exception) {
            error("An error has occurred while fetching course status.", e)
            ApiResponse<MyHomeResponse>(
                false,
                null,
                "An error has occurred while fetching course status.",
                null
            )
        }

    override fun createDataSource(): DataSource<Long, MyLearnStatusResponse> =
        RecentlyStudyListDataSource(userId)

    fun reloadRecentlyData(): Job = viewModelScope.launch(Dispatchers.Main) {
        // Invalidating the current data source lets the paging library replace it with a fresh
        // one; nothing happens while the list has no value yet.
        this@MyHomeViewModel.recentlyStudyItems.value?.dataSource?.invalidate()
    }

    override fun onClickItem(item: MyLearnStatusResponse) {}
}
