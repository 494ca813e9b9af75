/*
 * Shows a paged artist ranking in a RecyclerView. Each row holder inflates its own layout and
 * binding once, and fills them again on every bind as rows are recycled. A click sends the item
 * last bound to that holder to the shared listener. The diff callback treats two items as the same
 * row when their seq values match, and as unchanged when their toString() output matches. The
 * nested builder interface ties the Long-keyed paged list builder to this item type.
 */
package com.renrevik.kvoca.ui.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.RankArtistItemResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.RankArtistItemBinding

class RankArtistListPagedAdapter(private val listener: OnItemClickListener) : PagedListAdapter<RankArtistItemResponse, RankArtistListPagedAdapter.RankArtistItemViewHolder>(DIFF_CALLBACK){
    class RankArtistItemViewHolder(parent: ViewGroup, private val listener: OnItemClickListener,
                                   private val ui: View = LayoutInflater.from(parent.context)
                                       .inflate(R.layout.rank_artist_item, parent, false)) : RecyclerView.ViewHolder(ui) {

        /**
         * The binding is created once from the inflated row and reused by every later bind() call
         * on this holder.
         */
        var bind = RankArtistItemBinding.bind(ui)
        /**
         * This is read when the row is clicked, not when it is bound, so a click reports the item
         * currently shown. Before the first bind it is null, and null is what the listener
         * receives.
         */
        var rank: RankArtistItemResponse? = null

        init {
            ui.setOnClickListener {
                listener.onClickItem(rank)
            }
        }

        /**
         * For a null item this returns null and leaves the views as the last bind set them.
         * Otherwise it returns Unit.
         */
        fun bind(item: RankArtistItemResponse?): Unit? = item?.run {
            rank = this
            bind.apply {
                // The top three ranks show a medal icon instead of the number
                when (item.seq) {
                    1L -> {
                        // Every branch sets both visibilities, because a recycled holder may still
                        // show the medal or number from an earlier rank.
                        textviewRankSeq.visibility = View.INVISIBLE
                        imageviewRankSeq.visibility = View.VISIBLE
                        imageviewRankSeq.setImageResource(R.drawable.ic_gold)
                    }
                    2L -> {
                        textviewRankSeq.visibility = View.INVISIBLE
                        imageviewRankSeq.visibility = View.VISIBLE
                        imageviewRankSeq.setImageResource(R.drawable.ic_silver)
                    }
                    3L -> {
                        textviewRankSeq.visibility = View.INVISIBLE
                        imageviewRankSeq.visibility = View.VISIBLE
                        imageviewRankSeq.setImageResource(R.drawable.ic_bronze)
                    }
                    else -> {
                        // For example, seq 4 shows the text "4". INVISIBLE rather than GONE keeps
                        // the icon's space, so the row layout stays the same.
                        textviewRankSeq.visibility = View.VISIBLE
                        textviewRankSeq.text = item.seq.toString()
                        imageviewRankSeq.visibility = View.INVISIBLE
                    }
                }

                if (item.thumbnailUrl != null) {
                    // The placeholder shows while the URL loads, and the loaded picture fades in,
                    // cropped to a circle.
                    Glide.with(bind.imageviewArtist)
                        .load(item.thumbnailUrl)
                        .placeholder(R.drawable.ic_holder)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .circleCrop()
                        .into(bind.imageviewArtist)
                } else {
                    // Without a thumbnail the placeholder replaces any picture left from an earlier
                    // bind.
                    Glide.with(bind.imageviewArtist).clear(bind.imageviewArtist)
                    bind.imageviewArtist.setImageResource(R.drawable.ic_holder)
                }

                textviewName.text = "${item.name} \n${item.nameEng}"
                textviewCount.text = item.learnedCount.toString()
            }
            Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankArtistItemViewHolder  {
        return RankArtistItemViewHolder(parent, listener);
    }

    override fun onBindViewHolder(holder: RankArtistItemViewHolder, position: Int) {
        // Positions whose item is not loaded yet are skipped, so the holder keeps its earlier
        // contents until a later bind.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        val HEADER = 0
        var ITEM = 1
            private set

        val DIFF_CALLBACK: DiffUtil.ItemCallback<RankArtistItemResponse> = object : DiffUtil.ItemCallback<RankArtistItemResponse>() {
            override fun areItemsTheSame(oldItem: RankArtistItemResponse, newItem: RankArtistItemResponse): Boolean {
                // Rank number is the identity. Two items sharing a seq count as the same row.
                return oldItem.seq == newItem.seq
            }

            override fun areContentsTheSame(oldItem: RankArtistItemResponse, newItem: RankArtistItemResponse): Boolean {
                // Equal strings mean no rebind. This only catches changes to fields that
                // toString() includes.
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    interface OnItemClickListener {
        fun onClickItem(rank: RankArtistItemResponse?)
    }

    interface RankArtistLiveDataBuilder : LiveDataPagedListBuilder<Long, RankArtistItemResponse>
}
