/*
 * Shows a paged ranking of users in a RecyclerView, one row per RankUserItemResponse. The adapter
 * receives pages from a PagedList and uses DIFF_CALLBACK to work out which rows changed. It binds
 * each row through RankUserItemViewHolder, which swaps the rank number for a medal image for the
 * top three and highlights the signed-in user's row. Stable ids equal adapter positions, and
 * RankUserListDetailsLookup maps a touch point to the holder under it, so a SelectionTracker keyed
 * by those ids can select rows.
 */
package com.renrevik.kvoca.ui.rank

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.RankUserItemResponse
import com.renrevik.kvoca.common.LiveDataPagedListBuilder
import com.renrevik.kvoca.databinding.RankUserItemBinding
import com.renrevik.kvoca.utils.Prefs
import org.jetbrains.anko.sdk27.coroutines.onTouch
import splitties.resources.color

class RankUserListPagedAdapter(
    private val listener: OnItemClickListener
): PagedListAdapter<RankUserItemResponse, RankUserListPagedAdapter.RankUserItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        val HEADER = 0
        var ITEM  = 1

        /**
         * Two entries count as the same item when their ids match. Their contents count as
         * unchanged when their string forms are equal, so a change to any field reflected in
         * toString triggers a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RankUserItemResponse>() {
            override fun areItemsTheSame(
               oldItem: RankUserItemResponse,
               newItem: RankUserItemResponse
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: RankUserItemResponse,
                newItem: RankUserItemResponse
            ): Boolean = oldItem.toString() == newItem.toString()
        }
    }

    /**
     * Must be assigned before it is first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    init {
        // Makes RecyclerView use getItemId, and the ids it returns also serve as the selection
        // keys.
        setHasStableIds(true)
    }

    inner class RankUserItemViewHolder(
        parent: ViewGroup, private val listener: OnItemClickListener,
        private val ui: View = LayoutInflater.from(parent.context).inflate(R.layout.rank_user_item, parent, false)
    ) : RecyclerView.ViewHolder (ui) {

        var bind = RankUserItemBinding.bind(ui)
        var id: Long? = null
        var rank: RankUserItemResponse? = null

        init {
            ui.onTouch { v, event ->

            }

            ui.setOnClickListener {
            }
        }

        // Returns the rank number view, or null when there is no item to show
        fun bind(rank: RankUserItemResponse?): TextView? = rank?.let {
                // Kept on the holder so the bound item and its id can be read after binding.
                this.id = rank.id
                this.rank = rank

                bind.run {
                    // Seq 1 to 3 hide the number and show a gold, silver or bronze image instead,
                    // and every other seq shows text.
                    when (rank.seq) {
                        1L -> {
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
                            textviewRankSeq.visibility = View.VISIBLE
                            // The displayed number is capped: seq 42 shows "42", while 999 and
                            // 1500 both show "999+".
                            val seqStr =
                                if (rank.seq >= 999) "999+"
                                else rank.seq.toString()
                            textviewRankSeq.text = seqStr
                            imageviewRankSeq.visibility = View.INVISIBLE
                        }
                    }
                    textviewName.text = rank.nickname
                    textviewCount.text = "${rank.learnedWordCount} words"

                    // Both branches set the colour and the typeface, because a recycled holder
                    // would otherwise carry the user's own highlight onto other rows.
                    if (rank.id == Prefs.userId) {
                        with(textviewName) {
                            setTypeface(typeface, Typeface.BOLD)
                            setTextColor(context.color(R.color.blue_main))
                        }
                        textviewRankSeq.apply { setTextColor(context.color(R.color.blue_main)) }
                    } else {
                        textviewName.setTextColor(textviewName.context.color(R.color.black_text))
                        textviewName.typeface = Typeface.DEFAULT
                        textviewRankSeq.apply { setTextColor(context.color(R.color.black_text)) }
                    }
                }
            }

        /**
         * The key is itemId, which getItemId sets to the adapter position, so keys and positions
         * agree.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getSelectionKey(): Long = itemId
            override fun getPosition(): Int = bindingAdapterPosition
        }
    }

    override fun onBindViewHolder(holder: RankUserItemViewHolder, position: Int) {
        holder.apply {
            // getItem can return null for a placeholder that has not loaded yet, and bind then
            // changes nothing, so the holder keeps its previous content.
            bind(getItem(position))
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RankUserItemViewHolder(parent, listener)

    interface OnItemClickListener {
        fun onClickItem(rank: RankUserItemResponse)
    }

    interface RankUserLiveDataBuilder: LiveDataPagedListBuilder<Long, RankUserItemResponse>

    class RankUserListDetailsLookup(
        private val recyclerView: RecyclerView
    ) : ItemDetailsLookup<Long>() {

        /**
         * Returns null when no row lies under the touch point. The cast assumes every child is a
         * RankUserItemViewHolder, which holds because onCreateViewHolder creates only that type.
         */
        override fun getItemDetails(motionEvent: MotionEvent): ItemDetails<Long>? =
            recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)?.let { view ->
                (recyclerView.getChildViewHolder(view) as RankUserItemViewHolder)
                    .getItemDetails()
            }
    }
}
