/*
 * Shows paged TrackResponse rows in a RecyclerView and links them to a SelectionTracker keyed by
 * Long. The adapter's stable id is the row position, and each view holder reports that same id as
 * its selection key, so selection keys are positions, not track ids. A row click notifies the
 * listener and selects that position. TrackListDetailsLookup maps touch points to view holders for
 * the tracker. selectionTracker must be assigned before any row is bound or clicked.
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

class TrackListPagedAdapter(private val listener: TrackListPagedAdapter.OnItemClickListener) :
    PagedListAdapter<TrackResponse, TrackListPagedAdapter.TrackItemViewHolder>(DIFF_CALLBACK) {
    companion object {
        val HEADER = 0
        val ITEM = 1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TrackResponse>() {
            override
            fun areItemsTheSame(oldItem: TrackResponse, newItem: TrackResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TrackResponse, newItem: TrackResponse): Boolean {
                // Contents match only when the two toString outputs are equal, so this depends on
                // how TrackResponse renders its fields.
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    interface OnItemClickListener {
        fun onClickItem(id: Long?, title: String?)
        fun onClickDetailItem(id: Long?, title: String?)
    }

    /**
     * This is lateinit, so binding or clicking before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    interface TrackListLiveDataBuilder : LiveDataPagedListBuilder<Long, TrackResponse>

    init {
        // The item ids from getItemId serve as the Long selection keys.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrackItemViewHolder {
        return TrackItemViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: TrackItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemId(position: Int): Long {
        // Row 3 gets id 3L whatever track it holds.
        return position.toLong()
    }

    inner class TrackItemViewHolder(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.track_item, parent, false)
    ) : RecyclerView.ViewHolder(ui) {
        var bind = TrackItemBinding.bind(ui)
        var trackId: Long? = null
        var title: String? = null

        init {
            itemView.setOnClickListener {
                listener.onClickItem(trackId, title)
                // Selects the key equal to the clicked position, matching getItemId.
                selectionTracker.select(bindingAdapterPosition.toLong())
            }
        }

        /**
         * A null item leaves the views untouched and returns null.
         */
        fun bind(item: TrackResponse?): Unit? =
            item?.let {
                trackId = it.id
                title = it.title

                bind.apply {
                    textviewTitle.text = it.title
                    // Selection state is looked up by position, the same key that click and
                    // getItemDetails use.
                    layoutTrackItem.isActivated = selectionTracker.isSelected(layoutPosition.toLong())
                    checkbox.isActivated = selectionTracker.isSelected(layoutPosition.toLong())
                }

                // Set again on every bind; it reads the fields at click time, so it reports the
                // track bound last.
                bind.imageviewDetailIndicator.setOnClickListener {
                    listener.onClickDetailItem(trackId, title)
                }
            }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = bindingAdapterPosition
                // itemId comes from getItemId, so the key is the position.
                override fun getSelectionKey(): Long? = itemId
            }
    }

    class TrackListDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
        override fun getItemDetails(motionEvent: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
            // A touch outside every child returns null, meaning no item is under it.
            if (view != null) {
                return (recyclerView.getChildViewHolder(view) as TrackListPagedAdapter.TrackItemViewHolder)
                    .getItemDetails()
            }
            return null
        }
    }

}
