/*
 * Holds the state of a detail screen for one bookmarked artist as LiveData fields, loads that
 * state from the Api, and sends photo and bookmark changes back to it. The caller must set
 * bookmarkArtistId first, because -1 means unset and loadArtist then returns without a request. A
 * successful loadArtist fills artistId through updateViewData, and modifyBookmark needs artistId
 * as well. Each suspend wrapper turns a thrown exception into a failed ApiResponse, so the
 * launching coroutines show a toast instead of crashing. All coroutines run on Dispatchers.Main,
 * so LiveData values are set directly.
 */
package com.renrevik.kvoca.ui.myhome

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.ErrorCode
import com.renrevik.kvoca.api.request.ArtistPhotoRequest
import com.renrevik.kvoca.api.request.BookmarkArtistRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.BookmarkArtistResponse
import com.renrevik.kvoca.api.response.MyArtistDetailResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.ui.search.TrackListActivity
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class MyArtistDetailViewModel(app: Application) : BaseViewModel(app) {

    //Data
    val userId = Prefs.userId
    /**
     * -1L marks that no bookmark is selected yet; loadArtist and modifyBookmark stop early while
     * it stays -1.
     */
    val bookmarkArtistId = MutableLiveData(-1L)
    /**
     * Stays -1 until a load succeeds, which keeps modifyBookmark from sending a request for an
     * unknown artist.
     */
    val artistId = MutableLiveData(-1L)
    val artistName = MutableLiveData("")
    val artistNameEng = MutableLiveData("")
    val fanCount = MutableLiveData(0)
    val weeklyArtistRank = MutableLiveData(0)
    val weeklyFanRank = MutableLiveData(0)
    val learnedPercent = MutableLiveData(0)
    var artistPhotoUrl = MutableLiveData("")
    val publicId = MutableLiveData("")

    //Initial Method
    fun loadArtist() = viewModelScope.launch(context = Dispatchers.Main) {
        try {
            // A null value is treated like the -1 sentinel, so an unset id never reaches the Api.
            val bookmarkArtistId = this@MyArtistDetailViewModel.bookmarkArtistId.value ?: -1L
            if (bookmarkArtistId == -1L) return@launch
            val response = getMyArtistDetail(bookmarkArtistId, userId)
            // The view is updated only when the call succeeded and carried data; otherwise the
            // server message is toasted, or a generic text if the message is null.
            if (response.success && response.data != null) {
                updateViewData(response.data!!)
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private fun updateViewData(data: MyArtistDetailResponse) {
        artistId.value = data.myArtist.artistId
        // For name "A" and nameEng "B" this gives "A \n(B)", which the layout shows on two lines.
        artistName.value = data.myArtist.name + " \n(" + data.myArtist.nameEng +")"
        artistNameEng.value = data.myArtist.nameEng
        publicId.value = data.myArtist.imagePublicId
        artistPhotoUrl.value = data.myArtist.photoUrl
        fanCount.value = data.fanCount
        weeklyArtistRank.value = data.weeklyArtistRank
        weeklyFanRank.value = data.weeklyFanRank
        learnedPercent.value = data.learnedPercent
    }

    /**
     * Returns the Api result unchanged; a thrown exception becomes ApiResponse(false, null,
     * message, null), so callers only check success and data.
     */
    suspend fun getMyArtistDetail(artistId: Long, userId: Long): ApiResponse<MyArtistDetailResponse> {
        return try {
            Api.getInstance().getBookmarkArtistDetail(artistId, userId)
        } catch (e: Exception) {
            // Logs the exception with Anko's logger before it is replaced by a failure response.
            error("An error has occurred while fetching artist data.", e)
            ApiResponse(false, null, "An error has occurred while fetching artist data.", null)
        }
    }

    //Show Track List
    fun showTrackList() {
        val intent = Intent(app, TrackListActivity::class.java).apply {
            putExtra("artistId", artistId.value)
            // Drops the newline, so "A \n(B)" is passed as "A (B)" for single-line display.
            putExtra("artistName", artistName.value?.replace("\n", ""))
        }
        // Launched through BaseViewModel so the result returns tagged with this request code.
        startActivityForResult(intent, 13010)
    }

    //Upload Artist photo
    fun uploadArtistPhoto(url: String, imagePublicId: String) = viewModelScope.launch(context = Dispatchers.Main) {
        var bmId = bookmarkArtistId.value ?: -1L
        // An empty url ends the call before any request is built or sent.
        if (url.isEmpty()) return@launch
        val request = ArtistPhotoRequest(userId, url, imagePublicId)
        try {
            val response = saveArtistPhoto(bmId, request)
            if (response.success && response.data != null) {
                updateData(response.data!!)
            } else {
                toast(response.message ?: "An unspecified error has occurred.")
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private fun updateData(artistResponse: BookmarkArtistResponse) {
    }

    /**
     * Saves the photo url and image public id under the given bookmark id, mapping exceptions to a
     * failed ApiResponse just like getMyArtistDetail.
     */
    suspend fun saveArtistPhoto(bookmarkArtistId: Long, request: ArtistPhotoRequest): ApiResponse<BookmarkArtistResponse> {
        return try {
            Api.getInstance().saveArtistPhoto(bookmarkArtistId, request)
        } catch (e: Exception) {
            error("An error has occurred while saving a photo.", e)
            ApiResponse(false, null, "An error has occurred while saving a photo.", null)
        }
    }

    //Modifying Bookmark
    fun modifyBookmark() = viewModelScope.launch(context = Dispatchers.Main) {
        try {
            val bookmarkArtistId = this@MyArtistDetailViewModel.bookmarkArtistId.value ?: -1L
            val artistId = this@MyArtistDetailViewModel.artistId.value ?: -1L
            // Both ids are required, so this call has no effect before a load has succeeded.
            if (bookmarkArtistId == -1L || artistId == -1L) return@launch
            val response = modifyBookmarkArtist(bookmarkArtistId, artistId, userId)
            if (response.success && response.data != null) {
            } else {
                if (!response.success && ErrorCode.AE_MAX_BOOKMARK_ARTIST.name == response.code) {
                    toast(response.message ?: "An unspecified error has occurred.")
                } else {
                    toast(response.message ?: "An unspecified error has occurred.")
                }
            }
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    /**
     * Builds a BookmarkArtistRequest from the user and artist and sends it under the bookmark id;
     * any exception becomes a failed response carrying a fixed message.
     */
    suspend fun modifyBookmarkArtist(bookmarkArtistId: Long, artistId: Long, userId: Long): ApiResponse<BookmarkArtistResponse> {
        return try {
            val request = BookmarkArtistRequest(userId, artistId)
            Api.getInstance().setBookmarkArtist(bookmarkArtistId, request)
        } catch (e: Exception) {
            error("An error has occurred while saving bookmark.", e)
            ApiResponse(false, null, "An error has occurred while saving bookmark.", null)
        }
    }

}
