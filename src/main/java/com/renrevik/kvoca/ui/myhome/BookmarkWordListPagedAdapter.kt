/*
 * Shows bookmarked words in a paged RecyclerView. The adapter creates one holder per row and binds
 * each item's name, English name, example sentence and thumbnail into it. A row click reports the
 * bound item's id and name to the supplied listener. DIFF_CALLBACK matches rows by id and compares
 * their contents by string form, so PagedListAdapter can work out which rows changed.
 */
package com.renrevik.kvoca.ui.myhome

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
import com.renrevik.kvoca.databinding.BookmarkWordItemBinding

class BookmarkWordListPagedAdapter(
    private val listener: OnItemClickListener
) : PagedListAdapter<LearnWordItemResponse, BookmarkWordListPagedAdapter.WordItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordItemViewHolder {
        return WordItemViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: WordItemViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder. In that case bind leaves the
        // holder's fields and views unchanged.
        holder.bind(getItem(position))
    }

    /**
     * Gives public access to the protected getItem, with the same nullable result.
     */
    fun currentItem(position: Int) = getItem(position)

    class WordItemViewHolder(
        parent: ViewGroup,
        private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.bookmark_word_item, parent, false)
    ) : RecyclerView.ViewHolder(ui) {

        // wordId and name are set in bind and read when the row is clicked, so a click before any
        // bind reports nulls.
        var wordId: Long? = null
        var name: String? = null
        var bind: BookmarkWordItemBinding = BookmarkWordItemBinding.bind(ui)

        init {
            // The listener is registered once per holder and reads the fields at click time, so a
            // recycled holder reports the item it currently shows.
            itemView.setOnClickListener { listener.onClickItem(wordId, name) }
        }

        fun bind(item: LearnWordItemResponse?): ViewTarget<ImageView, Drawable>? = item?.let() {
            wordId = item.id
            name = item.name
            bind.textviewWordName.text = "${item.name} "
            bind.textviewWordPostag.text = item.nameEng
            bind.textviewWordSentenceExamples.text = "e.g. ${item.sentenceExamples}"

            // Glide shows the grey colour while the thumbnail loads, then cross-fades in the
            // center-cropped image. The returned target becomes bind's result.
            Glide.with(bind.imageWord)
                .load(item.thumbnailUrl)
                .placeholder(R.color.grey_03_text)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(bind.imageWord)
        }
    }

    interface OnItemClickListener {
        fun onClickItem(id: Long?, title: String?)
    }

    interface BookmarkWordListLiveDataBuilder : LiveDataPagedListBuilder<Long, LearnWordItemResponse>

    companion object {
        val HEADER: Int = 0
        var ITEM: Int = 1
            private set

        val DIFF_CALLBACK: DiffUtil.ItemCallback<LearnWordItemResponse> = object : DiffUtil.ItemCallback<LearnWordItemResponse>() {
            override fun areItemsTheSame(oldItem: LearnWordItemResponse, newItem: LearnWordItemResponse): Boolean {
                // Two items with the same id are treated as the same row, even when their other
                // fields differ.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: LearnWordItemResponse,
                newItem: LearnWordItemResponse
            ): Boolean {
                // Contents count as equal when both items give the same toString, so this check
                // depends on which fields LearnWordItemResponse's toString includes.
                return oldItem.toString() == newItem.toString()
            }
        }
    }
}
