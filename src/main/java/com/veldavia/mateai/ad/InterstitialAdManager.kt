/*
 * Loads one interstitial ad and shows it over an activity, keeping progress in the inherited
 * state. loadInterstitialAd sets the loading state and hands a load callback to the SDK, which
 * stores the ad or marks failure. showInterstitialAd attaches a show callback that returns the
 * state to idle and, on dismissal or show failure, runs the caller's continuation.
 */
package com.veldavia.mateai.ad

import android.app.Activity
import android.util.Log
import com.veldavia.mateai.MateAiApp
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstitialAdManager : BaseAdManager<InterstitialAd>() {
    val instance get() = this

    /**
     * Epoch milliseconds of the last normal dismissal; stays 0 until one occurs.
     */
    var lastShownTime = 0L

    /**
     * 实际加载广告的方法
     */
    fun loadInterstitialAd() {
        // Skips a new request while one is pending or a loaded ad is still within its one-hour
        // window, so a pending or fresh ad is not replaced.
        if (isLoadingState() || isAdAvailable()) {
            Log.d(tag, "插页广告，正在加载广告，直接返回")
            return
        }
        // Set before the request so a repeated call during the load returns at the guard above.
        state = AdState.LoadingState
        val adUnitId = if (AdRevenueTracker.testMode) {
            "ca-app-pub-3940256099942544/1033173712" // 测试广告 ID
        } else {
            "YOUR_INTERSTITIAL_AD_UNIT_ID" // 实际广告 ID
        }
        InterstitialAd.load(
            MateAiApp.instance, adUnitId, AdRequest.Builder().build(),
            InterstitialLoadCallback()
        )

    }


    /**
     * 直接弹出实体的广告
     */
    fun showInterstitialAd(activity: Activity, onNext: () -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) {
            Log.d(tag, "activity已经销毁，不展示广告")
            return
        }
        // With no loaded ad nothing is shown and onNext is not invoked; the callback is attached
        // before show so it receives the show events.
        state.getAdOrNull()?.apply {
            fullScreenContentCallback = InterstitialShowCallback(onNext)
            show(activity)
        }
    }


    class InterstitialLoadCallback : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Log.d(tag, "插页广告，加载成功,responseInfo:${interstitialAd.responseInfo}")
            state = AdState.LoadedState(interstitialAd)
            interstitialAd.setOnPaidEventListener { adValue ->
                reportPaidEvent(interstitialAd, adValue)
            }

        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.e(tag, "插页广告，加载失败, responseInfo:${adError.responseInfo}")
            state = AdState.FailedState
        }

        private fun reportPaidEvent(
            interstitialAd: InterstitialAd,
            adValue: AdValue
        ) {
            AdRevenueTracker.handlePaidEvent(
                "InterstitialAd",
                adValue,
                interstitialAd.responseInfo
            )
        }
    }

    class InterstitialShowCallback(private val onNext: () -> Unit) :
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // 广告正常关闭的消息
            lastShownTime = System.currentTimeMillis()
            state = AdState.IdleState
            Log.d(tag, "插页广告，正常关闭")
            onNext.invoke()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            state = AdState.IdleState
            Log.d(tag, "插页广告，展示失败，code:${adError.code},msg:${adError.message}")
            // onNext runs even when showing fails, so the caller's flow continues either way.
            onNext.invoke()
        }

        override fun onAdShowedFullScreenContent() {
            // The state drops the ad as soon as it appears, so isAdAvailable turns false and the
            // next load call requests another.
            state = AdState.IdleState
            Log.d(tag, "插页广告，展示成功")
        }
    }

}
