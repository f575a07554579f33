/*
 * Lets each tool cell span the number of grid rows that ToolAdapter reports for its position.
 */
package com.veldavia.mateai.ui.prompts.fragment

import androidx.recyclerview.widget.GridLayoutManager

import app.chat.ui.ToolAdapter

class ToolSpanSizeLookup(private val toolAdapter: ToolAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = toolAdapter.getSpanCount(position)
}
