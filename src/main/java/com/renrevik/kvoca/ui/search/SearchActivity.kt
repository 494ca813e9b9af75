package com.renrevik.kvoca.ui.search

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.databinding.SearchActivityBinding
import com.renrevik.kvoca.ui.rank.RankArtistActivity
import com.renrevik.kvoca.utils.Analytics
import kotlin.reflect.KClass
import org.jetbrains.anko.design.coroutines.onTabSelectedListener
import org.jetbrains.anko.startActivity

/**
 * Search tab: a keyword field over the artist results (SearchArtistFragment) and the track results
 * (SearchTrackFragment). The fragments use activityViewModels, so they share viewModel and
 * trackViewModel with this activity; BaseActivity handles viewModel's events (an artist tap opens
 * TrackListActivity for result 13010).
 */
class SearchActivity : BaseActivity<SearchArtistViewModel>() {
    override val viewModelType: KClass<SearchArtistViewModel> = SearchArtistViewModel::class

    val viewModel: SearchArtistViewModel by viewModels()
    val trackViewModel: SearchTrackViewModel by viewModels()

    val bind: SearchActivityBinding by lazy {
        DataBindingUtil.setContentView<SearchActivityBinding>(this, R.layout.search_activity)
    }

    /**
     * Indexed by tab position 0..2, in the order the tabs are added in setupBottomTab.
     */
    val selectedMainTabIcon = intArrayOf(
        R.drawable.ic_home_selected,
        R.drawable.ic_rank_selected,
        R.drawable.ic_search2_selected
    )

    val unselectedMainTabIcon = intArrayOf(
        R.drawable.ic_home,
        R.drawable.ic_rank,
        R.drawable.ic_search2
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.lifecycleOwner = this

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0f
        }

        // Restored fragments come back with the activity, so they are added only the first time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.framelayout_artist, SearchArtistFragment())
                .add(R.id.framelayout_track, SearchTrackFragment())
                .commit()
        }

        bind.searchview.run {
            setIconifiedByDefault(false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    search(query?.trim() ?: "")
                    clearFocus()
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Clearing the field after a search brings back the unfiltered lists.
                    if (newText.isNullOrEmpty() && !viewModel.keyword.value.isNullOrEmpty()) {
                        search("")
                    }
                    return false
                }
            })
        }

        // The detail icon of a track row sets showTrackDetail; it is reset before opening, so the
        // detail opens once per tap.
        trackViewModel.showTrackDetail.observe(this, Observer {
            if (it) {
                trackViewModel.showTrackDetail.value = false
                val intent = Intent(this, TrackDetailActivity::class.java)
                intent.putExtra(TrackDetailActivity.TRACK_ID, trackViewModel.selectedTrackId.value ?: -1L)
                intent.putExtra(TrackDetailActivity.TRACK_NAME, trackViewModel.selectedTrackTitle.value)
                startActivityForResult(intent, 13011)
            }
        })

        setupBottomTab()
        attachBottomTabAction()
    }

    override fun onResume() {
        super.onResume()
        // Marks the search tab; its handler does nothing for position 2.
        selectTab(2)
    }

    /**
     * Both lists are searched with the same keyword; an empty keyword lists everything.
     */
    private fun search(keyword: String) {
        viewModel.keyword.value = keyword
        trackViewModel.keyword.value = keyword
        viewModel.reloadData()
        trackViewModel.reloadData()
        if (keyword.isNotEmpty()) {
            Analytics.logSearch(keyword)
        }
    }

    /**
     * A course started from the track list (23010) or the track detail (23011) ends the search
     * too, as a course started from the track results does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 13010 && resultCode == 23010) || (requestCode == 13011 && resultCode == 23011)) {
            finish()
        }
    }

    private fun selectTab(position: Int) {
        bind.includeTabbar.tablayoutMainBottom.getTabAt(position)?.select()
    }

    private fun setupBottomTab() {
        (0..2).forEach {
            bind.includeTabbar.tablayoutMainBottom.addTab(bind.includeTabbar.tablayoutMainBottom.newTab())

            // TabLayout selects the first tab added, so tab 0 gets the selected icon at first.
            if (bind.includeTabbar.tablayoutMainBottom.selectedTabPosition == it) {
                bind.includeTabbar.tablayoutMainBottom.getTabAt(it)?.setIcon(selectedMainTabIcon[it])
            } else {
                bind.includeTabbar.tablayoutMainBottom.getTabAt(it)?.setIcon(unselectedMainTabIcon[it])
            }
        }
    }

    private fun attachBottomTabAction() {
        bind.includeTabbar.tablayoutMainBottom.onTabSelectedListener {
            onTabSelected {
                it?.setIcon(selectedMainTabIcon[it.position])

                when (it?.position) {
                    // Home returns to the previous screen.
                    0 -> onBackPressed()
                    1 -> {
                        startActivity<RankArtistActivity>()
                        Analytics.logTapRanking()
                        // The rank screen replaces this one.
                        finish()
                    }
                    // this screen
                    2 -> {}
                }
            }

            onTabUnselected {
                it?.setIcon(unselectedMainTabIcon[it.position])
            }
        }
    }
}
