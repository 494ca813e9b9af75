/*
 * Backs the list of the user's bookmarked artists, exposing a paged list built from a data source
 * for the stored user id. The list reloads by invalidating its current source. Clicking an item
 * opens the detail screen, and clicking the settings control opens the settings screen.
 */
package com.renrevik.kvoca.ui.myhome

import android.app.Application
import android.content.Intent

import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource

import com.renrevik.kvoca.api.response.MyArtistResponse
import com.renrevik.kvoca.common.lifecycle.BaseViewModel
import com.renrevik.kvoca.utils.Prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.intentFor

class MyArtistViewModel(app: Application) : BaseViewModel(app),
    MyArtistListPagedAdapter.OnItemClickListener,
    MyArtistListPagedAdapter.MyArtistListLiveDataBuilder{

    val userId = Prefs.userId
    val myArtistItems = buildPagedList()

    override fun createDataSource(): DataSource<Long, MyArtistResponse> {
        return MyArtistListDataSource(userId)
    }

    /**
     * If no list has been delivered yet, value is null and the call does nothing.
     */
    fun reloadMyArtistData() = viewModelScope.launch(Dispatchers.Main) {
        myArtistItems.value?.dataSource?.invalidate()
    }

    override fun onClickItem(id: Long?) {
        val intent = app.intentFor<MyArtistDetailActivity>()
        // Started from the application context, so a new task is required
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The id is passed through unchecked, including null.
        intent.putExtra("artistId", id)
        app.startActivity(intent)
    }

    /**
     * The position argument is not used, and the settings screen opens without extras.
     */
    override fun onClickSetting(position: Long?) {
        val intent = app.intentFor<MyArtistSettingActivity>()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(intent)
    }
}
