/*
 * Adds a spacing decoration that gives every item the same offsets, with start and end following
 * the language direction through the Rect extensions.
 */
package com.veldavia.mateai.utils.kt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addItemDecoration(start: Int, top: Int, end: Int, bottom: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.start = start
            outRect.top = top
            outRect.end = end
            outRect.bottom = bottom
        }
    })
}
