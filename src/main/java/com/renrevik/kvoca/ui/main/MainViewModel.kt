/*
 * Loads the user's learning status and a pending feedback question, and sends feedback ratings,
 * exposing the results as LiveData for the main screen. Each load or send runs in viewModelScope
 * on the main dispatcher. The suspend helpers turn network exceptions into failed ApiResponse
 * values, and the launchers either show a toast or update state. Tab selection sets the button
 * label and the study type together. A question id of -1 marks that there is no question to
 * answer, and sendFeedback resets it to -1 after a reply.
 */
package com.renrevik.kvoca.ui.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.FeedbackRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.api.response.QuestionResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.combine
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class MainViewModel(app: Application) : BaseViewModel(app) {

    /**
     * -1 means no track has been chosen yet, and loadMyLearningStatus treats a -1 argument the
     * same way.
     */
    private val trackId = MutableLiveData<Long>(-1L)
    private val trackName = MutableLiveData<String>("")
    private val learnProgress = MutableLiveData<Double>(0.0)

    /**
     * Both labels in buttons are the same, so only studyType tells the two tabs apart.
     */
    private val tabState = MutableLiveData<String>(buttons[0])

    private val studyType = MutableLiveData<String>("STUDY_TYPE_LEARN")

    private val learnState = MutableLiveData<Boolean>(false)
    private val reviewState = MutableLiveData<Boolean>(false)

    private val checkQuestion = MutableLiveData<Boolean>(false)
    private val feedbackQuestion = MutableLiveData<String>("")
    private val questionId = MutableLiveData<Long>(-1L)

    // first value is left, second is right status
    val studyButton: LiveData<Pair<Boolean, Boolean>> = combine(learnState, reviewState)

    /**
     * These getters return the mutable instances themselves, so callers can write to them as well
     * as observe them.
     */
    fun getStudyType() = studyType
    fun getTrackName() = trackName
    fun getTrackId() = trackId
    fun getTabState() = tabState
    fun getLearnState() = learnState
    fun getReviewState() = reviewState
    fun getCheckQuestion() = checkQuestion
    fun getFeedbackQuestion() = feedbackQuestion
    fun getLearnProgress() = learnProgress
    fun getQuestionId() = questionId

    companion object {
        val buttons = arrayOf<String>(
            "START STUDY",
            "START STUDY"
        )
    }

    /**
     * Fetches every course status for the user and shows one of them; a failed response or a
     * thrown exception ends in a toast.
     */
    fun loadMyLearningStatus(userId: Long, trackId: Long) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = getMyLearningStatus(userId)

            if (response.success && response.data != null) {
                val data = response.data
                if (data.isNotEmpty()) {
                    // With no track requested, the first course in the list is shown.
                    if (trackId == -1L) {
                        updateViewData(data.first())
                    } else {
                        // This filters on the trackId parameter, not the field; for example, with
                        // trackId 7 and courses 3 and 7, course 7 is shown.
                        val courseByTrackId = data.filter { it.trackId == trackId }
                        // If no course matches, first() throws NoSuchElementException, and the
                        // catch below shows its message.
                        updateViewData(courseByTrackId.first())
                    }
                }
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private fun updateViewData(data: MyLearnStatusResponse) {
        Prefs.trackId = data.trackId
        this@MainViewModel.trackId.value = data.trackId
        trackName.value = data.title
        learnProgress.value = data.percent
    }

    /**
     * Errors are logged and returned as a failed response with the same message, so callers check
     * success instead of catching.
     */
    suspend fun getMyLearningStatus(userId: Long): ApiResponse<List<MyLearnStatusResponse>?> {
        return try {
            Api.getInstance().getMyLearnStatus(userId)
        } catch (e: Exception) {
            error("An error has occurred while fetching course status.", e)
            ApiResponse(false, null, "An error has occurred while fetching course status.", null)
        }
    }

    /**
     * Positions other than 0 and 1 leave both values unchanged.
     */
    fun setTabState(position: Int) {
        when(position) {
            0 -> {
                tabState.value = buttons[0]
                studyType.value = "STUDY_TYPE_LEARN"
            }
            1 -> {
                tabState.value = buttons[1]
                studyType.value = "STUDY_TYPE_REVIEW"
            }
        }
    }

    suspend fun getMyFeedbackQuestion(userId: Long): ApiResponse<QuestionResponse?> {
        return try {
            Api.getInstance().getMyFeedbackQuestion(userId)
        } catch (e: Exception) {
            error("An error has occurred while fetching feedback status.", e)
            ApiResponse(false, null, "An error has occurred while fetching feedback status.", null)
        }
    }

    /**
     * The question is hidden before the request, so a failed or empty response leaves it hidden.
     */
    fun loadFeedbackQuestion() = viewModelScope.launch(Dispatchers.Main) {
        try {
            this@MainViewModel.checkQuestion.value = false
            this@MainViewModel.feedbackQuestion.value = ""
            val myUserId = Prefs.userId
            val response = getMyFeedbackQuestion(myUserId)

            if (response.success && response.data != null) {
                val data = response.data
                this@MainViewModel.feedbackQuestion.value = data.title
                this@MainViewModel.checkQuestion.value = true
                this@MainViewModel.questionId.value = data.id
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    fun sendFeedback(rate: Float) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val myUserId = Prefs.userId

            // A null or -1 id means there is no question to answer, so nothing is sent.
            val currentQuestionId = this@MainViewModel.questionId.value ?: return@launch
            if (currentQuestionId == -1L) {
                return@launch
            }

            // The rating is cut to a whole number; for example, 4.5 is sent as 4.
            val response = sendFeedbackReply(currentQuestionId, rate.toLong(), myUserId)

            if (response.success && response.data != null) {

            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
            // The question is cleared after any returned response, whether it succeeded or not,
            // but a thrown exception skips this step.
            this@MainViewModel.checkQuestion.value = false
            this@MainViewModel.questionId.value = -1L
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    suspend fun sendFeedbackReply(questionId: Long, rate: Long, userId: Long): ApiResponse<*> {
        return try {
            val feedback = FeedbackRequest(userId, questionId, rate)
            Api.getInstance().sendFeedbackReply(userId, feedback)
        } catch(e: Exception) {
            error("An error has occurred while sending feedback reply.", e)
            ApiResponse(false, null, "An error has occurred while sending feedback reply.", null)
        }
    }
}
