/*
 * Shows paged search results as selectable track rows. PagedListAdapter diffs incoming pages with
 * DIFF_CALLBACK. Each view holder binds a title, reflects SelectionTracker state and forwards row
 * taps and detail-button taps to OnItemClickListener. Selection keys are adapter positions,
 * because getItemId returns the position. SearchTrackListDetailsLookup maps a touch to the
 * ItemDetails of the row under it, so the selection library can resolve keys. selectionTracker is
 * lateinit and must be assigned before any row is bound or tapped.
 */
package com.renrevik.kvoca.ui.search

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.TrackResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.TrackItemBinding

class SearchTrackListPagedAdapter(private val listener: SearchTrackListPagedAdapter.OnItemClickListener) :
    PagedListAdapter<TrackResponse, SearchTrackListPagedAdapter.SearchTrackItemViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val HEADER = 0
        var ITEM = 1
        /**
         * Items match when their ids are equal, and their contents match when their toString
         * outputs are identical.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrackResponse>() {
            override fun areItemsTheSame(oldItem: TrackResponse, newItem: TrackResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TrackResponse, newItem: TrackResponse): Boolean {
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    /**
     * Reading this before the owner assigns it throws UninitializedPropertyAccessException, both
     * in bind and in the click handler.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    init {
        // Stable ids keep the Long selection keys, taken from getItemId, attached to rows.
        setHasStableIds(true)
    }


    inner class SearchTrackItemViewHolder(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View =
            LayoutInflater.from(parent.context).inflate(R.layout.track_item, parent, false)
    ) : RecyclerView.ViewHolder(
        ui
    ) {
        var bind: TrackItemBinding = TrackItemBinding.bind(ui)
        var trackId: Long? = null
        var title: String? = null

        /**
         * Returns Unit after binding a non-null item and null for a null item, which leaves the
         * row's earlier views and fields untouched.
         */
        fun bind(item: TrackResponse?): Unit? {
            if (item != null) {
                trackId = item.id
                title = item.title
                bind.apply {
                    bind.textviewTitle.text = item.title

                    // layoutPosition is used as the key because it equals the id from getItemId
                    // for the same row.
                    layoutTrackItem.isActivated =
                        selectionTracker.isSelected(layoutPosition.toLong())

                    checkbox.isActivated = selectionTracker.isSelected(layoutPosition.toLong())
                    // A bind reports to the listener: this track when selected, otherwise -1 with an
                    // empty name while no row is selected.
                    if (checkbox.isActivated) {
                        listener.onClickItem(trackId, title)
                    } else if (!selectionTracker.hasSelection()) {
                        listener.onClickItem(-1, "")
                    }

                    // The lambda reads trackId and title when it runs, so it reports the item most
                    // recently bound to this holder.
                    framelayoutDetailIndicator.setOnClickListener {
                        listener.onClickDetailItem(trackId, title)
                    }
                }
                return Unit
            }
            return null
        }

        init {
            // The tap selects the row by its position key and then reports the holder's last bound
            // id and title, which are null before the first bind.
            itemView.setOnClickListener {
                selectionTracker.select(layoutPosition.toLong())
                listener.onClickItem(trackId, title)
            }
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // itemId comes from getItemId, so the key is the row's adapter position.
                override fun getSelectionKey(): Long? = itemId
                override fun getPosition(): Int = bindingAdapterPosition

            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTrackItemViewHolder {
        return SearchTrackItemViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: SearchTrackItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Position 5 yields id 5, so an id follows the slot rather than the track, and a different
     * track moved into that slot gets the same key.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        fun onClickItem(clickedItemId: Long?, clickedItemName: String?)
        fun onClickDetailItem(clickedItemId: Long?, clickedItemName: String?)
        fun onClickChecked(id: Long?, check: Boolean)
    }

    class SearchTrackListDetailsLookup(private val recyclerView: RecyclerView) :
        ItemDetailsLookup<Long>() {
        /**
         * A touch that is not over a row returns null, and the cast expects every child to be a
         * SearchTrackItemViewHolder.
         */
        override fun getItemDetails(motionEvent: MotionEvent): ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
            if (view != null) {
                return (recyclerView.getChildViewHolder(view) as SearchTrackItemViewHolder)
                    .getItemDetails()
            }
            return null
        }
    }

    interface SearchTrackListLiveDataBuilder : LiveDataPagedListBuilder<Long, TrackResponse>

}
