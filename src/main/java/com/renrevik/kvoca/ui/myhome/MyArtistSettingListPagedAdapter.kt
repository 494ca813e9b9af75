/*
 * Shows a paged list of artists, each row with its names and a heart toggle, and supplies
 * selection details keyed by Long. The PagedListAdapter diffs pages with DIFF_CALLBACK, and
 * onBindViewHolder hands each item to the holder's bind, which fills the row and sends heart
 * clicks to the listener. Item ids are adapter positions. The details lookup turns a touch into
 * the touched holder's details, whose selection key is that id. selectionTracker is lateinit, so
 * it must be assigned before it is read.
 */
package com.renrevik.kvoca.ui.myhome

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
import com.renrevik.kvoca.api.response.BookmarkSettingArtistResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.MyartistSettingItemBinding

class MyArtistSettingListPagedAdapter(private val listener: OnItemClickListener) :
    PagedListAdapter<BookmarkSettingArtistResponse, MyArtistSettingListPagedAdapter.MyArtistSettingItemViewHolder>(DIFF_CALLBACK) {
    init {
        // Stable ids back getSelectionKey, which returns itemId, but since getItemId returns the
        // position, a key names a row slot rather than an artist.
        setHasStableIds(true)
    }

    interface OnItemClickListener {
        fun onClickItem(item: BookmarkSettingArtistResponse)
        fun onClickHeart(item: BookmarkSettingArtistResponse?, position: Long)
    }

    interface MyArtistSettingListLiveDataBuilder : LiveDataPagedListBuilder<Long, BookmarkSettingArtistResponse>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyArtistSettingItemViewHolder = MyArtistSettingItemViewHolder(parent, listener)

    override fun onBindViewHolder(holder: MyArtistSettingItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * For example, the row at position 3 gets id 3L, and if rows shift, id 3L then refers to a
     * different artist.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyArtistSettingItemViewHolder(
        parent: ViewGroup,
        val listener: OnItemClickListener,
        private val ui: View = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.myartist_setting_item, parent, false)
    ) : RecyclerView.ViewHolder(ui) {
        var artist: BookmarkSettingArtistResponse? = null
        var bind: MyartistSettingItemBinding =
            MyartistSettingItemBinding.bind(ui)

        init {
            // Clicks on the row itself are consumed without action
            itemView.setOnClickListener {
            }
        }

        /**
         * A null item, such as a paging placeholder, does nothing here, so a recycled row keeps
         * its previous artist and texts.
         */
        fun bind(item: BookmarkSettingArtistResponse?) = item?.let {
            artist = it

            with(bind) {
                textviewName.text = it.name
                textviewNameEng.text = it.nameEng
                // A bookmarkArtistId of 0 shows the heart inactive, and any other value activates
                // it.
                imageviewHeart.isActivated =
                    (it.bookmarkArtistId != 0L)
                // The listener gets the item and position before the heart flips locally, and the
                // item is not changed, so a later rebind resets the heart from bookmarkArtistId.
                imageviewHeart.setOnClickListener { _ ->
                    listener.onClickHeart(it, bindingAdapterPosition.toLong())
                    imageviewHeart.isActivated = !imageviewHeart.isActivated
                }
            }
        }

        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getSelectionKey(): Long? = itemId

                override fun getPosition(): Int = bindingAdapterPosition

            }
    }

    lateinit var selectionTracker: SelectionTracker<Long>



    companion object {
        val HEADER = 0
        var ITEM = 1

        val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<BookmarkSettingArtistResponse>() {

            override fun areItemsTheSame(
                oldItem: BookmarkSettingArtistResponse,
                newItem: BookmarkSettingArtistResponse
            ): Boolean = oldItem.id == newItem.id

            // Contents count as unchanged only when the two toString texts match.
            override fun areContentsTheSame(
                oldItem: BookmarkSettingArtistResponse,
                newItem: BookmarkSettingArtistResponse
            ): Boolean = oldItem.toString() == newItem.toString()
        }
    }

    class MyArtistSettingListDetailsLookup(private val recyclerView: RecyclerView) :
        ItemDetailsLookup<Long>() {
        /**
         * Returns null when no child lies under the touch, and the cast expects every child holder
         * to be this adapter's row holder.
         */
        override fun getItemDetails(motionEvent: MotionEvent): ItemDetails<Long>? =
            recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)?.let {
                (recyclerView.getChildViewHolder(it) as MyArtistSettingItemViewHolder).getItemDetails()
            }
    }
}
