/*
 * Holds the state of a word-study screen and sends each study action to the server through Api.
 * loadWordList fetches a word list into items, and studyType chooses which server list is fetched.
 * willReview, memorized, bookmark and complete each launch a coroutine on the main dispatcher that
 * awaits a private suspend helper. Each helper turns thrown exceptions into a failed ApiResponse
 * carrying a message, so its caller reports failures through one toast path. updateReview and
 * updateMemorized change item status locally and recompute progress, and these local edits are
 * separate from the server calls.
 */
package com.renrevik.kvoca.ui.learn

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.BookmarkRequest
import com.renrevik.kvoca.api.request.CompleteLearnRequest
import com.renrevik.kvoca.api.request.MemorizedRequest
import com.renrevik.kvoca.api.request.ReviewRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.LearnStatus
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class WordViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Read by getWordList at each load. Only "STUDY_TYPE_REVIEW" selects the review list, and any
     * other value, including null, selects the learn list, so it must be set before loadWordList
     * is called.
     */
    var studyType = MutableLiveData("STUDY_TYPE_LEARN")
    var trackName = MutableLiveData("")
    var items = MutableLiveData<List<LearnWordItemResponse>>()

    val progress = MutableLiveData(0F)
    val previousProgress = MutableLiveData<Float>(-1F)
    var turnStatus = MutableLiveData("1 Turn")
    var turnCount = MutableLiveData<Int>(1)
    var lastPosition = MutableLiveData<Int>(-1)

    fun clearTurn() {
        turnCount.value = 1
        lastPosition.value = 0
        turnStatus.value = "1 Turn"
    }

    /**
     * Runs on the main dispatcher because it writes LiveData through setValue. If the response
     * reports success but carries an empty list, no toast appears and any previously loaded items
     * remain displayed.
     */
    fun loadWordList(userId: Long, trackId: Long) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = getWordList(userId, trackId)
            if (response.success && response.data != null) {
                // an empty list leaves the current items untouched
                if (response.data.isNotEmpty()) {
                    updateViewData(response.data)
                }
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private fun updateViewData(data: List<LearnWordItemResponse>) {
        // Stores a new list, so items observers are notified, but the element objects are shared
        // with the response and are later mutated in place by updateReview and updateMemorized.
        items.value = data.toMutableList()
    }

    /**
     * A null response from this helper is not expected, because the catch below converts any
     * exception into a failed ApiResponse with a message.
     */
    private suspend fun getWordList(userId: Long, trackId: Long): ApiResponse<List<LearnWordItemResponse>> =
            try {
                when (studyType.value) {
                    "STUDY_TYPE_REVIEW" -> {
                        Api.getInstance().getMyReviewWordList(userId, trackId)
                    }
                    else -> {
                        Api.getInstance().getLearnWordList(userId, trackId)
                    }
                }
            } catch (e: Exception) {
                error("\ub2e8\uc5b4\uc815\ubcf4 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd.", e)
                ApiResponse(false, message = "\ub2e8\uc5b4\uc815\ubcf4 \uac00\uc838\uc624\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd.")
            }

    /**
     * Only the server is updated here; a screen that wants its local status and progress to match
     * must also call updateReview.
     */
    fun willReview(learnWord: LearnWordItemResponse) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = willReviewLearnWord(learnWord.id, learnWord.userId)
            if (response.success && response.data != null) {
                // nothing
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private suspend fun willReviewLearnWord(learnId: Long, userId: Long): ApiResponse<LearnWordItemResponse> =
            try {
                val request = ReviewRequest(userId)
                Api.getInstance().reviewWord(learnId, request)
            } catch (e: Exception) {
                error("An error has occurred while saving review.", e)
                ApiResponse(false, message = "An error has occurred while saving review.")
            }

    private suspend fun memorizedLearnWord(learnId: Long, userId: Long): ApiResponse<LearnWordItemResponse> =
            try {
                val request = MemorizedRequest(userId)
                Api.getInstance().memorizedWord(learnId, request)
            } catch (e: Exception) {
                error("\ud559\uc2b5\ud55c \ub2e8\uc5b4 \uc124\uc815 \uc911 \uc624\ub958 \ubc1c\uc0dd.", e)
                ApiResponse(false, message = "\ud559\uc2b5\ud55c \ub2e8\uc5b4 \uc124\uc815 \uc911 \uc624\ub958 \ubc1c\uc0dd.")
            }

    /**
     * Like willReview, this leaves local state unchanged, so it is paired with updateMemorized.
     */
    fun memorized(learnWord: LearnWordItemResponse) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = memorizedLearnWord(learnWord.id, learnWord.userId)
            if (response.success && response.data != null) {
                // nothing
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private suspend fun bookmarkLearnWord(wordId: Long, userId: Long): ApiResponse<LearnWordItemResponse> =
            try {
                val request = BookmarkRequest(userId, wordId)
                Api.getInstance().bookmarkWord(request)
            } catch (e: Exception) {
                error("\ud559\uc2b5\ud55c \ub2e8\uc5b4 \uc124\uc815 \uc911 \uc624\ub958 \ubc1c\uc0dd.", e)
                ApiResponse(false, message = "\ud559\uc2b5\ud55c \ub2e8\uc5b4 \uc124\uc815 \uc911 \uc624\ub958 \ubc1c\uc0dd.")
            }

    /**
     * Sends wordId, the word itself, rather than id, the learn entry, which willReview and
     * memorized pass.
     */
    fun bookmark(learnWord: LearnWordItemResponse, enabled: Boolean) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = bookmarkLearnWord(learnWord.wordId, learnWord.userId)
            if (response.success && response.data != null) {
                // nothing
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    fun complete() = viewModelScope.launch(Dispatchers.Main) {
        // The track and user for the completion request are read from the first loaded item, and
        // nothing is sent when items has not been set.
        val item = items.value?.first() ?: return@launch
        try {
            val response = completeLearnWord(item.trackId, item.userId)
            // The answer's data is Void, always null: success alone tells the outcome.
            if (response.success) {
                // nothing
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private suspend fun completeLearnWord(trackId: Long, userId: Long): ApiResponse<Void> =
            try {
                val request = CompleteLearnRequest(trackId, userId)
                Api.getInstance().completeLearn(request)
            } catch (e: Exception) {
                error("An error has occurred while saving to complete.", e)
                ApiResponse(false, message = "An error has occurred while saving to complete.")
            }

    /**
     * Changes the matching entries in place and does not reassign items, so items observers are
     * not notified and only progress changes. Setting status to NONE removes the word from the
     * learned count.
     */
    fun updateReview(word: LearnWordItemResponse, position: Int) {
        val items = items.value ?: return
        items.filter { it.id == word.id }
                .forEach {
                    it.isReview = true
                    it.status = LearnStatus.NONE
                }
        // 진도바 갱신
        calcProgress(items)
    }

    /**
     * Every entry whose id matches becomes LEARNED, so duplicates of one learn entry all count
     * toward progress.
     */
    fun updateMemorized(word: LearnWordItemResponse, position: Int) {
        val items = items.value ?: return
        items.filter { it.id == word.id }
                .forEach {
                    it.isReview = false
                    it.status = LearnStatus.LEARNED
                }
        calcProgress(items)
    }

    /**
     * Gives the percentage of LEARNED words among all words. For example, 3 learned out of 12
     * gives 3f / 12f * 100 = 25.0.
     */
    fun calcProgress(words: List<LearnWordItemResponse>) {
        val allCount = words.size
        val completeCount = words.filter { it.status == LearnStatus.LEARNED }.size
        progress.value = (completeCount.toFloat() / allCount.toFloat() * 100)
    }
}
