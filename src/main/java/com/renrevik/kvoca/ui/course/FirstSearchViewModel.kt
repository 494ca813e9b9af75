/*
 * Holds the state for picking one track of one artist and registering it as a course for the
 * stored user. loadArtistList fetches the artist list into artistList, and selectTrack records the
 * tapped group and child positions. registerCourse must come after both, since it reads the track
 * id from those positions. On success the returned track id is saved to Prefs and two events are
 * posted on uiContextEvent for the hosting screen. Network and indexing failures end as a toast
 * rather than an exception.
 */
package com.renrevik.kvoca.ui.course

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.api.response.CourseResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.error

class FirstSearchViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Set only when a successful fetch returns a non-empty list; it stays null until then, and
     * registerCourse returns silently while it is null.
     */
    val artistList = MutableLiveData<List<ArtistTrackResponse>>()

    /**
     * -1 or null means no artist has been chosen; registerCourse checks for both.
     */
    val selectedArtistPosition = MutableLiveData<Int?>(-1)

    val selectedTrackPosition = MutableLiveData<Int?>(-1)

    val courseState = MutableLiveData<Boolean?>(false)

    fun loadArtistList() = viewModelScope.launch(Dispatchers.Main) {
        try {
            val result = getArtistList()
            val body = result.data

            if (result.success && body != null) {
                // An empty list leaves any earlier value in artistList unchanged and shows no
                // message.
                if (body.isNotEmpty())
                    updateViewData(body)
            } else {
                toast(result.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }


    private fun updateViewData(data: List<ArtistTrackResponse>) {
        artistList.value = data.toMutableList()
    }

    /**
     * Exceptions from the API call are logged and turned into a failed response, so callers only
     * branch on success and message.
     */
    private suspend fun getArtistList(): ApiResponse<List<ArtistTrackResponse>> = try {
        Api.getInstance().getArtistList()
    } catch (e: Exception) {
        error("가수정보 가져오는 중 오류 발생.", e)
        ApiResponse(false, null, "가수정보 가져오는 중 오류 발생.", null)
    }

    fun selectTrack(groupPosition: Int, childPosition: Int) {
        selectedArtistPosition.value = groupPosition
        selectedTrackPosition.value = childPosition
    }

    private suspend fun registerCourse(courseRequest: CourseRequest): ApiResponse<CourseResponse> = try {
        Api.getInstance().registerCourse(courseRequest)
    } catch (e: Exception) {
        error("학습 등록 중 오류 발생.", e)
        ApiResponse(false, null, "학습 등록 중 오류 발생.", null)
    }

    fun registerCourse() = viewModelScope.launch(Dispatchers.Main) {
        try {
            val artistTracks = artistList.value ?: return@launch
            val artistPosition = selectedArtistPosition.value
            val songPosition = selectedTrackPosition.value
            val userId = Prefs.userId
            if (artistPosition == null || songPosition == null || artistPosition == -1 || songPosition == -1) {
                toast("Please select a track.")
                return@launch
            }

            // Positions come straight from selectTrack, so a position past the end of either list
            // throws here and the outer catch shows its message as a toast.
            val trackId = artistTracks[artistPosition].trackList[songPosition].id
            val request = CourseRequest(trackId, userId)
            val result = registerCourse(request)
            val body = result.data

            if (result.success && body != null)
                startMainActivity(body)
            else
                toast(result.message ?: "An unspecified error has occurred.")
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }

    }

    private fun startMainActivity(response: CourseResponse) {
        Prefs.trackId = response.trackId
        val intent = Intent(app, MyHomeActivity::class.java).apply {
            // 실행되어있는 다른 Activity 모두 삭제. this 가 top 됨.
            // 또한 타스크에 없으므로 새로만들어지고 타스크로 올라감.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // LiveData keeps only the latest value, so an observer that is not active during these two
        // assignments receives only the second pair.
        uiContextEvent.value = 2 to intent
        uiContextEvent.value = 1 to null // 닫아라.
    }
}
