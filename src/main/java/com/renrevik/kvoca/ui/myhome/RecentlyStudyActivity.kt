/*
 * Shows a paged, single-selection list of recently studied tracks. Selecting a row activates the
 * start button, and pressing it opens LearnWordActivity for the chosen track, then closes this
 * screen. The adapter and the selection tracker share the view model. The track title and id sent
 * to the next screen are read from the view model's selectedTrackTitle and selectedTrackId at
 * click time.
 */
package com.renrevik.kvoca.ui.myhome

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.RecentlystudyActivityBinding
import com.renrevik.kvoca.ui.learn.LearnWordActivity
import com.renrevik.kvoca.utils.Analytics


import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class RecentlyStudyActivity : BaseActivity<RecentlyStudyViewModel>() {

    override val viewModelType = RecentlyStudyViewModel::class
    val viewModel by viewModels<RecentlyStudyViewModel>()

    /**
     * Lazy, so the layout is inflated and set as content on first access, which is the
     * lifecycleOwner assignment in onCreate.
     */
    val bind by lazy { DataBindingUtil.setContentView<RecentlystudyActivityBinding>(this, R.layout.recentlystudy_activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0.0f

            setDisplayShowCustomEnabled(true)
            // Title and home-as-up are hidden so that only this custom toolbar, with its own back
            // button and title text, shows.
            setCustomView(R.layout.back_title_toolbar)
        }

        supportActionBar?.customView?.run {
            findViewById<ImageButton?>(R.id.back)?.onClick {
                onBackPressed()
            }

            findViewById<TextView>(R.id.textview_title).text = "Recent Study"
        }

        val recyclerViewPaged = bind.recyclerviewRecentlystudy
        val adapter = RecentlyStudyListPagedAdapter(viewModel)
        recyclerViewPaged.bindPagedList(this, adapter, viewModel.items)
        recyclerViewPaged.layoutManager = LinearLayoutManager(this)
        // A new LinearLayoutManager defaults to vertical, so the divider orientation matches the
        // manager set just above.
        recyclerViewPaged.addItemDecoration(DividerItemDecoration(recyclerViewPaged.context, LinearLayoutManager(this).orientation))

        // Keys are the adapter's stable Long ids, and createSelectSingleAnything allows at most
        // one selected row at a time.
        val selectTracker = SelectionTracker.Builder(
                "recentlystudy-list",
                recyclerViewPaged,
                StableIdKeyProvider(recyclerViewPaged),
                RecentlyStudyListPagedAdapter.RecentlyStudyListDetailsLookup(recyclerViewPaged),
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectSingleAnything()
        ).build()
        adapter.selectionTracker = selectTracker
        adapter.selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                bind.buttonStart.run {
                    // isActivated doubles as the enabled state: it is true only while a row is
                    // selected, and the click handler below checks it.
                    isActivated = adapter.selectionTracker.hasSelection()
                }
                Analytics.logRecentlySelectTrack()
            }
        })


        bind.buttonStart.onClick {
            // Clicks while nothing is selected are ignored.
            if (bind.buttonStart.isActivated) {
                intentFor<LearnWordActivity>().run{
                    // SINGLE_TOP reuses a LearnWordActivity already at the top of the task instead
                    // of stacking a second one.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("trackName", viewModel.selectedTrackTitle.value)
                    putExtra("trackId", viewModel.selectedTrackId.value)
                    putExtra("studyType", "STUDY_TYPE_LEARN")
                    startActivity(this)
                }
                Analytics.logRecentlyStartLearn()
                // Finishing here means going back from the learn screen does not return to this
                // list.
                finish()
            }
        }
    }
}
