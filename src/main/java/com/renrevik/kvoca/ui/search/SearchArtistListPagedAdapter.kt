/*
 * Shows artist search results as a paged RecyclerView list, with one row per
 * SearchArtistItemResponse holding a round thumbnail and two names. The paging library feeds items
 * into the adapter, and DIFF_CALLBACK decides which rows changed. Each view holder keeps the id
 * and names of the item it last bound, so a click on the row can report them to the
 * OnItemClickListener given to the adapter. Rows whose item has not loaded yet are bound with null
 * and shown empty, with the placeholder image.
 */
package com.renrevik.kvoca.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.SearchArtistItemResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.SearchArtistItemBinding

/**
 * The listener given here is passed on to every view holder the adapter creates.
 */
class SearchArtistListPagedAdapter(private val listener: OnItemClickListener) :
    PagedListAdapter<SearchArtistItemResponse, SearchArtistListPagedAdapter.SearchArtistItemViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val HEADER = 0

        val ITEM = 1

        /**
         * Items count as the same row when their ids match. They count as unchanged when their
         * toString output matches, so a row is rebound only when its item's string form differs.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SearchArtistItemResponse> =
            object : DiffUtil.ItemCallback<SearchArtistItemResponse>() {
                override fun areItemsTheSame(
                    oldItem: SearchArtistItemResponse,
                    newItem: SearchArtistItemResponse
                ): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: SearchArtistItemResponse,
                    newItem: SearchArtistItemResponse
                ): Boolean =
                    oldItem.toString() == newItem.toString()
            }
    }

    interface OnItemClickListener {
        fun onClickItem(id: Long?, name: String?)
    }

    interface SearchArtistLiveDataBuilder : LiveDataPagedListBuilder<Long, SearchArtistItemResponse>

    /**
     * viewType is not read, so every row gets the same layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchArtistItemViewHolder =
        SearchArtistItemViewHolder(parent, listener)

    override fun onBindViewHolder(holder: SearchArtistItemViewHolder, position: Int) {
        /**
         * getItem can return null for a position whose page is not loaded yet; bind then empties
         * the holder.
         */
        holder.bind(getItem(position))
    }

    class SearchArtistItemViewHolder
    constructor(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.search_artist_item, parent, false)
    ) : RecyclerView.ViewHolder(ui) {
        // artistId, name and nameEng are written by bind and read by the click handler.
        var bind: SearchArtistItemBinding = SearchArtistItemBinding.bind(ui)
        var artistId: Long? = null
        var name: String? = null
        var nameEng: String? = null

        init {
            // The handler reads the fields at click time, so it reports the item bound last; for
            // name "A" and nameEng "B" the listener receives "A (B)".
            itemView.setOnClickListener {
                listener.onClickItem(artistId, "$name ($nameEng)")
            }
        }

        // A null item empties the row, so a click on it opens nothing.
        fun bind(item: SearchArtistItemResponse?) = item?.run {
            artistId = id
            this@SearchArtistItemViewHolder.name = this.name
            this@SearchArtistItemViewHolder.nameEng = this.nameEng


            with(bind) {
                // Glide shows the placeholder while the URL loads, then shows the picture
                // center-cropped and cut to a circle; with no URL the image falls back to the
                // placeholder.
                thumbnailUrl?.let {
                    Glide.with(imageviewArtist)
                        .load(it)
                        .placeholder(R.drawable.ic_holder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .circleCrop()
                        .into(imageviewArtist)
                } ?: clearImage()

                // The name goes on the first line and the English name on the second.
                textviewName.text = "${item.name}\n${item.nameEng}"
            }
        } ?: run {
            // Only artistId is reset here, so name and nameEng keep the values of the item bound
            // before.
            artistId = null
            bind.textviewName.text = ""
            clearImage()
        }

        // The placeholder replaces any picture left from an earlier bind.
        private fun clearImage() {
            Glide.with(bind.imageviewArtist).clear(bind.imageviewArtist)
            bind.imageviewArtist.setImageResource(R.drawable.ic_holder)
        }
    }
}
