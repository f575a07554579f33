/*
 * Ties a native ad's cleanup to a lifecycle: when the owner is destroyed, the ad is destroyed too.
 */
package com.veldavia.mateai.ui.guide

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdDestroyObserver(private val ad: NativeAd) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        ad.destroy()
    }
}
