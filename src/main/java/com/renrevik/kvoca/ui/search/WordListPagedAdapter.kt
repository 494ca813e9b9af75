/*
 * Shows paged word items in a RecyclerView and reports taps on a row to an OnItemClickListener.
 * PagedListAdapter uses DIFF_CALLBACK to tell which rows changed when a new list arrives. Every
 * row uses one view holder type, which inflates the word item layout and binds it through
 * TrackWordItemBinding. bind saves the item's id and name in the holder, so a click reports the
 * item bound at that moment. It also fills the text fields and loads the thumbnail with Glide.
 */
package com.renrevik.kvoca.ui.search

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
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.TrackWordItemBinding

class WordListPagedAdapter (
    private val listener: OnItemClickListener
) : PagedListAdapter<LearnWordItemResponse, WordListPagedAdapter.WordItemViewHolder>(
    DIFF_CALLBACK
) {

    interface WordListLiveDataBuilder : LiveDataPagedListBuilder<Long, LearnWordItemResponse>

    companion object {
        val HEADER = 0
        var ITEM = 1
            private set

        /**
         * Rows are the same item when their ids match, and their contents are equal when the two
         * toString results match.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LearnWordItemResponse> =
            object : DiffUtil.ItemCallback<LearnWordItemResponse>() {
                override fun areItemsTheSame(oldItem: LearnWordItemResponse, newItem: LearnWordItemResponse): Boolean =
                    oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: LearnWordItemResponse, newItem: LearnWordItemResponse): Boolean =
                    oldItem.toString() == newItem.toString()
            }
    }

    /**
     * viewType is ignored, so every row gets the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordItemViewHolder {
        return WordItemViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: WordItemViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder, and bind then leaves the holder
        // unchanged.
        holder.bind(getItem(position))
    }

    class WordItemViewHolder(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.track_word_item, parent, false)
    ) : RecyclerView.ViewHolder(ui) {

        /**
         * These fields start as null and are overwritten on each non-null bind, so the click
         * listener always reads the latest bound item.
         */
        var wordId: Long? = null
        var name: String? = null

        var bind: TrackWordItemBinding= TrackWordItemBinding.bind(ui)

        /**
         * The click listener is set once per holder and reads wordId and name when the tap
         * happens, not when the holder is created.
         */
        init {
            itemView.setOnClickListener {
                listener.onClickItem(wordId, name)
            }
        }

        /**
         * Returns the Glide target for the thumbnail, or null when the item is null.
         */
        fun bind(item: LearnWordItemResponse?): ViewTarget<ImageView, Drawable>? = item?.run {
            this@WordItemViewHolder.wordId = id
            this@WordItemViewHolder.name = name

            bind.run {
                textviewWordName.text = "${item.name} "
                textviewWordPostag.text = item.nameEng
                textviewWordSentenceExamples.text = "e.g. ${item.sentenceExamples}"
                imageWord.run {
                    // Glide is tied to the ImageView, and loading into the same view replaces any
                    // request from an earlier bind of a recycled holder. The colour placeholder
                    // shows until the image cross-fades in.
                    Glide
                        .with(this)
                        .load(item.thumbnailUrl)
                        .placeholder(R.color.grey_03_text)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(this)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onClickItem(id: Long?, title: String?)
    }
}
