package com.veldavia.mateai.ui.explore.fragment

import adapter.ExploreListItem

private class RemoveAdItemCallback(
    private val fragment: ExploreAllFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val items = fragment.exploreAdapter.items
        // Removes the row only while that position still holds an ad item, wherever earlier
        // removals moved it; removal runs later via post.
        val slot = items.getOrNull(position)
        if (slot is ExploreListItem.AdListItem) {
            fragment.binding.rlvTemplate.post {
                val at = fragment.exploreAdapter.items.indexOfFirst { it === slot }
                if (at >= 0) removeItemAt(fragment, at)
            }
        }
    }

    companion object {

        fun removeItemAt(fragment: ExploreAllFragment, position: Int) {
            fragment.exploreAdapter.items.removeAt(position)
            fragment.exploreAllAdapter.notifyItemRemoved(position)
        }
    }
}
