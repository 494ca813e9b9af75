package com.renrevik.kvoca.ui.myhome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.MyArtistResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.MyartistFooterBinding
import com.renrevik.kvoca.databinding.MyartistItemBinding

/**
 * A paged list adapter dedicated for the artist list of my learning.
 * This instance receives/renders each data bound from/to myartist_item.xml file
 * @param listener the listener to receive onClick event
 */
class MyArtistListPagedAdapter(
    private val listener: OnItemClickListener
) : PagedListAdapter<MyArtistResponse, MyArtistListPagedAdapter.BaseViewHolder> (DIFF_CALLBACK) {
    /**
     * Returns the total number of items in the data set.
     * This instance includes the footer
     */
    override fun getItemCount() = super.getItemCount() + 1

    /**
     * Returns what type of the item at the given position is:
     * FOOTER for the last position, else ITEM
     */
    override fun getItemViewType(position: Int) = when(position) {
        // itemCount already includes the footer, so the footer is always last. With an empty list,
        // position 0 is the footer.
        itemCount - 1 -> FOOTER
        else -> ITEM
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given ViewType to represent an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when(viewType) {
        ITEM -> MyArtistItemViewHolder(parent, listener)
        FOOTER -> MyArtistFooterViewHolder(parent, listener)
        else -> BaseViewHolder(parent)
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * Updates the contents of the ViewHolder to reflect the item at the given position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // bind returns null only for a null item, and that case throws here. The footer's position
        // is never passed to getItem.
        when(holder) {
            is MyArtistItemViewHolder -> holder.bind(getItem(position)) ?: throw NullPointerException()
            is MyArtistFooterViewHolder -> holder.bind()
        }
    }

    /**
     * A base view holder class for the RecyclerView list items
     */
    open class BaseViewHolder (view: View) : RecyclerView.ViewHolder(view)

    inner class MyArtistItemViewHolder(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.myartist_item, parent, false)
    ): BaseViewHolder(ui) {
        var myartist: MyArtistResponse? = null
        var bind: MyartistItemBinding = MyartistItemBinding.bind(ui)
        var bookmarkArtistId: Long? = null

        /**
         * The listener is set once per holder and reads bookmarkArtistId at click time. A recycled
         * holder therefore reports its current item, and reports null before its first bind.
         */
        init {
            itemView.setOnClickListener {
                listener.onClickItem(bookmarkArtistId)
            }
        }

        /**
         * Updates the contents of the ViewHolder to reflect the item at the given position
         */
        fun bind(item: MyArtistResponse?) = item?.run {
            bookmarkArtistId = item.id
            myartist = item
            bind.run {
                // For example, name "A" and nameEng "B" render as "A" and "(B)" on two lines.
                textviewName.text = "${item.name}\n(${item.nameEng})"
                // toInt truncates, so 42.9 is shown as "42%" while the bar keeps the fractional
                // value.
                textviewPercent.text = "${item.learnedPercent.toInt()}%"
                progressbarPercent.progress = item.learnedPercent.toFloat()
            }
        }
    }

    inner class MyArtistFooterViewHolder (
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.myartist_footer, parent, false)
    ) : BaseViewHolder(ui) {

        val bind: MyartistFooterBinding = MyartistFooterBinding.bind(ui)

        fun bind() {
            bind.run {
                ralativelayoutMyartistSetting.setOnClickListener {
                    // The position is read at click time. It can be RecyclerView.NO_POSITION (-1)
                    // if the holder is no longer bound.
                    listener.onClickSetting(this@MyArtistFooterViewHolder.bindingAdapterPosition.toLong())
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onClickItem(id: Long?)

        fun onClickSetting(position: Long?)
    }

    interface MyArtistListLiveDataBuilder : LiveDataPagedListBuilder<Long, MyArtistResponse>

    companion object {
        val HEADER = 0

        val ITEM = 1

        val FOOTER = 2

        /**
         * An instance of ItemCallback that is used to calculate the difference between
         * two non-null items in a list.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyArtistResponse>() {
            // Items are matched by id, so an item whose id changes is treated as removed and
            // re-inserted.
            override fun areItemsTheSame(oldItem: MyArtistResponse, newItem: MyArtistResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MyArtistResponse, newItem: MyArtistResponse): Boolean {
                // Contents count as unchanged when the string forms match, so fields left out of
                // toString are not compared.
                return oldItem.toString() == newItem.toString()
            }
        }
    }
}
