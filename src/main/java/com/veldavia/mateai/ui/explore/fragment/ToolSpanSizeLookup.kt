/*
 * Lets FeatureToolAdapter decide the span of each tool position by forwarding getSpanSize to the
 * adapter it wraps.
 */
package com.veldavia.mateai.ui.explore.fragment

import androidx.recyclerview.widget.GridLayoutManager

import com.veldavia.mateai.adapter.FeatureToolAdapter

class ToolSpanSizeLookup(private val adapter: FeatureToolAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return adapter.getSpanSize(position)
    }
}
