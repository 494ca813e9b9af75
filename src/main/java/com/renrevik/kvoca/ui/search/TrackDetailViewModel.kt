/*
 * Backs a track detail screen: it pages the track's word list, loads album info into observable
 * fields, and registers the user for the track's course. The public coroutines run on the main
 * dispatcher, call private suspend wrappers that turn exceptions into failed responses, and report
 * failures by toast. A successful or already-existing registration opens the learning screen
 * through uiContextEvent and then sets closeTrackDetail.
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
import com.renrevik.kvoca.api.response.AlbumTrackResponse
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.CourseResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.error

class TrackDetailViewModel(app: Application) : BaseViewModel(app),
        WordListPagedAdapter.OnItemClickListener,
        WordListPagedAdapter.WordListLiveDataBuilder {

    /**
     * Called by the paging machinery for each new source, so it reads trackId as it is at that
     * moment; the -1 default is passed through unchanged.
     */
    override fun createDataSource(): DataSource<Long, LearnWordItemResponse> {
        return WordListDataSource(trackId.value!!)
    }

    override fun onClickItem(id: Long?, title: String?) {
    }

    val items: LiveData<PagedList<LearnWordItemResponse>> = buildPagedList()

    val wordCount = MutableLiveData("")
    /**
     * -1 marks "no track selected"; registerCourse refuses to proceed on this value.
     */
    val trackId = MutableLiveData(-1L)
    val trackTitle = MutableLiveData("")
    val artistName = MutableLiveData("")
    val level = MutableLiveData("")
    val albumThumbnailUrl = MutableLiveData("")
    val albumTrackTitle = MutableLiveData("")

    /**
     * Set to true only after the learning screen intent has been posted, so observers can close
     * this screen.
     */
    val closeTrackDetail = MutableLiveData(false)

    /**
     * Logs any thrown exception and returns a failed ApiResponse with a fixed message, so callers
     * handle one result shape instead of exceptions.
     */
    private suspend fun registerCourse(request: CourseRequest): ApiResponse<CourseResponse> {
        try {
            return Api.getInstance().registerCourse(request)
        } catch (e: Exception) {
            error("학습 등록 중 오류 발생.", e)
        }
        return ApiResponse(false, null, "학습 등록 중 오류 발생.", null)
    }

    fun registerCourse() = viewModelScope.launch(Dispatchers.Main) {

        val errorMessage = "An unspecified error has occurred."

        try {
            // A null value is treated the same as -1.
            val trackId = trackId.value ?: -1L
            if (trackId == -1L) {
                toast("Please select a track.")
                return@launch
            }

            val userId = Prefs.userId
            val request = CourseRequest(trackId, userId)

            val result = registerCourse(request)
            if (result.success && result.data != null) {
                result.data?.let {
                    startLearnWordActivity(trackId)
                }
                return@launch
            } else {
                // A failure whose code equals AE_COURSE_REGISTERED still opens the learning
                // screen, so tapping register twice continues the existing course instead of
                // showing an error.
                if (!result.success && result.code == ErrorCode.AE_COURSE_REGISTERED.name) {
                    startLearnWordActivity(trackId)
                    return@launch
                }
                toast(result.message ?: errorMessage)
            }
        } catch (e: Exception) {
            toast(e.message ?: errorMessage)
        }
    }

    private fun startLearnWordActivity(trackId: Long) {
        // Saves the chosen track in Prefs before the activity is launched.
        Prefs.trackId = trackId

        val intent = Intent(app, LearnWordActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("trackId", trackId)
            putExtra("trackName", trackTitle.value)
            putExtra("studyType", "STUDY_TYPE_LEARN")
        }
        // The intent is passed in a pair as a UI event rather than started here, because the
        // ViewModel holds only the application context.
        uiContextEvent.value = (2 to intent)

        closeTrackDetail.value = true

        Analytics.logStartLearnMain(trackId)
    }

    /**
     * Same error-to-response wrapping as the course registration wrapper, for album lookups.
     */
    private suspend fun getAlbum(trackId: Long): ApiResponse<AlbumTrackResponse> {

        try {
            return Api.getInstance().getAlbum(trackId)
        } catch (e: Exception) {
            error("앨범정보 가져오는 중 오류 발생.", e)
        }
        return ApiResponse(false, null, "앨범정보 가져오는 중 오류 발생.", null)
    }

    fun loadAlbum(trackId: Long) = viewModelScope.launch(Dispatchers.Main) {

        val errorMessage = "An unspecified error has occurred."

        try {
            val result = getAlbum(trackId)
            // Only a success that carries data updates the fields; every other result shows the
            // server message or the generic fallback.
            if (result.success && result.data != null) {
                result.data?.let { data ->
                    updateData(data)
                }
                return@launch
            } else {
                toast(result.message ?: errorMessage)
            }
        } catch (e: Exception) {
            toast(e.message ?: errorMessage)
        }
    }

    private fun updateData(data: AlbumTrackResponse) {
        artistName.value = "Name: ${data.artistName}"
        albumThumbnailUrl.value = data.thumbnailUrl
        // The title comes from trackTitle, not from the album response, so it must be set before
        // loading; for trackTitle "Hello" this gives "Title: Hello".
        albumTrackTitle.value = "Title: ${trackTitle.value}"
    }
}
