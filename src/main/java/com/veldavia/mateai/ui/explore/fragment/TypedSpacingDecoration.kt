/*
 * Assigns item offsets by row kind, checked in this order: position 0, template holders, ad
 * holders, then grid cells. All rows except position 0 get 6dp above and below. Horizontal insets
 * vary by kind, and grid cells split them by column so inner and outer gaps match.
 */
package com.veldavia.mateai.ui.explore.fragment

import adapter.ExploreAllAdapter
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.mateai.utils.kt.dp2px
import com.veldavia.mateai.utils.kt.setEnd
import com.veldavia.mateai.utils.kt.setStart

internal class TypedSpacingDecoration(
    private val manager: GridLayoutManager
) : RecyclerView.ItemDecoration() {

    private val edgeSpacing = 12.dp2px()
    private val gapSpacing = 12.dp2px()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val holder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        // Position 0 is tested first, so it takes the banner offsets whatever its holder type.
        val isBanner = position == 0
        val isAd = holder is ExploreAllAdapter.AdViewHolder
        val isTemplate = holder is ExploreAllAdapter.TemplateViewHolder

        val totalSpanCount = manager.spanCount
        val isFirstItem = manager.spanSizeLookup.getSpanIndex(position, totalSpanCount) == 0

        when {
            isBanner -> {
                // 首项：左右 12dp，顶部无间距
                outRect.setStart(gapSpacing)
                outRect.setEnd(gapSpacing)
                outRect.top = 0
                outRect.bottom = edgeSpacing / 2
            }
            isTemplate -> {
                // Template rows get a wider 16dp start inset and no end inset.
                outRect.setStart(16.dp2px())
                outRect.top = edgeSpacing / 2
                outRect.bottom = edgeSpacing / 2
            }
            isAd -> {
                outRect.setStart(gapSpacing)
                outRect.setEnd(gapSpacing)
                outRect.top = edgeSpacing / 2
                outRect.bottom = edgeSpacing / 2
            }
            else -> { // 其余项按列分配左右间距
                // Any cell outside column 0 counts as the right-hand column. Two neighbouring
                // cells give 6dp + 6dp = 12dp between them, which equals the 12dp outer edges.
                if (isFirstItem) {
                    outRect.setStart(gapSpacing)      // 左边 12dp
                    outRect.setEnd(gapSpacing / 2)    // 右边 6dp
                } else {
                    outRect.setStart(gapSpacing / 2)  // 左边 6dp
                    outRect.setEnd(gapSpacing)        // 右边 12dp
                }
                outRect.top = edgeSpacing / 2
                outRect.bottom = edgeSpacing / 2
            }
        }
    }
}
