/*
 * Supplies the ranking screen with its paged list and turns item clicks into navigation events.
 * The list is built when the view model is created, and loadRankData() refreshes it by
 * invalidating the current source. A clicked item becomes an intent for RankUserActivity, which is
 * posted through uiContextEvent.
 */
package com.renrevik.kvoca.ui.rank

import android.app.Application
import android.content.Intent
import androidx.paging.DataSource
import com.renrevik.kvoca.api.response.RankArtistItemResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel

class RankArtistViewModel(app: Application) : BaseViewModel(app),
    RankArtistListPagedAdapter.OnItemClickListener, RankArtistListPagedAdapter.RankArtistLiveDataBuilder {

    val items = buildPagedList()

    fun loadRankData() {
        // Does nothing while no list has been emitted yet.
        items.value?.dataSource?.invalidate()
    }

    override fun onClickItem(rank: RankArtistItemResponse?) {
        rank?.let {
            // A null rank is ignored. The event pairs the code 2 with the intent.
            uiContextEvent.value = 2 to it.getDetailIntent()
        }
    }

    override fun createDataSource(): DataSource<Long, RankArtistItemResponse>
            = RankArtistListDataSource()

    private fun RankArtistItemResponse.getDetailIntent(): Intent {
        return Intent(app, RankUserActivity::class.java).apply {
            // This flag is required when an activity is started from a non-Activity context, such
            // as the Application used here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("artistId", id)
            // For example, name "A" and nameEng "B" produce "A", then "(B)" on the next line.
            putExtra("artistName", "$name\n($nameEng)")
            putExtra("thumbnailUrl", thumbnailUrl)
        }
    }
}
