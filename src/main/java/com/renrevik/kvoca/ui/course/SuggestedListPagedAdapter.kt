/*
 * Pages artist entries into a list where each row shows a name and a round thumbnail, and reports
 * a tapped row's id and name to OnItemClickListener. When a new paged list arrives,
 * PagedListAdapter uses DIFF_CALLBACK to work out which rows changed. Each row is created with one
 * holder type and filled by passing the item at its position to the holder's bind. The holder
 * stores the id and name on bind, and its click listener reads them later.
 */
package com.renrevik.kvoca.ui.course

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.ArtistSearchItemBinding

class SuggestedListPagedAdapter(private val listener: OnItemClickListener)
    : PagedListAdapter<ArtistTrackResponse, SuggestedListPagedAdapter.SuggestedItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        val HEADER = 0
        var ITEM = 1
            private set
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ArtistTrackResponse>() {
            // The ID property identifies when items are the same.
            override fun areItemsTheSame(oldItem: ArtistTrackResponse, newItem: ArtistTrackResponse) = oldItem.id == newItem.id

            // Contents match when both items have the same string representation.
            override fun areContentsTheSame(oldItem: ArtistTrackResponse, newItem: ArtistTrackResponse) = oldItem.toString() == newItem.toString()
        }
    }
    /**
     * viewType is ignored, so every row gets the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedItemViewHolder {
        return SuggestedItemViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: SuggestedItemViewHolder, position: Int) {
        // getItem can return null for a row whose page has not loaded yet. In that case bind
        // leaves the holder's old text, image, id and name in place.
        holder.bind(getItem(position))
    }

    /**
     * By default the row layout is inflated with attachToRoot false, because RecyclerView attaches
     * the view itself.
     */
    class SuggestedItemViewHolder(parent: ViewGroup, private val listener: OnItemClickListener,
                                  private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.artist_search_item, parent, false))
        : RecyclerView.ViewHolder(ui) {

        val bind = ArtistSearchItemBinding.bind(ui)
        var artistId: Long? = null
        var name: String? = null
        init {
            // The listener is set once per holder and reads artistId and name at click time, so
            // it reports whatever item was bound last.
            itemView.setOnClickListener { listener.onClickItem(artistId, name) }
        }


        /**
         * Returns Glide's target for the load, or null when the item is null. The id and name are
         * stored before the views change, so a tap sees the same values as the shown text.
         */
        fun bind(item: ArtistTrackResponse?): ViewTarget<ImageView, Drawable>? = item?.let{
            artistId = it.id
            name = it.name

            bind.textviewGroup.text = it.name
            // Glide ties the request to the ImageView, and loading into the same view replaces any
            // earlier request when the holder is reused. The placeholder shows until the image
            // arrives, and the image is center-cropped and then cut to a circle.
            Glide.with(bind.imageviewSinger)
                    .load(it.thumbnailUrl)
                    .placeholder(R.drawable.ic_holder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .circleCrop()
                    .into(bind.imageviewSinger)
        }
    }

    interface OnItemClickListener {
        fun onClickItem(id: Long?, name: String?)
    }


    /**
     * Sets the key type to Long and the item type to ArtistTrackResponse for builders of this
     * list's paged data.
     */
    interface SuggestedListLiveDataBuilder : LiveDataPagedListBuilder<Long, ArtistTrackResponse>
}
