/*
 * Backs the bookmark screen with a paged list of the user's bookmarked words and a request that
 * removes one. createDataSource supplies a BookmarkWordListDataSource keyed by userId for the
 * paged items. unmark sends the removal request in a coroutine. A successful response that carries
 * data invalidates the current data source so the list refetches. Any other outcome shows the
 * response or exception message in a toast.
 */
package com.renrevik.kvoca.ui.myhome

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList
import com.renrevik.kvoca.api.Api
import com.renrevik.kvoca.api.request.BookmarkRequest
import com.renrevik.kvoca.api.response.ApiResponse
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.error

class BookmarkViewModel(app: Application)
    : BaseViewModel(app), BookmarkWordListPagedAdapter.OnItemClickListener, BookmarkWordListPagedAdapter.BookmarkWordListLiveDataBuilder {

    /**
     * This is read once at construction, so a later change to Prefs.userId is not seen by this
     * instance or by the data sources it creates.
     */
    val userId = Prefs.userId

    // LiveData
    val items: LiveData<PagedList<LearnWordItemResponse>> = buildPagedList()

    override fun createDataSource(): DataSource<Long, LearnWordItemResponse> {
        return BookmarkWordListDataSource(
            userId
        )
    }

    override fun onClickItem(id: Long?, title: String?) {
    }

    /**
     * The named arguments select the private suspend overload below. They keep bookmarkId and
     * wordId correct even though that overload declares its parameters in a different order.
     */
    fun unmark(bookmarkId: Long, wordId: Long) =
        viewModelScope.launch(Dispatchers.Main){
            try {
                val resp = unmark(
                    userId = userId,
                    bookmarkId = bookmarkId,
                    wordId = wordId
                )

                if(resp.success && resp.data !=null) {
                    resp.data?.let {
                        updateData(it)
                    }
                }else {
                    toast(resp.message ?: "An unspecified error has occurred.")
                }

            } catch (e: Exception) {
                toast(e.message ?: "An unspecified error has occurred.")

            }
        }

    private fun updateData (item: LearnWordItemResponse) {
        reloadData()
    }

    /**
     * Invalidating the current list's data source makes the paged LiveData load a fresh list. If
     * items has no value yet, nothing happens.
     */
    fun reloadData() {
        items.value?.apply {
            dataSource?.invalidate()
        }
    }

    private suspend fun unmark(
        userId: Long,
        wordId: Long,
        bookmarkId: Long
    ): ApiResponse<LearnWordItemResponse> {
        // Any exception from building or sending the request is logged and returned as a failed
        // ApiResponse with a message, so the caller shows it through its toast branch.
        return try {
            val param =
                BookmarkRequest(userId = userId, wordId = wordId)
            Api.getInstance().unmark(bookmarkId, param)

        } catch (e: Exception) {
            error("An error has occurred while changing bookmark.", e)
            return ApiResponse(
                false, null,
                message = "An error has occurred while changing bookmark."
            )
        }
    }

}
