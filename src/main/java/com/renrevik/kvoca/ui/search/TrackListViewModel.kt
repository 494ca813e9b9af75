/*
 * Drives a track picker for one artist. It exposes a paged track list built from a data source
 * keyed by artistId and records the track the user taps. For that track it registers a course,
 * then opens the learning screen. Adapter clicks fill selectedTrackId and selectedTrackTitle, and
 * registerCourse() reads them. On success, or when the course already exists, it stores the track
 * in Prefs, posts an intent through uiContextEvent and sets closeTrackList. loadArtistFanCount()
 * puts the artist's fan count into fanCount. Network exceptions become failed ApiResponse values,
 * which the launched jobs show as toasts.
 */
package com.renrevik.kvoca.ui.search

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.ErrorCode
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.CourseResponse
import com.renrevik.kvoca.api.response.TrackResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class TrackListViewModel(app: Application) : BaseViewModel(app), TrackListPagedAdapter.OnItemClickListener, TrackListPagedAdapter.TrackListLiveDataBuilder {

    val userId: Long = Prefs.userId

    /**
     * -1 means no artist is set; loadArtistFanCount also falls back to -1 when the value is null.
     */
    val artistId = MutableLiveData<Long>(-1)
    val artistName = MutableLiveData<String>("")
    val items: LiveData<PagedList<TrackResponse>> = buildPagedList()

    /**
     * -1 marks "nothing selected", and registerCourse() stops with a toast while it holds.
     */
    val selectedTrackId = MutableLiveData<Long>(-1)
    val selectedTrackTitle = MutableLiveData<String>("")
    val closeTrackList = MutableLiveData<Boolean>(false)
    val fanCount = MutableLiveData<Int>(0)

    /**
     * A null argument leaves the earlier selection in place rather than clearing it.
     */
    override fun onClickItem(id: Long?, title: String?) {
        if (id != null) {
            selectedTrackId.value = id
        }
        if (title != null) {
            selectedTrackTitle.value = title
        }
    }

    /**
     * Both arguments must be non-null, since the !! operators throw otherwise; the detail screen
     * is started for a result with request code 13011.
     */
    override fun onClickDetailItem(id: Long?, title: String?) {
        selectedTrackId.value = id!!
        selectedTrackTitle.value = title!!
        Intent(app, TrackDetailActivity::class.java).run {
            putExtra("artistName", artistName.value)
            putExtra("trackId", id)
            putExtra("trackName", title)
            startActivityForResult(this, 13011)
        }
    }

    /**
     * Reads artistId each time a data source is created, so a source made while the default is set
     * gets -1.
     */
    override fun createDataSource(): DataSource<Long, TrackResponse> {
        return TrackListDataSource(artistId.value!!)
    }

    /**
     * Any exception becomes a failed response with a message and a null code, so the caller's else
     * branch shows that message.
     */
    private suspend fun registerCourse(courseRequest: CourseRequest): ApiResponse<CourseResponse> {
        return try {
            Api.getInstance().registerCourse(courseRequest)
        } catch (e: Exception) {
            error("학습 등록 중 오류 발생.", e)
            ApiResponse<CourseResponse>(false, null, "학습 등록 중 오류 발생.", null)
        }
    }

    fun registerCourse(): Job = viewModelScope.launch(Dispatchers.Main) {
        val defaultErrorMessage = "An unspecified error has occurred."

        try {
            val trackId = selectedTrackId.value ?: -1L
            if (trackId == -1L) {
                toast("Please select a track.")
                return@launch
            }

            // result code 가 err code 보다 우선순위
            val courseRequest = CourseRequest(trackId, Prefs.userId)
            val res: ApiResponse<CourseResponse> = registerCourse(courseRequest)
            // success with data opens learning. A false success with code AE_COURSE_REGISTERED
            // also opens it. Any other result, including success with null data, reaches the toast
            // branch.
            if (res.success && res.data != null) {
                // 성공
                // 트랙 초기화 학습 화면으로 이동
                if (res.data != null)
                    startLearnWordActivity(trackId)
            } else if (!res.success && ErrorCode.AE_COURSE_REGISTERED.name == res.code ) {
                startLearnWordActivity(trackId)
            } else {
                // 에러
                toast(res.message ?: defaultErrorMessage)
            }

        } catch (e: Exception) {
            toast(e.message ?: defaultErrorMessage)
        }
    }

    private fun startLearnWordActivity(trackId: Long) {
        Prefs.trackId = trackId

        // The intent is paired with 2 and handed to uiContextEvent, and the observing UI layer
        // launches it.
        val startWordLearnActivity = Pair(
            2,
            Intent(app, LearnWordActivity::class.java).run {
                // SINGLE_TOP reuses a LearnWordActivity already at the top of the task instead of
                // stacking another copy.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("trackId", trackId)
                putExtra("trackName", selectedTrackTitle.value)
                putExtra("studyType", "STUDY_TYPE_LEARN")
            })
        uiContextEvent.value = startWordLearnActivity

        // Tells observers to close the track list once learning has been launched.
        closeTrackList.value = true
        Analytics.logStartLearnMain(trackId)
    }

    fun loadArtistFanCount(): Job = viewModelScope.launch(Dispatchers.Main) {
        val defaultErrorMessage = "An unspecified error has occurred."
        val artistId = artistId.value ?: -1L

        try {
            val res = getFanCount(artistId, userId)

            if (res.success && res.data != null) {
                // 성공
                res.data?.let { data ->
                    updateData(data)
                }
            } else {
                // 에러
                toast(res.message ?: defaultErrorMessage)
            }
        } catch (e: Exception) {
            toast(e.message ?: defaultErrorMessage)
        }
    }

    private fun updateData(_fanCount : Int) {
        fanCount.value = _fanCount
    }

    /**
     * Like the course call, this turns exceptions into a failed response, so loadArtistFanCount
     * toasts instead of crashing.
     */
    private suspend fun getFanCount(artistId: Long, userId: Long): ApiResponse<Int> = try {
        Api.getInstance().getFanCount(artistId, userId)
    } catch (e: Exception) {
        error("An error has occurred while fetching count.", e)
        ApiResponse<Int>(false, null, "An error has occurred while fetching count.", null)
    }

}
