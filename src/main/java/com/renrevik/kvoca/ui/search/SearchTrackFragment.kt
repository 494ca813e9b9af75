/*
 * Shows a paged, single-selection track list backed by a view model shared with the host activity,
 * lets the user pick a sort order from a context menu, and starts course registration from a
 * button. onCreateView inflates the data-bound layout and connects the adapter to viewModel.items
 * and viewModel.datasource. It then builds a SelectionTracker and gives it to the adapter.
 * Choosing a sort entry writes sortType and then calls reloadData. The activity closes once
 * closeSearch emits true.
 */
package com.renrevik.kvoca.ui.search

import android.content.Context
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.OnItemActivatedListener
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrevik.kvoca.R
import com.renrevik.kvoca.common.components.BaseFragment
import com.renrevik.kvoca.common.databinding.bindDataSource
import com.renrevik.kvoca.common.databinding.bindPagedList
import com.renrevik.kvoca.databinding.SearchTrackFragmentBinding

import org.jetbrains.anko.sdk27.coroutines.onClick

class SearchTrackFragment : BaseFragment<SearchTrackViewModel>() {

    override val viewModelType= SearchTrackViewModel::class

    /**
     * activityViewModels returns the instance scoped to the host activity, so state such as
     * sortType is shared with it and its other fragments.
     */
    override val viewModel: SearchTrackViewModel by activityViewModels()
    /**
     * Both lateinit fields are set only in onCreateView, so calling enabledStartButton or
     * disabledStartButton before then throws UninitializedPropertyAccessException.
     */
    lateinit var bind: SearchTrackFragmentBinding
    lateinit var recyclerView : RecyclerView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        bind = DataBindingUtil.inflate(
                layoutInflater, R.layout.search_track_fragment, container, false)
        // Bindings observe for this fragment view's lifetime.
        bind.lifecycleOwner = viewLifecycleOwner
        recyclerView = bind.recyclerviewSearchTrack

        // 기본 데이터 바인딩
        val adapter=SearchTrackListPagedAdapter(viewModel)
        // Scrolling is triggered only when positionStart is 0. For example, a reload that inserts
        // items at 0 scrolls to the top, while a page appended at position 50 does not.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // A range inserted at the top scrolls the list back to the first item; later pages
                // appended while scrolling leave it where it is.
                if (positionStart == 0) recyclerView.smoothScrollToPosition(0)
            }
        })
        recyclerView.bindPagedList(viewLifecycleOwner, adapter, viewModel.items)

        bindDataSource(recyclerView, viewLifecycleOwner, adapter, viewModel.datasource)

        // Uses the nested manager, which turns off predictive item animations for this list.
        recyclerView.layoutManager=NoAnimationLinearLayoutManager(requireActivity())

        recyclerView.addItemDecoration(
                DividerItemDecoration(recyclerView.context,
                        LinearLayoutManager(requireActivity()).orientation
                ))

        // Keys are Long stable ids, so the adapter must report stable ids for StableIdKeyProvider
        // to map positions to keys. The single-anything predicate keeps at most one item selected:
        // selecting another item replaces the current one.
        val tracker = SelectionTracker.Builder(
                "track-list",
                recyclerView,
                StableIdKeyProvider(recyclerView),
                SearchTrackListPagedAdapter.SearchTrackListDetailsLookup(recyclerView),
                StorageStrategy.createLongStorage()
        )
                .withSelectionPredicate(
                        SelectionPredicates.createSelectSingleAnything())
                .withOnItemActivatedListener(object : OnItemActivatedListener<Long> {
                    override fun onItemActivated(item: ItemDetailsLookup.ItemDetails<Long>, e : MotionEvent) : Boolean {
                        // A tap selects the tapped item through the tracker assigned to the
                        // adapter below. The non-null assertion throws if the details lookup gives
                        // no key.
                        return adapter.selectionTracker.select(item.selectionKey!!)
                    }
                })
                .build()
        adapter.selectionTracker = tracker

        // A long press on the sort-by row opens the menu inflated in onCreateContextMenu.
        registerForContextMenu(bind.linearlayoutSortby)

        // 시작 버튼 클릭 시 코스 등록
        bind.buttonStart.onClick { viewModel.registerCourse() }
        // The start button begins in the activated state.
        enabledStartButton()

        // Only a true value finishes the host activity; false is ignored.
        viewModel.closeSearch.observe(viewLifecycleOwner, Observer {
            if(it) {
                requireActivity().finish()
            }
        })

        return bind.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        activity?.menuInflater?.inflate(R.menu.search_sort_menu,menu)
    }

    /**
     * An id outside the three sort entries leaves sortType unchanged, but reloadData still runs.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.sort_abc -> {
                viewModel.sortType.value = SortType.ABC
            }
            R.id.sort_new -> {
                viewModel.sortType.value = SortType.NEW
            }
            R.id.sort_pop -> {
                viewModel.sortType.value = SortType.POP
            }
        }

        viewModel.reloadData()

        return super.onContextItemSelected(item)
    }

    fun enabledStartButton() {
        bind.buttonStart.isActivated = true
    }

    fun disabledStartButton() {
        bind.buttonStart.isActivated = false
    }

    class NoAnimationLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Returning false makes RecyclerView skip predictive (pre-layout) animations when items
         * change.
         */
        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }

}
