package com.veldavia.mateai.ui.explore.fragment

import adapter.ExploreListItem

private class RemoveAdItemCallback(
    private val fragment: ExploreAllFragment,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val items = fragment.exploreAdapter.items
        // Removes the row only while that position still holds an ad item; removal runs later via
        // post.
        if (items.getOrNull(position) is ExploreListItem.AdListItem) {
            fragment.binding.rlvTemplate.post {
                removeItemAt(fragment, position)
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
