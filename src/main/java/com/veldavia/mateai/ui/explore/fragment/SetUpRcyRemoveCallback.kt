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
        // Removes the slot only if it still holds an Ad item; removal shifts every later position
        // down by one.
        if (ExploreTemplateFragment.adapterOf(fragment).items.getOrNull(position) is ExploreItem.Ad) {
            fragment.binding.rlvTemplate.post {
                removeItemAt(fragment,position)
            }
        }
    }
}
