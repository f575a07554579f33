/*
 * Sets item offsets for a RecyclerView grid. The horizontal spacing is split by column so that
 * every gap between neighbouring items adds up to spacing; top and bottom come from edgeSpacing.
 */
package com.veldavia.mateai.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.utils.kt.end
import com.veldavia.mateai.utils.kt.start

/**
 * 网格布局间距
 *
 * @param spanCount 列数
 * @param spacing 列表项间隔
 * @param edgeSpacing 上下间距
 * @param includeEdge 边缘是否需要间距
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30: column 0 gets 30/10, column 1 20/20, column 2
            // 10/30, so outer edges get the full spacing.
            outRect.start = spacing - column * spacing / spanCount
            outRect.end = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = edgeSpacing
            }

            outRect.bottom = edgeSpacing // item bottom
        } else {
            // With spanCount 3 and spacing 30: column 0 gets 0/20, column 1 10/10, column 2 20/0,
            // so outer edges get none.
            outRect.start = column * spacing / spanCount
            outRect.end = spacing - (column + 1) * spacing / spanCount

            if (position >= spanCount) {
                outRect.top = edgeSpacing // item top
            }
        }
    }
}
