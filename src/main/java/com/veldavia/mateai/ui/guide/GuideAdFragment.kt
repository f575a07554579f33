/*
 * Shows one native ad on a guide page: initView requests it from NativeAdManager, and on success
 * the loading placeholder is hidden, the ad is bound to the template view and a lifecycle observer
 * is added to release it.
 */
package com.veldavia.mateai.ui.guide

import androidx.core.view.isGone
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veldavia.mateai.ad.NativeAdManager
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.databinding.FragmentGuideNativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd

class GuideAdFragment : BaseFragment<FragmentGuideNativeAdBinding>() {

    private fun loadAd() {
        NativeAdManager.loadAd(
            "ca-app-pub-0000000000000000/0000000000",
            onAdReady = { ad: NativeAd ->
                binding.adLoading.root.isGone = true
                binding.adTemplate.setNativeAd(ad)

                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // The observer is registered only after a successful load, so destroy is
                    // called here only for an ad that was actually shown, once the fragment's
                    // lifecycle is destroyed.
                    override fun onDestroy(owner: LifecycleOwner) {
                        ad.destroy()
                    }
                })
            },
            onAdFailed = { })
    }

    override fun initView() {
        loadAd()
    }

    override fun createBinding() = FragmentGuideNativeAdBinding.inflate(layoutInflater)
}
