/*
 * Sets the spacing for the two-row horizontal tool grid. Every cell gets a start gap. A first-row
 * cell gets a bottom half gap and a second-row cell a top half gap, so the two rows end up 10dp
 * apart, while a cell spanning both rows gets only the start gap. An end gap is added only to
 * cells judged to be in the last column, which is worked out from the span sizes of the last three
 * items.
 */
package com.veldavia.mateai.ui.prompts.fragment

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setEnd
import com.veldavia.mateai.utils.kt.setStart

class ToolItemDecoration(private val manager: GridLayoutManager) : RecyclerView.ItemDecoration() {
    private val horizontalSpacing = 12.dp2px()
    private val verticalSpacing = 10.dp2px()

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val itemCount = manager.itemCount
        val spanCount = manager.spanCount
        val spanSizeLookup = manager.spanSizeLookup
        val currentSpanSize = spanSizeLookup.getSpanSize(position)
        val spanIndex = manager.spanSizeLookup.getSpanIndex(position, manager.spanCount)

        // 根据最后三个 Item 的占格判断当前 Item 是否在最后一列，最后一列需要加结尾间距
        val spanCount1 = spanSizeLookup.getSpanSize(itemCount - 1)
        val spanCount2 = spanSizeLookup.getSpanSize(itemCount - 2)
        val spanCount3 = spanSizeLookup.getSpanSize(itemCount - 3)
        // Spans are listed from last to third-last. With 2,1,1 the last tool fills the final
        // column alone; with 1,2,1 the last tool sits alone after a full column; with 1,1,2 the
        // last two tools share the final column, so both get the end gap. Any other pattern, such
        // as 1,1,1, adds no end gap.
        val hasExtra = when {
            spanCount1 == 2 && spanCount2 == 1 && spanCount3 == 1 && position == itemCount - 1 -> true
            spanCount1 == 1 && spanCount2 == 2 && spanCount3 == 1 && position == itemCount - 1 -> true
            spanCount1 == 1 && spanCount2 == 1 && spanCount3 == 2 && (position == itemCount - 1 || position == itemCount - 2) -> true
            else -> false
        }
        when {
            // 全宽 Item
            currentSpanSize == spanCount -> {
                outRect.setStart(horizontalSpacing)
            }

            // Span index 0 is the first row, so this cell's half gap goes below it.
            spanIndex == 0 -> {
                outRect.setStart(horizontalSpacing)
                outRect.bottom = verticalSpacing / 2
            }

            else -> {
                outRect.top = verticalSpacing / 2
                outRect.setStart(horizontalSpacing)
            }
        }
        if (hasExtra) outRect.setEnd(horizontalSpacing)
    }
}
