/*
 * Shows a paged list of learning-status entries, each as a title with a circular percentage
 * indicator, and reports taps on a row to a listener. Each view holder inflates its own row,
 * remembers the last item bound to it and passes that item to the listener when the row is
 * clicked. Null items are skipped when binding. DIFF_CALLBACK lets the paged list match rows by id
 * and decide from their string forms whether a row must be redrawn.
 */
package com.renrevik.kvoca.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.MyLearnStatusResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.MysongItemBinding

class MySongListPagedAdapter(private val listener: OnItemClickListener)
    : PagedListAdapter<MyLearnStatusResponse, MySongListPagedAdapter.MySongItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySongItemViewHolder
            = MySongItemViewHolder(parent, listener)

    override fun onBindViewHolder(holder: MySongItemViewHolder, position: Int) {
        // getItem can return null for a position that is not loaded yet, and bind ignores a null
        // item.
        holder.bind(getItem(position))
    }


    class MySongItemViewHolder(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.mysong_item, parent, false)
    ) : RecyclerView.ViewHolder(ui) {
        /**
         * Read by the click handler at tap time, so it is null until the first non-null item is
         * bound.
         */
        var mysong: MyLearnStatusResponse? = null
        var bind = MysongItemBinding.bind(ui)

        init {
            itemView.setOnClickListener {
                listener.onClickItem(mysong)
            }
        }

        fun bind(item: MyLearnStatusResponse?): Unit? =
            item?.let {
                mysong = item
                bind.run {
                    textviewTitle.text = item.title
                    // The scale runs from 0 to 100, and the text adapter truncates with toInt, so
                    // a percent of 42.7 shows as "42%".
                    circularProgress.maxProgress = 100.0
                    circularProgress.setProgressTextAdapter { progress -> "${progress.toInt()}%" }
                    circularProgress.setCurrentProgress(it.percent)
                }
            }
    }


    interface OnItemClickListener {
        fun onClickItem(item: MyLearnStatusResponse?)
    }

    /**
     * Fixes the key type to Long and the item type to this response, so the view model only has to
     * supply createDataSource.
     */
    interface MySongLiveDataBuilder : LiveDataPagedListBuilder<Long, MyLearnStatusResponse>

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyLearnStatusResponse>() {

            // Two rows count as the same entry when their ids match, even if the title or percent
            // differs.
            override fun areItemsTheSame(oldItem: MyLearnStatusResponse, newItem: MyLearnStatusResponse): Boolean =
                oldItem.id == newItem.id

            // Contents count as unchanged only when both string forms are equal; any difference
            // makes the row rebind.
            override fun areContentsTheSame(oldItem: MyLearnStatusResponse, newItem: MyLearnStatusResponse): Boolean =
                oldItem.toString() == newItem.toString()
        }
    }
}
