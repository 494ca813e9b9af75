/*
 * Shows a paged list of learning words in a RecyclerView, one row per item. DIFF_CALLBACK lets
 * PagedListAdapter match old and new items by id and redraw a row only when its string form
 * changed. Each view holder inflates its own row, keeps a view binding to it, and on bind fills
 * the texts and starts a Glide load for the thumbnail.
 */
package com.renrevik.kvoca.ui.main

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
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
import com.renrevik.kvoca.databinding.LearnWordItemBinding

class LearnWordListPagedAdapter(private val listener: OnItemClickListener)
    : PagedListAdapter<LearnWordItemResponse, LearnWordListPagedAdapter.LearnWordItemViewHolder>(
        DIFF_CALLBACK
) {
    interface OnItemClickListener {
        fun onClickItem(id: Long?)
        fun onContextClickItem(id: Long?, position: Int, menu: MenuItem)
    }

    /**
     * Fixes the generic paged list builder's key type to Long and its item type to
     * LearnWordItemResponse.
     */
    interface LearnWordLiveDataBuilder : LiveDataPagedListBuilder<Long, LearnWordItemResponse>

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LearnWordItemResponse>() {
            override fun areItemsTheSame(oldItem: LearnWordItemResponse, newItem: LearnWordItemResponse): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LearnWordItemResponse, newItem: LearnWordItemResponse): Boolean {
                // Content equality compares toString results, so two items count as unchanged only
                // if every field in their string form matches.
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnWordItemViewHolder {
        return LearnWordItemViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: LearnWordItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The row is inflated with parent for layout parameters but not attached, as RecyclerView
     * requires, and becomes the holder's itemView.
     */
    class LearnWordItemViewHolder(parent: ViewGroup, private val listener: OnItemClickListener,
                              private val ui: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_word_item, parent, false))
        : RecyclerView.ViewHolder(ui) {
            var learnId: Long? = null
            lateinit var bind: LearnWordItemBinding

        init {
            bind = LearnWordItemBinding.bind(ui)
            itemView.setOnClickListener { }
        }

        /**
         * Returns null and leaves the row as it was when item is null, which getItem gives for a
         * placeholder not yet loaded; otherwise returns Glide's target for the image request.
         */
        fun bind(item: LearnWordItemResponse?): ViewTarget<ImageView, Drawable>? {
            return item?.let {
                learnId = it.id

                with(bind) {
                    textWordName.text = it.name
                    // The phonetic field is always cleared, so a recycled row never keeps text
                    // from a previous item.
                    textWordPhonetic.text = ""
                    textWordPostag.text = it.nameEng
                    textWordSentenceExamples.text = "e.g. ${it.sentenceExamples}"

                    // Glide shows the grey colour until the thumbnail arrives, then cross-fades it
                    // in, center-cropped to the view.
                    Glide.with(imageWord)
                            .load(it.thumbnailUrl)
                            .placeholder(R.color.grey_03_text)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .centerCrop()
                            .into(imageWord)
                }
            }
        }
    }
}
