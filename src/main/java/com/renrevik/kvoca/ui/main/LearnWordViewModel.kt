/*
 * Drives the main word list for one track: it builds the paged items list, supplies its data
 * sources keyed by trackId, and handles row clicks. A normal click opens the learn screen for the
 * track. The move menu action sends a review request and, on success, invalidates the list so it
 * reloads.
 */
package com.renrevik.kvoca.ui.main

import android.app.Application
import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.ReviewRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.info
import org.jetbrains.anko.intentFor

class LearnWordViewModel(app: Application) : BaseViewModel(app),
        LearnWordListPagedAdapter.OnItemClickListener,
        LearnWordListPagedAdapter.LearnWordLiveDataBuilder {

    val trackId = MutableLiveData(-1L)
    val trackName = MutableLiveData("")
    /**
     * trackId is declared above this line, so it already holds -1 if buildPagedList asks for a
     * data source during construction.
     */
    val items = buildPagedList()

    override fun createDataSource(): DataSource<Long, LearnWordItemResponse> {
        // Reads trackId at call time; it throws if trackId has been set to null.
        return LearnWordListDataSource(trackId.value!!)
    }

    override fun onClickItem(id: Long?) {
        val trackName = this.trackName.value
        val trackId = this.trackId.value
        val intent = app.intentFor<LearnWordActivity>()
        // The application context has no activity task of its own, so Android requires NEW_TASK to
        // start an activity from it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("trackId", trackId)
        intent.putExtra("trackName", trackName)
        intent.putExtra("studyType", "STUDY_TYPE_LEARN")
        app.startActivity(intent)

        // A missing trackId is logged as -1.
        Analytics.logStartLearnMain(trackId ?: -1L)
    }

    override fun onContextClickItem(id: Long?, position: Int, menu: MenuItem) {
        val learnId = id ?: return
        val userId = Prefs.userId

        when (menu.itemId) {
            R.id.word_move -> {
                changeLearn(learnId, userId)
            }
        }
    }

    fun changeLearn(learnId: Long, userId: Long) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = changeLearnWord(learnId, userId)
            // A failed call and a success without data both end in a toast with the server message
            // or a fallback text.
            if (!response.success || response.data == null) {
                toast(response.message ?: "An unspecified error has occurred.")
                return@launch
            }

            response.data?.let {
                updateViewData(it)
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private fun updateViewData(item: LearnWordItemResponse) {
        reloadData()
    }

    internal suspend fun changeLearnWord(learnId: Long, userId: Long): ApiResponse<LearnWordItemResponse> {
        return try {
            // Any exception from the request becomes a failed ApiResponse with a fixed message;
            // for example, a network error yields success=false and data=null, which changeLearn
            // then shows as a toast.
            Api.instance.reviewWord(learnId, ReviewRequest(userId))
        } catch (e: Exception) {
            ApiResponse(false, null, "An error has occurred while saving review.", null)
        }
    }

    fun reloadData() = viewModelScope.launch(Dispatchers.Main) {
        // Does nothing if no list has been published yet; the logged size is that of the list
        // being invalidated.
        items.value?.dataSource?.invalidate()
        info("######### reload ${items.value?.size}")
    }
}
