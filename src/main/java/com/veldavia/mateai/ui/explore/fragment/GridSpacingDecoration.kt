/*
 * Computes item offsets from the GridLayoutManager's span lookup. Every item gets a 12dp start
 * inset. Partial-width items also get half the 10dp gap above or below, depending on their column.
 * Items that match a pattern in the last three span sizes also get a 12dp end inset.
 */
package com.veldavia.mateai.ui.explore.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setEnd
import com.veldavia.mateai.utils.kt.setStart

internal class GridSpacingDecoration(private val manager: GridLayoutManager) : RecyclerView.ItemDecoration() {

    private val edgeSpacing = 12.dp2px() // 两侧间距 12dp
    private val gapSpacing = 10.dp2px()  // 上下间距 10dp

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val itemCount = manager.itemCount
        val totalSpanCount = manager.spanCount
        val lookup = manager.spanSizeLookup

        // spanIndex receives the item's span size and spanSize its column index within the row;
        // the checks below read them that way.
        val spanIndex = lookup.getSpanSize(position)
        val spanSize = lookup.getSpanIndex(position, manager.spanCount)

        val lastPosition = itemCount - 1
        val lastSpanIndex = lookup.getSpanSize(lastPosition)//最后一项的跨度
        val lastSecondSpanIndex = lookup.getSpanSize(itemCount - 2)//倒数第二项的跨度
        val last3PSpanIndex = lookup.getSpanSize(itemCount - 3)//倒数第三项的跨度
        // Span sizes of the last three items, oldest first, pick the flagged items: 1,1,2 flags
        // the final item, 1,2,1 flags the final item, 2,1,1 flags the final two, and anything else
        // gives false.
        val isLastItemTakeTwoCols = when {
            lastSpanIndex == 2 && lastSecondSpanIndex == 1 && last3PSpanIndex == 1 && position == lastPosition -> true
            lastSpanIndex == 1 && lastSecondSpanIndex == 2 && last3PSpanIndex == 1 && position == lastPosition -> true
            lastSpanIndex == 1 && lastSecondSpanIndex == 1 && last3PSpanIndex == 2 && (position == lastPosition || position == lastPosition - 1) -> true
            else -> false
        }

        // ---- 边距 ----
        // 占满全部跨度
        if (spanIndex == totalSpanCount) {
            outRect.setStart(edgeSpacing)
        } else {
            // A partial-width item in column 0 takes half the gap below; any later column takes
            // half above. For example, 10dp in pixels halved by integer division rounds down.
            if (spanSize == 0) {
                outRect.setStart(edgeSpacing)
                outRect.bottom = gapSpacing / 2
            } else {
                outRect.top = gapSpacing / 2
                outRect.setStart(edgeSpacing)
            }
        }

        // 末尾项补结束边距
        if (isLastItemTakeTwoCols) {
            outRect.setEnd(edgeSpacing)
        }
    }
}
