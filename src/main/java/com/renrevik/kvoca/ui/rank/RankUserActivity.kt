/*
 * Shows one artist's weekly ranking screen. The artist id, name and thumbnail URL come from the
 * launching intent, and the id and name are handed to the view model before it is asked to load
 * rank data. The ranking list is a paged RecyclerView fed from the view model's items, with a
 * single-choice selection tracker attached to its adapter. An observer on the same items looks up
 * the signed-in user and shows either their rank row or a "not on the list" row. It does this at
 * most once per resume.
 */
package com.renrevik.kvoca.ui.rank

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.RankUserItemResponse
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.common.databinding.bindString
import com.renrevik.kvoca.databinding.RankUserActivityBinding
import com.renrevik.kvoca.utils.Prefs
import kotlin.reflect.KClass
import org.jetbrains.anko.sdk27.coroutines.onClick

class RankUserActivity : BaseActivity<RankUserViewModel>() {

    override val viewModelType: KClass<RankUserViewModel> = RankUserViewModel::class

    /**
     * setContentView runs lazily, the first time bind is read; onCreate reads it right after
     * super.onCreate, so the layout is in place before any view lookups.
     */
    val bind: RankUserActivityBinding by lazy {
        DataBindingUtil.setContentView<RankUserActivityBinding>(this, R.layout.rank_user_activity)
    }

    val rankViewModel: RankUserViewModel by viewModels()
    /**
     * Stops the user row from being refilled on every paged list emission; it is cleared in
     * onResume.
     */
    private var showOnceTopRank = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this

        // Falls back to -1L when the intent carries no artist id.
        val artistId = intent.getLongExtra(ARTIST_ID, -1L)
        val artistName = intent.getStringExtra(ARTIST_NAME)
        val thumbnailUrl = intent.getStringExtra(THUMBNAIL_URL)

        rankViewModel.artistId.value = artistId
        rankViewModel.artistName.value = artistName

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.back_title_toolbar)
        }

        // The back button and title are looked up only when the action bar has a custom view.
        if (supportActionBar?.customView != null) {
            findViewById<ImageButton?>(R.id.back)?.apply {
                onClick { onBackPressed() }
            }
            findViewById<TextView>(R.id.textview_title).text = "Fandom Weekly Ranking"
        }

        Glide.with(bind.imageviewArtist)
            .load(thumbnailUrl)
            .placeholder(R.drawable.ic_holder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .circleCrop()
            .into(bind.imageviewArtist)

        bind.textviewArtist.text = artistName

        // Loading starts before the list and observer are wired to items.
        rankViewModel.loadRankData()

        with(bind.recyclerviewRank) {
            val rankAdapter = RankUserListPagedAdapter(rankViewModel)
            layoutManager = LinearLayoutManager(this@RankUserActivity)
            bindPagedList(this, this@RankUserActivity, rankAdapter, rankViewModel.items)

            // A fresh LinearLayoutManager is built only to read its orientation, which is vertical
            // by default, for the divider.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager(this@RankUserActivity).orientation
                )
            )

            with(bind.recyclerviewRank) {
                // Selection keys are Long stable ids from StableIdKeyProvider. The single-anything
                // predicate lets at most one row be selected at a time.
                val tracker = SelectionTracker.Builder<Long>(
                    "user-list",
                    this,
                    StableIdKeyProvider(this),
                    RankUserListPagedAdapter.RankUserListDetailsLookup(this),
                    StorageStrategy.createLongStorage()
                ).withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
                    .build()

                rankAdapter.selectionTracker = tracker
            }
        }

        rankViewModel.items.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                val userId = Prefs.userId
                // Matches the first item whose id equals the stored user id; no match takes the
                // not-ranked branch.
                val rankItem = list.find { it.id == userId }
                if (rankItem != null) {
                    // For example, if the user is found in the first non-empty page, their seq and
                    // word count are written once. Later pages leave the row alone until the next
                    // resume.
                    if (showOnceTopRank.not()) {
                        bind.buttonRank.visibility = View.VISIBLE
                        bind.buttonNorank.visibility = View.GONE
                        bind.textviewUserSeq.text = rankItem.seq.toString()
                        bind.textviewUserWordCount.text = "${rankItem.learnedWordCount} words"
                        bind.textviewUserNickname.text = rankItem.nickname
                        showOnceTopRank = true
                    }
                } else {
                    if (showOnceTopRank.not()) {
                        bind.buttonNorank.visibility = View.VISIBLE
                        bind.buttonRank.visibility = View.GONE
                        bind.textviewNolist.text = "You are not on the list yet. Start study!"
                        showOnceTopRank = true
                    }
                }
            }
        })

        // These bindings target the same text views the observer fills, so whichever update lands
        // last is shown.
        bindString(bind.textviewUserSeq, this, rankViewModel.rankSeq)
        bindString(bind.textviewUserNickname, this, rankViewModel.rankNickname)
        bindString(bind.textviewUserWordCount, this, rankViewModel.rankWordCount)
    }

    /**
     * Returns true for every menu item, so all menu events count as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // Clearing the flag means the first list emission after returning to this screen rebuilds
        // the user row.
        showOnceTopRank = false
    }

    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        const val ARTIST_ID = "artistId"
        const val ARTIST_NAME = "artistName"
        const val THUMBNAIL_URL = "thumbnailUrl"
    }
}
