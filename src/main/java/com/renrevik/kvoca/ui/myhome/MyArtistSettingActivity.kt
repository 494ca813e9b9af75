/*
 * Shows the user's artist list in a single-selection RecyclerView with a custom back toolbar, and
 * warns through a dialog when the view model reports the artist limit. The layout is inflated
 * through the lazy binding, and the paged adapter is fed from viewModel.items. The
 * SelectionTracker is handed to the adapter after building. A true checkMaxArtist value is reset
 * at once, then the dialog is shown and the heart icon of the row at selectedPosition is turned
 * off. Data is reloaded on every resume.
 */
package com.renrevik.kvoca.ui.myhome

import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.MyartistSettingActivityBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class MyArtistSettingActivity : BaseActivity<MyArtistSettingViewModel>() {
    override val viewModelType = MyArtistSettingViewModel::class
    val viewModel: MyArtistSettingViewModel by viewModels()

    /**
     * First access inflates the layout and sets it as content, so reading bind in onCreate is what
     * puts the view on screen.
     */
    val bind: MyartistSettingActivityBinding by lazy {
        DataBindingUtil.setContentView<MyartistSettingActivityBinding>(this, R.layout.myartist_setting_activity)
    }

    /**
     * One dialog instance is kept so that the isAdded checks below see whether that same dialog is
     * already showing.
     */
    private val maxArtistFragment by lazy {
        AlertMaxArtistFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind.lifecycleOwner = this
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0F
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.back_toolbar)
        }
        // The back button lives in the custom toolbar view, so it exists only after setCustomView
        // has run.
        val backButton = supportActionBar?.customView?.findViewById<ImageButton>(R.id.back)
        backButton?.onClick {
            onBackPressed()
        }

        val recyclerView = bind.recyclerviewMyartistSetting
        val bookmarkSettingAdapter = MyArtistSettingListPagedAdapter(viewModel)

        recyclerView.apply {
            bindPagedList(
                this,
                this@MyArtistSettingActivity,
                bookmarkSettingAdapter,
                viewModel.items
            )
            layoutManager = LinearLayoutManager(this@MyArtistSettingActivity)
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            getDrawable(R.drawable.divider_white)?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)

        }

        // Long keys with a single-select predicate mean at most one row can be selected at a time.
        val tracker = SelectionTracker.Builder(
            "myartist-setting-list",
            recyclerView,
            StableIdKeyProvider(recyclerView),
            MyArtistSettingListPagedAdapter.MyArtistSettingListDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectSingleAnything()).build()

        bookmarkSettingAdapter.selectionTracker = tracker


        viewModel.checkMaxArtist.observe(this, Observer { isCheck ->
            if(isCheck) {
                // Resetting first means a value delivered again, for example on re-observation,
                // does not reopen the dialog.
                viewModel.checkMaxArtist.value = false // check maxArtist 원위치
                showMaxArtist()

                // -1 stands for no selection; with 3, the view holder at layout position 3 is
                // looked up, and if that row is off screen it is null and nothing changes.
                val selectedPosition = viewModel.selectedPosition.value?: -1L

                if(selectedPosition != -1L) {
                    val vh = recyclerView.findViewHolderForLayoutPosition(selectedPosition.toInt())
                    val imageviewHeart = vh?.itemView?.findViewById<ImageView>(R.id.imageview_heart)
                    imageviewHeart?.isActivated = false
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadData()

    }

    fun showMaxArtist() {
        // Showing an already added fragment again would throw, so the call is skipped while it is
        // attached.
        if (!maxArtistFragment.isAdded) {
            maxArtistFragment.show(supportFragmentManager, "maxArtist")
        }
    }

    fun hideMaxArtist() {
        // This dismissal is allowed even after the activity state has been saved.
        if (maxArtistFragment.isAdded) {
            maxArtistFragment.dismissAllowingStateLoss()
        }
    }
}
