/*
 * Displays learning-status records from a PagedList in a RecyclerView and ties each row to a
 * SelectionTracker. Item ids are the adapter positions, so the tracker's Long keys are row
 * positions. selectionTracker must be assigned before any row is bound or clicked, because binding
 * and clicking both read it. A click first reports the row's track id and title to the listener,
 * then selects that row's position. Binding fills the title, name and progress ring, and activates
 * the row layout when its position is selected.
 */
package com.renrevik.kvoca.ui.myhome

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.RecentlystudyItemBinding

// Paged Adapter
class RecentlyStudyListPagedAdapter(private val listener: OnItemClickListener) :
    PagedListAdapter<MyLearnStatusResponse, RecentlyStudyListPagedAdapter.RecentlyStudyItemViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    interface RecentlyStudyListLiveDataBuilder :
        LiveDataPagedListBuilder<Long, MyLearnStatusResponse>

    init {
        // Together with getItemId returning the position, this makes itemId in getItemDetails
        // equal the position key used by select and isSelected.
        setHasStableIds(true)
    }

    interface OnItemClickListener {
        fun onClickDetailItem(id: Long?, title: String?)
        fun onClickItem(id: Long?, title: String?)
    }

    class RecentlyStudyListDetailsLookup(private val recyclerView: RecyclerView) :
        ItemDetailsLookup<Long>() {
        /**
         * Returns null when the touch hits no child view. The cast assumes every child is a
         * RecentlyStudyItemViewHolder.
         */
        override fun getItemDetails(motionEvent: MotionEvent): ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
            if (view != null) {
                return (recyclerView.getChildViewHolder(view) as RecentlyStudyItemViewHolder).getItemDetails()
            }
            return null
        }
    }

    // ViewHolder
    inner class RecentlyStudyItemViewHolder(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        // layout
        private val ui: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.recentlystudy_item, parent, false)
    ) : RecyclerView.ViewHolder(ui) {
        var bind: RecentlystudyItemBinding

        var title: String? = null
        /**
         * This is the record's trackId, not the id that DIFF_CALLBACK compares.
         */
        var trackId: Long? = null
        var mystatus: MyLearnStatusResponse? = null

        init {
            bind = RecentlystudyItemBinding.bind(ui)
            // The listener is called before selection. The selection key is the holder's current
            // adapter position.
            itemView.setOnClickListener {
                listener.onClickItem(trackId, title)
                selectionTracker.select(bindingAdapterPosition.toLong())
            }
        }

        // binding
        fun bind(item: MyLearnStatusResponse?) = item?.let {
            // A null item leaves the holder's fields and views untouched, keeping whatever the row
            // showed before.
            trackId = it.trackId
            title = it.title
            mystatus = it
            bind.run {
                textviewTitle.text = it.title
                // With name N and nameEng E, the label reads "N (E)".
                textviewName.text = it.name + " (" + it.nameEng + ")"
                circularProgress.maxProgress = 100.0
                // The ring runs from 0 to 100, and its text drops the fraction: 72.6 shows as
                // "72%".
                circularProgress.setProgressTextAdapter(
                    CircularProgressIndicator.ProgressTextAdapter { currentValue ->
                        "${currentValue.toInt()}%"
                    }
                )
                circularProgress.setCurrentProgress(it.percent)
                // Uses layoutPosition, while the click uses bindingAdapterPosition; the two agree
                // when no adapter update is pending.
                layoutRecentlystudyItem.isActivated =
                    selectionTracker.isSelected(layoutPosition.toLong())
            }
        }

        fun getItemDetails(): ItemDetails<Long> =
            object : ItemDetails<Long>() {
                override fun getPosition(): Int = bindingAdapterPosition
                override fun getSelectionKey(): Long? = itemId
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyStudyItemViewHolder =
        RecentlyStudyItemViewHolder(parent, listener)

    override fun onBindViewHolder(holder: RecentlyStudyItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Ids follow position, so an inserted or removed record shifts the ids of every row after it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    companion object {
        val HEADER = 0
        var ITEM = 1
            private set
        val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<MyLearnStatusResponse>() {
            override fun areItemsTheSame(
                oldItem: MyLearnStatusResponse,
                newItem: MyLearnStatusResponse
            ): Boolean {
                // Rows are matched by record id, so a changed record with the same id is updated
                // in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MyLearnStatusResponse,
                newItem: MyLearnStatusResponse
            ): Boolean {
                // Contents count as unchanged only when both records' toString outputs are equal.
                return oldItem.toString() == newItem.toString()
            }
        }
    }
}
