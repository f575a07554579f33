package com.veldavia.mateai.ui.explore.fragment

import model.ExploreItem

class SetUpRcyRemoveCallback( private val fragment: ExploreTemplateFragment, private val position: Int): Function0<Unit> {

    companion object {
        private fun removeItemAt(fragment: ExploreTemplateFragment, position: Int) {
            ExploreTemplateFragment.adapterOf(fragment).items.removeAt(position)
            fragment.exploreAdapter.notifyItemRemoved(position)
        }
    }

    override fun invoke() {
        // Removes the slot only if it still holds an Ad item, wherever earlier removals moved it;
        // removal shifts every later position down by one.
        val slot = ExploreTemplateFragment.adapterOf(fragment).items.getOrNull(position)
        if (slot is ExploreItem.Ad) {
            fragment.binding.rlvTemplate.post {
                val at = ExploreTemplateFragment.adapterOf(fragment).items.indexOfFirst { it === slot }
                if (at >= 0) removeItemAt(fragment, at)
            }
        }
    }
}
