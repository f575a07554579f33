/*
 * Fills a placeholder ad row once a native ad loads, and ties the ad's lifetime to the fragment.
 * invoke checks the captured position for an AdListItem and posts the replacement to the list
 * view. It then either destroys the ad at once or registers a NativeAdLifecycleObserver.
 */
package com.veldavia.mateai.ui.explore.fragment

import adapter.ExploreListItem
import com.veldavia.mateai.ad.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import androidx.lifecycle.Lifecycle

private class NativeAdCallback(
    private val fragment: ExploreAllFragment,
    private val position: Int
) : (NativeAd) -> Unit {

    override fun invoke(ad: NativeAd) {
        val items = fragment.exploreAdapter.items
        // The slot is replaced only if it still holds an ad item, wherever earlier removals moved
        // it; the update is posted to the list's queue.
        val slot = items.getOrNull(position)
        if (slot is ExploreListItem.AdListItem) {
            fragment.binding.rlvTemplate.post {
                val at = fragment.exploreAdapter.items.indexOfFirst { it === slot }
                if (at >= 0) setAdItem(fragment, at, ad)
            }
        }
        // This check runs whether or not a slot was filled. An observer added to an already
        // destroyed lifecycle would receive no onDestroy.
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            ad.destroy()
        } else {
            fragment.lifecycle.addObserver(NativeAdLifecycleObserver(ad))
        }
    }

    companion object {

        /**
         * Expects a valid index into items, and writes a new AdListItem wrapping the ad there.
         */
        fun setAdItem(fragment: ExploreAllFragment, position: Int, ad: NativeAd) {
            fragment.exploreAdapter.items[position] = ExploreListItem.AdListItem(AdLoader.AdItem(ad))
            fragment.exploreAllAdapter.notifyItemChanged(position)
        }
    }
}
