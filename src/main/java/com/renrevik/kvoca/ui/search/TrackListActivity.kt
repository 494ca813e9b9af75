/*
 * Shows the tracks of one artist, whose name and id arrive as intent extras, with the artist's fan
 * count in a custom action bar. onCreate copies the extras into TrackListViewModel, binds its
 * paged items to a single-selection RecyclerView and wires the start button to registerCourse. The
 * view model's closeTrackList flag can be set by the view model or by a matching activity result,
 * and it triggers finishActivity with code 23010. The fan count is reloaded on every resume and
 * pushed into the toolbar by an observer.
 */
package com.renrevik.kvoca.ui.search

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.TrackActivityBinding
import kotlin.reflect.KClass
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 해당 아티스트가 가지고 있는 트랙 리스트 액티비티
 */
class TrackListActivity : BaseActivity<TrackListViewModel>() {
    /**
     * Tells BaseActivity which view model class this screen uses.
     */
    override val viewModelType: KClass<TrackListViewModel>
        get() = TrackListViewModel::class

    val viewModel by viewModels<TrackListViewModel>()
    /**
     * Lazy, so the first access in onCreate is what sets track_activity as the content view.
     */
    val bind by lazy {
        DataBindingUtil.setContentView<TrackActivityBinding>(this, R.layout.track_activity)
    }

    /**
     * Intent extra keys that callers use to pass the artist name and id.
     */
    companion object {
        const val ARTIST_NAME = "artistName"
        const val ARTIST_ID = "artistId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this
        val artistName = intent.getStringExtra(ARTIST_NAME)
        // A missing id becomes -1, and that value is still written to the view model.
        val artistId = intent.getLongExtra(ARTIST_ID, -1)
        viewModel.artistId.value = artistId
        viewModel.artistName.value = artistName

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.back_title_aux_toolbar)
        }

        // Fills the custom toolbar with the back action and the artist name as title, and blanks
        // the fan count until the first fanCount value arrives.
        supportActionBar?.customView?.run {
            find<ImageButton>(R.id.back)?.onClick { onBackPressed() }
            find<TextView>(R.id.textview_title).run {
                text = artistName
            }
            find<TextView>(R.id.textview_fan_count).run {
                text = ""
            }
        }

        viewModel.fanCount.observe(this, Observer {
            find<TextView>(R.id.textview_fan_count).run {
                text = it.toString()
            }
        })

        val recyclerView = bind.recyclerviewTrack
        val adapter = TrackListPagedAdapter(viewModel)
        // bindPagedList ties viewModel.items to the adapter with this activity passed along, so
        // new pages reach the list.
        bindPagedList(recyclerView, this, adapter, viewModel.items)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                LinearLayoutManager(this).orientation
            )
        )

        // StableIdKeyProvider keys rows by their Long item ids, matching the Long storage
        // strategy. The single-anything predicate keeps at most one track selected at a time.
        val tracker = SelectionTracker.Builder(
            "track-list",
            recyclerView,
            StableIdKeyProvider(recyclerView),
            TrackListPagedAdapter.TrackListDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
            .build()

        adapter.selectionTracker = tracker

        bind.buttonStart.onClick {
            viewModel.registerCourse()
        }
        // Only a true value finishes the screen, with code 23010. A false value does nothing.
        viewModel.closeTrackList.observe(this, Observer {
            it.let {
                if (it) {
                    viewModel.finishActivity(23010) { }
                }
            }
        })

    }

    /**
     * Runs on every return to the screen, so the fan count is refreshed after changes made
     * elsewhere.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadArtistFanCount()
    }

    /**
     * Only request code 13011 combined with result code 23011 sets closeTrackList. That observer
     * in onCreate then finishes this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 13011 &&
            resultCode == 23011
        ) {
            viewModel.closeTrackList.value = true
        }
    }

}
