/*
 * Destroys the held native ad when its lifecycle owner reaches onDestroy.
 */
package com.veldavia.mateai.ui.explore.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeAdLifecycleObserver(private val ad: NativeAd) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        ad.destroy()
    }
}
