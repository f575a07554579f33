/*
 * Sets the spacing around each cell of the two-column template grid, chosen by the kind of row. It
 * checks the view holder type to tell title and ad rows from content, and asks the manager's span
 * lookup which column a content cell is in. For that reason it must be given the same
 * GridLayoutManager the list uses.
 */
package com.veldavia.mateai.ui.prompts.fragment

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.explore.ExploreAllAdapter

import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setEnd
import com.veldavia.mateai.utils.kt.setStart

class TemplateItemDecoration(
    private val manager: GridLayoutManager
) : RecyclerView.ItemDecoration() {
    private val verticalSpacing = 12.dp2px()
    private val horizontalSpacing = 12.dp2px()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        var viewHolder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        // Position 0 takes the first branch whatever its type and gets no top gap. populateAdapter
        // always puts a title there.
        val isFirst = position == 0
        val isAd = viewHolder is ExploreAllAdapter.AdViewHolder
        val isTitle = viewHolder is ExploreAllAdapter.TitleViewHolder
        val spanCount = manager.spanCount
        val spanSizeLookup = manager.spanSizeLookup
        // Span index 0 is the left column. A left cell gets 12dp start and 6dp end, and a right
        // cell gets 6dp start and 12dp end, so the gap between the two columns is also 12dp.
        val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
        val isStart = spanIndex == 0

        when {
            // 第一个 Item
            isFirst -> {
                outRect.setStart(horizontalSpacing)
                outRect.setEnd(horizontalSpacing)
                outRect.top = 0
                outRect.bottom = verticalSpacing / 2
            }

            isTitle -> {
                // Title rows get a 16dp start inset and no end inset.
                outRect.setStart(16.dp2px())
                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            }

            // 广告
            isAd -> {
                outRect.setStart(horizontalSpacing)
                outRect.setEnd(horizontalSpacing)
                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            }

            isStart -> {
                outRect.setStart(horizontalSpacing)
                outRect.setEnd(horizontalSpacing / 2)
                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            }

            else -> {
                outRect.setStart(horizontalSpacing / 2)
                outRect.setEnd(horizontalSpacing)
                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            }
        }
    }
}
