/*
 * Receives a loaded native ad for one list slot. If that slot still holds an ad placeholder, a
 * posted task swaps the placeholder for the loaded ad. Either way, the ad's teardown is then bound
 * to the fragment's lifecycle.
 */
package com.veldavia.mateai.ui.explore.fragment

import com.veldavia.mateai.ad.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import androidx.lifecycle.Lifecycle
import model.ExploreItem

class SetUpRcyAdCallback(private  val fragment: ExploreTemplateFragment, private val position: Int): Function1<NativeAd, Unit> {
    override fun invoke(ad: NativeAd) {
        // The slot is replaced only if it still holds an Ad placeholder, wherever earlier removals
        // moved it; the swap is posted to the list view.
        val slot = ExploreTemplateFragment.adapterOf(fragment).items.getOrNull(position)
        if (slot is ExploreItem.Ad) {
            fragment.binding.rlvTemplate.post {
                // Matching uses reference identity, so an equal but different placeholder is never
                // replaced; a result of -1 means the placeholder is gone and nothing happens.
                val at = ExploreTemplateFragment.adapterOf(fragment).items.indexOfFirst { it === slot }
                if (at >= 0) replaceWithAd(fragment, at, ad)
            }
        }
        // This runs whether or not a swap was scheduled, so each delivered ad is destroyed now or
        // later with the fragment.
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            ad.destroy()
        } else {
            fragment.lifecycle.addObserver(NativeAdDestroyObserver(ad))
        }
    }

    companion object {
        private fun replaceWithAd(fragment: ExploreTemplateFragment, position: Int, ad: NativeAd) {
            ExploreTemplateFragment.adapterOf(fragment).items[position] = ExploreItem.Ad(AdLoader.AdItem(ad))
            // Only that one row is rebound.
            fragment.exploreAdapter.notifyItemChanged(position)
        }
    }

}
