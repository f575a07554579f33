/*
 * Destroys the given native ad when the observed lifecycle reaches onDestroy, so the ad lives only
 * as long as its owner.
 */
package com.veldavia.mateai.ui.aivideo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdDestroyObserver(private val ad: NativeAd) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        ad.destroy()
    }

}
