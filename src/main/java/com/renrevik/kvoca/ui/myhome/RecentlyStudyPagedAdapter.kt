/*
 * Shows a paged list of learning-status records, one row per record with a title, a name followed
 * by its English form, and a circular percent indicator. The PagedListAdapter compares incoming
 * pages using DIFF_CALLBACK. It creates one view holder per row from the item layout and passes
 * the item at each position to that holder's bind. While a page is still loading, an item can be
 * null, and the row is then left as it was.
 */
package com.renrevik.kvoca.ui.myhome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.MyhomeRecentlystudyItemBinding

class RecentlyStudyPagedAdapter (private val listener: OnItemClickListener) :
    PagedListAdapter<MyLearnStatusResponse, RecentlyStudyPagedAdapter.RecentlyStudyItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MyLearnStatusResponse> = object : DiffUtil.ItemCallback<MyLearnStatusResponse>() {
            // Rows are the same record when their ids match, so a record that moved in a refreshed
            // page is treated as a move rather than a removal and an insertion.
            override fun areItemsTheSame(oldItem: MyLearnStatusResponse, newItem: MyLearnStatusResponse): Boolean = oldItem.id == newItem.id
            // Contents are compared through toString, so a change is detected only if it shows in
            // that string form.
            override fun areContentsTheSame(oldItem: MyLearnStatusResponse, newItem: MyLearnStatusResponse): Boolean = oldItem.toString() == newItem.toString()
        }
    }

    interface OnItemClickListener {
        fun onClickItem(item: MyLearnStatusResponse)
    }

    /**
     * Fixes the paged-list builder to Long keys and MyLearnStatusResponse items for this list.
     */
    interface RecentlyStudyLiveDataBuilder : LiveDataPagedListBuilder<Long, MyLearnStatusResponse>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecentlyStudyItemViewHolder(parent, listener)

    override fun onBindViewHolder(holder: RecentlyStudyItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The row view is inflated from the item layout without being attached to the parent, and it
     * becomes the holder's itemView.
     */
    class RecentlyStudyItemViewHolder(parent: ViewGroup, private val listener: OnItemClickListener, private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.myhome_recentlystudy_item, parent, false)): RecyclerView.ViewHolder(ui) {
        var mystatus: MyLearnStatusResponse? = null
        var bind = MyhomeRecentlystudyItemBinding.bind(ui)
        init {
            ui.setOnClickListener {
            }
        }

        /**
         * A null item returns null and keeps the previous texts, progress and mystatus.
         */
        fun bind(item: MyLearnStatusResponse?) = item?.let {
            mystatus = it
            bind.run {
                textviewTitle.text = it.title
                textviewName.text = "${it.name} (${it.nameEng})"
                // With a maximum of 100, percent is shown directly; for example, 42.7 appears as
                // "42%" because toInt truncates.
                circularProgress.maxProgress = 100.0
                circularProgress.setProgressTextAdapter { progress -> "${progress.toInt()}%" }
                circularProgress.currentProgress = it.percent
            }
        }
    }
}
