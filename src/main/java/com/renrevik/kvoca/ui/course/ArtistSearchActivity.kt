/*
 * Runs an artist search screen with a search box, a suggestion list fed by the view model's paged
 * suggestions, and an expandable artist list filtered as the user types. The artists come from the
 * launching intent and are stored in the view model before the adapter is built. Tapping an artist
 * group asks the view model to open track selection.
 */
package com.renrevik.kvoca.ui.course

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.common.components.BaseActivity
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.ArtistSearchActivityBinding
import org.jetbrains.anko.appcompat.v7.coroutines.onSearchClick

class ArtistSearchActivity : BaseActivity<ArtistSearchViewModel>() {
    override val viewModelType = ArtistSearchViewModel::class
    private val viewModel: ArtistSearchViewModel by viewModels()

    /**
     * Lazy, so the layout is inflated on first access, which is in onCreate after super.onCreate.
     */
    val bind by lazy {
        DataBindingUtil.setContentView<ArtistSearchActivityBinding>(
            this,
            R.layout.artist_search_activity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind.run {
            lifecycleOwner = this@ArtistSearchActivity
        }
        // Without an "artistList" extra, items keeps its empty default and the adapter starts with
        // no artists.
        intent?.extras?.get("artistList")?.let { list ->
            viewModel.items.value = list as List<ArtistTrackResponse>
        }

        val searchedListView = bind.expandablelistviewSearchArtist
        // The adapter gets the list held at this moment, so later changes to items do not reach
        // it.
        val adapter = AritstSearchExpandableListAdapter(this, viewModel.items.value!!)
        searchedListView.setAdapter(adapter)
        bind.searchview.run {
            onActionViewExpanded()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let {
                        // Null text does nothing. Empty text shows the suggestions, and INVISIBLE
                        // keeps the result list's space. Any other text, such as "a", hides the
                        // suggestions and filters the artists.
                        when(it.isEmpty()){
                            true ->  {
                                bind.linearlayoutSuggest.visibility = View.VISIBLE
                                searchedListView.visibility = View.INVISIBLE
                            }
                            false ->  {
                                bind.linearlayoutSuggest.visibility = View.GONE
                                searchedListView.visibility = View.VISIBLE
                                adapter.filter.filter(it)
                            }
                        }
                    }
                    // Returning false leaves the query event unconsumed.
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }
            })
            // Expanding on start, on click and on search click keeps the search box open.
            setOnClickListener {
                onActionViewExpanded()
            }
            onSearchClick { onActionViewExpanded() }
        }

        bind.recyclerviewSuggest.run{
            layoutManager = LinearLayoutManager(this@ArtistSearchActivity)
            bindPagedList(
                recyclerView =  this@run,
                lifecycleOwner =  this@ArtistSearchActivity,
                adapter = SuggestedListPagedAdapter(viewModel),
                pagedList = viewModel.suggestedItems
            )
            // A new LinearLayoutManager is vertical by default, so the dividers match the list.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager(this@ArtistSearchActivity).orientation
                )
            )
        }

        // Returning true consumes the group click, so tapping does not expand or collapse the
        // group.
        searchedListView.setOnGroupClickListener{elv, _, i, _ ->
            elv.adapter?.run{
                val item = this.getItem(i) as ArtistTrackResponse
                viewModel.showTrackList(item)
            }
            true
        }
    }
}
