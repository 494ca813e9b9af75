/*
 * Shows a ranked list of artists above a three-tab bottom bar, in which tab 1 is this screen.
 * onCreate inflates the layout through the lazy binding, builds the tabs and then attaches their
 * listener. It then asks the view model to load data and binds the view model's paged items to the
 * RecyclerView through RankArtistListPagedAdapter. Tab 0 goes back, and tab 2 replaces this screen
 * with SearchActivity. onResume reselects tab 1 and reloads the ranking.
 */
package com.renrevik.kvoca.ui.rank

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.RankActivityBinding
import com.renrevik.kvoca.ui.search.SearchActivity
import kotlin.reflect.KClass
import org.jetbrains.anko.design.coroutines.onTabSelectedListener
import org.jetbrains.anko.startActivity

class RankArtistActivity : BaseActivity<RankArtistViewModel>() {
    override val viewModelType: KClass<RankArtistViewModel> = RankArtistViewModel::class

    val viewModel: RankArtistViewModel by viewModels()

    /**
     * The first access calls setContentView, so the layout is inflated when onCreate assigns
     * lifecycleOwner.
     */
    val bind: RankActivityBinding by lazy {
        DataBindingUtil.setContentView<RankActivityBinding>(this, R.layout.rank_activity)
    }

    /**
     * Indexed by tab position 0 to 2 in the order setupBottomTab adds the tabs;
     * unselectedMainTabIcon follows the same order.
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

        // The tabs are built before the listener exists, so the first tab being selected as it is
        // added does not run the position-0 branch and leave the screen.
        setupBottomTab()
        attachBottomTabAction()

        // onResume also calls this, so the ranking is requested again each time the screen comes
        // back to the front.
        viewModel.loadRankData()

        bind.recyclerviewRank.layoutManager = LinearLayoutManager(this)

        bindPagedList(
            bind.recyclerviewRank,
            this,
            RankArtistListPagedAdapter(viewModel),
            viewModel.items)

        // 구분선 추가
        bind.recyclerviewRank.addItemDecoration(DividerItemDecoration(bind.recyclerviewRank.context, LinearLayoutManager(this).orientation))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }
        // Every item is reported as handled, including items other than home.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Selecting tab 1 fires the listener: tab 1 gets its selected icon and its branch does
        // nothing, while tab 0 gets its unselected icon back.
        selectTab(1)
        viewModel.loadRankData()
    }

    private fun selectTab(position: Int) {
        bind.includeTabbar.tablayoutMainBottom.getTabAt(position)?.select()
    }


    private fun setupBottomTab() {
        (0..2).forEach {
            bind.includeTabbar.tablayoutMainBottom.addTab(bind.includeTabbar.tablayoutMainBottom.newTab())

            // The first tab added becomes selected, so at it = 0 this matches and tab 0 gets the
            // selected icon, while tabs 1 and 2 get unselected ones.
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

                val position = it?.position
                if (position == 0) {
                    onBackPressed()
                } else if (position == 1) {
                    // 현재 화면
                } else if (position == 2) {
                    startActivity<SearchActivity>()
                    // Finishing keeps this activity off the back stack, so going back from search
                    // does not return here.
                    finish()
                }
            }

            onTabUnselected {
                it?.setIcon(unselectedMainTabIcon[it.position])
            }
        }
    }
}
