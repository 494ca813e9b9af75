/*
 * Registers the signed-in user for the track chosen on a selection screen and, on success, hands
 * the screen an intent for the home screen. selectedTrackId holds -1 until a track is picked. The
 * public registerCourse launches a main-thread coroutine that checks the selection, calls the
 * private overload and branches on the response's success flag and code. The private overload
 * never lets an exception from the API call escape. Navigation is not started here; it is posted
 * as pairs on uiContextEvent for the observing screen to act on.
 */
package com.renrevik.kvoca.ui.course

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.ErrorCode
import com.renrevik.kvoca.api.request.CourseRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.api.response.CourseResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.myhome.MyHomeActivity
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class TrackSelectViewModel(app: Application): BaseViewModel(app) {
    val items = MutableLiveData<List<ArtistTrackResponse>>(emptyList())

    val selectedTrackId = MutableLiveData<Long>(-1)
    val selectedTrackTitle = MutableLiveData<String>("")

    /**
     * Logs any exception from the API call and turns it into a failed ApiResponse with a null code
     * and a fixed message, so the caller reaches its toast branch instead of crashing.
     */
    private suspend fun registerCourse(course: CourseRequest): ApiResponse<CourseResponse>{
        return try{
            Api.getInstance().registerCourse(course)
        }catch (e: Exception){
            error("학습 등록 중 오류 발생.", e)
            ApiResponse(data = null, success = false, code = null, message = "학습 등록 중 오류 발생.")
        }
    }

    suspend fun registerCourse(): Job {
        val unspecifiedError = "An unspecified error has occurred."

        return viewModelScope.launch(Dispatchers.Main) {
            try {
                // A null value is treated the same as -1, so an unset selection also counts as "no
                // track chosen."
                val trackId = selectedTrackId.value ?: -1L
                if(trackId == -1L){
                    toast("Please select a track.")
                    return@launch
                }

                val course = CourseRequest(trackId, Prefs.userId)
                val response = registerCourse(course)
                if (response.success && response.data != null){
                    response.data?.let{
                        startMainActivity(trackId)
                    }
                } else if(!response.success && ErrorCode.AE_COURSE_REGISTERED.name == response.code){
                    startMainActivity(trackId)
                }
                else {
                    // Shows the server's message when present, otherwise the generic text.
                    response.message?.let { toast(it) } ?: toast(unspecifiedError)
                }
            } catch (e: Exception) {
                toast(e.message ?: unspecifiedError)
            }
        }
    }

    private fun startMainActivity(trackId: Long){
        Prefs.trackId = trackId
        val intent = Intent(app, MyHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // UI events handled by the observing screen
        uiContextEvent.value = 2 to intent
        // Posted straight after the intent pair. LiveData setValue delivers synchronously to
        // active observers, so they see the intent event before this one.
        uiContextEvent.value = 1 to null
    }
}
