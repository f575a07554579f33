/*
 * Builds a Google Mobile Ads banner view, puts it in a given container as the only child, starts
 * loading it, and ties its teardown to a lifecycle owner. The listener logs failures. On a
 * successful load it logs the ad source name and registers a paid-event listener that passes
 * revenue to AdRevenueTracker. The banner reference is a nullable var shared by the listener and
 * the lifecycle observer, so once it is cleared on destroy, later callbacks do nothing.
 */
package com.veldavia.mateai.ad

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veldavia.mateai.MateAiApp
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

object BannerAdManager {
    const val TAG = "BannerAdManager"

    fun loadBannerAd(
        lifecycleOwner: LifecycleOwner,
        adContainer: ViewGroup,
        adId: String,
        adWidth: Int,
        fixedAdHeight: Int? = null
    ) {
        val mainContext = MateAiApp.getInstance()

        // In test mode the caller's adId is ignored.
        val finalAdId = if (AdRevenueTracker.testMode) {
            "ca-app-pub-3940256099942544/9214589741" // Sample Banner ID
        } else {
            adId
        }

        // 指定了高度时使用带最大高度的内联自适应尺寸，否则使用当前方向的内联自适应尺寸
        val adSize = if (fixedAdHeight != null) {
            AdSize.getInlineAdaptiveBannerAdSize(adWidth, fixedAdHeight)
        } else {
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mainContext, adWidth)
        }

        // Declared before the view is built so the listener lambdas can refer to the banner; it is
        // a var so onDestroy can clear it.
        var adView: AdManagerAdView? = null

        adView = AdManagerAdView(mainContext).apply {
            setAdSize(adSize)
            adUnitId = finalAdId
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "Banner ad failed to load: ${adError.message}")
                }

                override fun onAdLoaded() {

                    Log.d(TAG,"Banner ad loaded successfully,platform:${adView?.responseInfo?.loadedAdapterResponseInfo?.adSourceName}")
                    // Set up paid event listener
                    adView?.setOnPaidEventListener { adValue ->
                        AdRevenueTracker.handlePaidEvent("BannerAd", adValue, adView?.responseInfo)
                    }
                }
            }
        }

        // 直接将 adView 添加到容器中
        adContainer.visibility = View.VISIBLE
        // Clearing the container first means a repeated call replaces the earlier banner rather
        // than stacking a second one.
        adContainer.removeAllViews()
        adContainer.addView(adView)

        // The request is built and loaded into the banner
        val adRequest = AdManagerAdRequest.Builder().build()
        adView?.let { it.loadAd(adRequest) }

        // 生命周期清理
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Detaches the banner from its parent, destroys it and drops the reference, in that
            // order.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                (adView?.parent as? ViewGroup)?.removeView(adView)
                adView?.destroy()
                adView = null
            }
        })
    }

}
