/*
 * Compares two snapshots of learn-word items for DiffUtil. A pair whose ids match but whose
 * objects differ is reported as changed in place rather than removed and inserted.
 */
package com.renrevik.kvoca.ui.learn

import androidx.recyclerview.widget.DiffUtil
import com.renrevik.kvoca.api.response.LearnWordItemResponse

/**
 * Same item when the ids match; same contents when the items are equal.
 */
class WordItemDiffCallback(
    private val oldList: List<LearnWordItemResponse>,
    private val newList: List<LearnWordItemResponse>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Example: id 5 at old position 0 and at new position 3 counts as one item that moved.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
