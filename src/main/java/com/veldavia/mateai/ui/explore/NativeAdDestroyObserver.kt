/*
 * Holds one native ad and destroys it from the destroy callback, so the ad lives as long as the
 * lifecycle this is registered on.
 */
package com.veldavia.mateai.ui.explore

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdDestroyObserver(private val ad: NativeAd) : DefaultLifecycleObserver {

    // 当拥有者被销毁时,销毁广告
    override fun onDestroy(owner: LifecycleOwner) {
        ad.destroy()
    }
}
