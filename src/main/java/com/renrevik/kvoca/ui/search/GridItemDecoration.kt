package com.renrevik.kvoca.ui.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing pixels around and between the cells of a grid with spanCount columns.
 * Each column gives up the same width, so the cells stay equal.
 */
class GridItemDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount

        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        // Only the first row gets a top gap; every row gets a bottom one.
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
