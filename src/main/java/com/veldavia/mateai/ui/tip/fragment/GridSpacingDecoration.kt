/*
 * Adds spacing around grid cells so that the outer edges and the gaps between columns come out the
 * same width. For each child, getItemOffsets asks the GridLayoutManager's span lookup for the
 * child's span size and index. Full-width items get the whole margin on both sides. Other cells
 * get the whole margin on their outer side and half of it on their inner side.
 */
package com.veldavia.mateai.ui.tip.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setEnd
import com.veldavia.mateai.utils.kt.setStart

class GridSpacingDecoration(private val manager: GridLayoutManager) : RecyclerView.ItemDecoration() {

    private val verticalSpacing = 12.dp2px()

    private val horizontalSpacing = 12.dp2px()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val spanCount = manager.spanCount
        val spanSize = manager.spanSizeLookup.getSpanSize(position)
        val spanIndex = manager.spanSizeLookup.getSpanIndex(position, spanCount)

        // Full-width items get the full margin on both sides
        if (spanSize == spanCount) {
            outRect.setStart(horizontalSpacing)
            outRect.setEnd(horizontalSpacing)
            outRect.top = verticalSpacing / 2
            outRect.bottom = verticalSpacing / 2
        } else {
            // With two columns, the left cell's half end and the right cell's half start add up to
            // 6dp + 6dp = 12dp, which matches the 12dp outer margins. Half top plus half bottom
            // gives 12dp between rows, but only 6dp at the list's top and bottom.
            if (spanIndex == 0) {
                outRect.setEnd(horizontalSpacing/2)
                outRect.setStart(horizontalSpacing)
            } else {
                outRect.setStart(horizontalSpacing/2)
                outRect.setEnd(horizontalSpacing)
            }
            outRect.top = verticalSpacing / 2
            outRect.bottom = verticalSpacing / 2
        }
    }
}
