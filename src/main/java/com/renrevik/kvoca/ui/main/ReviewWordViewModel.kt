/*
 * Backs the review-word list screen. It exposes a paged list of words for the track in trackId,
 * opens the review study screen when an item is tapped, and handles the delete context action.
 * Delete calls the memorized endpoint through changeReview, then reloads by invalidating the
 * current data source, which createDataSource replaces with one built for the current trackId.
 */
package com.renrevik.kvoca.ui.main

import android.app.Application
import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.MemorizedRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.error
import org.jetbrains.anko.intentFor

class ReviewWordViewModel(app:Application) : BaseViewModel(app),
        ReviewWordListPagedAdapter.OnItemClickListener,
        ReviewWordListPagedAdapter.ReviewWordLiveDataBuilder {

    val items: LiveData<PagedList<LearnWordItemResponse>> = buildPagedList()

    /**
     * The starting values are -1 and the empty string. createDataSource reads trackId.value with
     * !!, so it must be non-null whenever a data source is built.
     */
    val trackId = MutableLiveData<Long>(-1)
    val trackName = MutableLiveData<String>("")

    val scrollY = MutableLiveData<Float>(0f)

    /**
     * The id argument is not used. The track id and name sent to the learn screen come from the
     * first loaded item, and analytics gets -1 when there is no paged list yet.
     */
    override fun onClickItem(id: Long?) {
        val trackName = items.value?.first()?.trackName
        val trackId = items.value?.first()?.trackId
        val intent = app.intentFor<LearnWordActivity>()
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("trackId", trackId)
        intent.putExtra("trackName", trackName)
        intent.putExtra("studyType", "STUDY_TYPE_REVIEW")
        app.startActivity(intent)
        Analytics.logStartReviewMain(trackId ?: -1)
    }

    override fun onContextClickItem(id: Long?, position: Int, menu: MenuItem) {
        id?.let { learnId ->
            val userId = Prefs.userId
            // Only the word_delete item acts; it marks the word as memorized for the current user
            // through changeReview.
            when(menu.itemId) {
                R.id.word_delete -> {
                    changeReview(learnId, userId)
                }
            }
        }
    }


    fun changeReview(learnId: Long, userId: Long) = viewModelScope.launch(Dispatchers.Main) {
        var defaultMessage = "An unspecified error has occurred."
        // Failures inside changeReviewWord come back as an unsuccessful response, so the toast
        // shows that response's message; this catch covers anything else thrown here.
        try {
            val response = changeReviewWord(learnId, userId)
            val newItem = response.data
            if(response.success && newItem != null) {
                updateViewData(newItem)
            } else {
                toast(response.message ?: defaultMessage)
            }
        } catch (e: Exception) {
            toast(e.message ?: defaultMessage)
        }
    }

    /**
     * The returned item is not applied directly; the whole list is reloaded instead.
     */
    private fun updateViewData(item: LearnWordItemResponse){
        reloadData()
    }

    /**
     * Does not throw for network or server errors. Any exception is logged and turned into an
     * ApiResponse with success false and a fixed message.
     */
    private suspend fun changeReviewWord(learnId: Long, userId: Long): ApiResponse<LearnWordItemResponse> {
        return try {
            val endPoint = Api.getInstance()
            val body = MemorizedRequest(userId)
            endPoint.memorizedWord(learnId, body)
        } catch (e: Exception) {
            error("An error has occurred while saving review.", e)
            ApiResponse(false, null, "An error has occurred while saving review.", null)
        }
    }

    /**
     * Invalidating makes the paging library drop this data source and ask createDataSource for a
     * new one. Nothing happens while items has no value.
     */
    fun reloadData() = viewModelScope.launch(Dispatchers.Main) {
        items.value?.dataSource?.invalidate()
    }

    override fun createDataSource(): DataSource<Long, LearnWordItemResponse> {
        return ReviewWordListDataSource(trackId.value!!)
    }
}
