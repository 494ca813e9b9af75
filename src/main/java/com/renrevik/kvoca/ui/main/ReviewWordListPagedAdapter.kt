/*
 * Paged RecyclerView adapter that turns LearnWordItemResponse entries into review rows. DiffUtil
 * treats rows with the same id as the same item, and it reuses rows whose toString output is
 * unchanged. Each holder inflates review_word_item, fills its text fields and loads the thumbnail
 * with Glide; placeholder nulls leave the row as it was.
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
import com.renrevik.kvoca.databinding.ReviewWordItemBinding

class ReviewWordListPagedAdapter(private val listener: OnItemClickListener) :
    PagedListAdapter<LearnWordItemResponse, ReviewWordListPagedAdapter.ReviewWordItemViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LearnWordItemResponse>() {
            // Items are identified by their id.
            override fun areItemsTheSame(
                oldItem: LearnWordItemResponse,
                newItem: LearnWordItemResponse
            ): Boolean = oldItem.id == newItem.id

            // Content equality depends on toString covering the displayed fields; if it does not,
            // changed rows may not be rebound.
            override fun areContentsTheSame(
                oldItem: LearnWordItemResponse,
                newItem: LearnWordItemResponse
            ): Boolean = oldItem.toString() == newItem.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewWordItemViewHolder =
        ReviewWordItemViewHolder(parent, listener)

    override fun onBindViewHolder(holder: ReviewWordItemViewHolder, position: Int) {
        // getItem returns null for positions whose page is not loaded yet; bind then skips all
        // updates.
        holder.bind(getItem(position))
    }

    class ReviewWordItemViewHolder(
        parent: ViewGroup,
        private val listener : OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(
            R.layout.review_word_item, parent, false
        )
    ) : RecyclerView.ViewHolder(ui) {
        /**
         * Holds the id of the last non-null item bound; a null bind leaves the previous id in
         * place.
         */
        var learnId: Long? = null
        var bind = ReviewWordItemBinding.bind(ui)
        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // No action on item click
                }
            })

        }


        fun bind(item: LearnWordItemResponse?): ViewTarget<ImageView, Drawable>? = item?.run {
            learnId = id

            bind.textWordName.text = name
            // Cleared on every bind so a recycled row never shows text left over from another
            // word.
            bind.textWordPhonetic.text = ""
            bind.textWordPostag.text = nameEng
            bind.textWordSentenceExamples.text = "e.g. $sentenceExamples"
            // Glide.with(view) scopes the request to the view, and into() replaces any pending
            // load on this recycled ImageView.
            Glide.with(bind.imageWord)
                .load(thumbnailUrl)
                .placeholder(R.color.grey_03_text)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(bind.imageWord)

        }

    }

    interface OnItemClickListener {
        fun onClickItem(id: Long?)
        fun onContextClickItem(id: Long?, position: Int, menu : MenuItem)
    }

    interface ReviewWordLiveDataBuilder : LiveDataPagedListBuilder<Long, LearnWordItemResponse>
}
