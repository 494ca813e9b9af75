/*
 * Backs the artist bookmark settings list by exposing a paged list of artists for the stored user
 * and toggling a bookmark when a heart is tapped. A tap picks add or modify from the item's
 * bookmark id and calls the API in a coroutine on the main thread. The result then reloads the
 * list, raises checkMaxArtist on the max-bookmark error code, or shows a toast.
 */
package com.renrevik.kvoca.ui.myhome

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource

import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.ErrorCode
import com.renrevik.kvoca.api.request.BookmarkArtistRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.BookmarkArtistResponse
import com.renrevik.kvoca.api.response.BookmarkSettingArtistResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.error

class MyArtistSettingViewModel(app: Application) : BaseViewModel(app),
    MyArtistSettingListPagedAdapter.OnItemClickListener,
    MyArtistSettingListPagedAdapter.MyArtistSettingListLiveDataBuilder{

    /**
     * Property initializers run in declaration order, so userId is already set when items is built
     * on the next line.
     */
    val userId = Prefs.userId
    val items = buildPagedList()
    /**
     * Reset to false on every heart tap, so a limit reported earlier does not carry over to the
     * next attempt.
     */
    val checkMaxArtist = MutableLiveData<Boolean>(false)
    /**
     * Stays -1 until the first heart tap on a non-null item.
     */
    val selectedPosition = MutableLiveData<Long>(-1)

    override fun createDataSource(): DataSource<Long, BookmarkSettingArtistResponse> {
        return MyArtistSettingListDataSource(userId)
    }

    /**
     * If no list has been delivered yet, value is null and nothing is invalidated.
     */
    fun reloadData() = viewModelScope.launch(Dispatchers.Main) {
        items.value?.dataSource?.invalidate()
    }

    override fun onClickHeart(item: BookmarkSettingArtistResponse?, position: Long) {
        checkMaxArtist.value = false
        item?.let {
            // A bookmarkArtistId of 0 leads to adding a new bookmark, and any other value updates
            // the existing one.
            if (item.bookmarkArtistId != 0L) { modifyBookmark(item)
            } else { addBookmark(item) }
            // This is set right after the launch, before the request finishes and whether or not
            // it succeeds.
            selectedPosition.value = position
        }
    }

    override fun onClickItem(item: BookmarkSettingArtistResponse) {

    }

    fun addBookmark(artist: BookmarkSettingArtistResponse) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = addBookmarkArtist(artist.id, userId)
            handleBookmarkResponse(response)
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    /**
     * Network errors are logged and returned as a failed response with a null code, so
     * handleBookmarkResponse reaches its toast branch instead of throwing.
     */
    private suspend fun addBookmarkArtist(artistId: Long, userId: Long): ApiResponse<BookmarkArtistResponse?> {
        return try {
            Api.instance.addBookmarkArtist(BookmarkArtistRequest(userId, artistId))
        } catch (e: Exception) {
            error("An error has occurred while saving bookmark.", e)
            ApiResponse(false, null, "An error has occurred while saving bookmark.", null)
        }
    }

    fun modifyBookmark(artist: BookmarkSettingArtistResponse) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = modifyBookmarkArtist(artist.bookmarkArtistId, artist.id, userId)
            handleBookmarkResponse(response)
        } catch (e: Exception) {
            toast(e.message ?: "An unspecified error has occurred.")
        }
    }

    private suspend fun modifyBookmarkArtist(
        bookmarkArtistId: Long,
        artistId: Long,
        userId: Long
    ): ApiResponse<BookmarkArtistResponse?> {
        return try {
            Api.instance.setBookmarkArtist(bookmarkArtistId, BookmarkArtistRequest(userId, artistId))
        } catch (e: Exception) {
            error("An error has occurred while saving bookmark.", e)
            ApiResponse(false, null, "An error has occurred while saving bookmark.", null)
        }
    }

    /**
     * Success with non-null data reloads the list. Success with null data, or failure with any
     * other code, shows the message or the default text. Failure whose code equals
     * AE_MAX_BOOKMARK_ARTIST's name only sets checkMaxArtist, without a toast.
     */
    private fun handleBookmarkResponse(response: ApiResponse<BookmarkArtistResponse?>) {
        when {
            response.success && response.data != null -> {
                response.data?.let {
                    reloadData()
                }
            }
            !response.success && ErrorCode.AE_MAX_BOOKMARK_ARTIST.name == response.code -> {
                checkMaxArtist.value = true
            }
            else -> toast(response.message ?: "An unspecified error has occurred.")
        }
    }
}
