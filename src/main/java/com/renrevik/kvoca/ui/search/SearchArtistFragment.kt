/*
 * Shows artist search results in a three-column paged grid and lets the user re-sort them from a
 * context menu. The paged list and data source both come from a view model shared with the host
 * activity and feed one adapter. Picking a sort option writes the new sort type into that view
 * model and then asks it to reload, so the list is rebuilt under the new order.
 */
package com.renrevik.kvoca.ui.search

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseFragment
import com.renrevik.kvoca.common.databinding.bindDataSource
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.SearchArtistFragmentBinding

class SearchArtistFragment : BaseFragment<SearchArtistViewModel>() {

  override val viewModelType = SearchArtistViewModel::class

  /**
   * Taken from the host activity's scope, so the adapter and the sort handlers below all share one
   * instance with anything else in that activity.
   */
  val searchViewModel: SearchArtistViewModel by activityViewModels()

  lateinit var bind: SearchArtistFragmentBinding
  lateinit var recyclerView: RecyclerView

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    bind = DataBindingUtil.inflate(layoutInflater, R.layout.search_artist_fragment, container, false)
    // Bound data is observed for this fragment view's lifetime.
    bind.lifecycleOwner = viewLifecycleOwner

    recyclerView = bind.recyclerviewSearchArtist

    // The span count of 3 must match the 3 passed to GridItemDecoration below, or the spacing will
    // not line up with the columns.
    recyclerView.layoutManager = GridLayoutManager(context, 3)
    val adapter = SearchArtistListPagedAdapter(searchViewModel)
    // The paged list and the data source are both bound to the same adapter and the view's
    // lifecycle, so they stop when the view is destroyed.
    recyclerView.bindPagedList(viewLifecycleOwner, adapter, searchViewModel.items)
    recyclerView.addItemDecoration(GridItemDecoration(10, 3))
    recyclerView.bindDataSource(viewLifecycleOwner, adapter, searchViewModel.datasource)

    // A long press on the sort-by layout opens the menu that onCreateContextMenu fills.
    registerForContextMenu(bind.linearlayoutSortby)

    return bind.root
  }

  override fun onResume() {
    super.onResume()
  }


  override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
    super.onCreateContextMenu(menu, v, menuInfo)
    activity?.menuInflater?.inflate(R.menu.search_sort_menu, menu)
  }

  override fun onContextItemSelected(item: MenuItem): Boolean {
    // An unmatched item id leaves sortType unchanged, but reloadData below still runs.
    when (item.itemId) {
      R.id.sort_abc -> searchViewModel.sortType.value = SortType.ABC
      R.id.sort_new -> searchViewModel.sortType.value = SortType.NEW
      R.id.sort_pop -> searchViewModel.sortType.value = SortType.POP
    }
    searchViewModel.reloadData()
    return super.onContextItemSelected(item)
  }

}
