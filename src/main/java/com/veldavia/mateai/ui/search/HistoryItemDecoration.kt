/*
 * Spaces a horizontal row by setting a right offset on each item, leaving zero on the adapter's
 * last one.
 */
package com.veldavia.mateai.ui.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space after each history chip but the last.
 */
class HistoryItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For a view being removed this is NO_POSITION (-1). With 3 items, last is 2, so positions
        // 0 and 1 get space.
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.right = if (position != last) space else 0
    }
}
