/*
 * Holds the artist search state: the artist list, paged suggestions from SuggestedListDataSource,
 * and the track selection Intent. Both click paths post that Intent as a pair to uiContextEvent
 * for the screen to start.
 */
package com.renrevik.kvoca.ui.course

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel

class ArtistSearchViewModel(app: Application) : BaseViewModel(app),
    SuggestedListPagedAdapter.OnItemClickListener,
    SuggestedListPagedAdapter.SuggestedListLiveDataBuilder {

    /**
     * Starts empty, not null, so the activity can read its value before any extra arrives.
     */
    val items = MutableLiveData<List<ArtistTrackResponse>>(emptyList())

    /**
     * Built during construction, so the paging source is set up as soon as the view model exists.
     */
    val suggestedItems = buildPagedList()

    val selectedArtistPosition = MutableLiveData<Int>(-1)

    /**
     * A null id, or one not in `items`, does nothing. The artist is looked up only in `items`, and
     * the name comes from the caller, not from the found item.
     */
    override fun onClickItem(id: Long?, name: String?) {
        id?.let {
            val item = items.value?.firstOrNull { it.id == id }
            item?.let {
                // The Intent uses the Application context, which needs FLAG_ACTIVITY_NEW_TASK to
                // start an activity.
                uiContextEvent.value = 2 to
                        Intent(app, TrackSelectActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("artistName", name)
                            putParcelableArrayListExtra("selectedArtist", arrayListOf(item))
                        }
            }
        }
    }

    /**
     * Each call makes a new data source instance.
     */
    override fun createDataSource(): DataSource<Long, ArtistTrackResponse> {
        return SuggestedListDataSource()
    }

    /**
     * No lookup in items here. The name is read from the given item, unlike onClickItem.
     */
    fun showTrackList(item: ArtistTrackResponse){
            val artistName = item.name

            uiContextEvent.value = 2 to Intent(app, TrackSelectActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("artistName", artistName)
                putParcelableArrayListExtra("selectedArtist", arrayListOf(item))
            }
    }
}
