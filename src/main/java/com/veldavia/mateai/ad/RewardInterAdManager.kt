/*
 * Loads and shows a single rewarded interstitial ad and reports to the caller whether the user
 * earned the reward. The singleton keeps one shared state, idle, loading, loaded or failed, plus a
 * pending onAdLoaded action; loadAd moves the state and runs that action when an ad arrives.
 * showAd picks a path from the current state: it shows a ready ad and preloads the next one,
 * queues a show for a load in progress, starts a load and queues a show, or only reloads after a
 * failure.
 */
package com.veldavia.mateai.ad

import android.app.Activity
import android.util.Log
import com.veldavia.mateai.MateAiApp
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref

object RewardInterAdManager {
    private const val TAG = "RewardInterAdManager"

    /**
     * Holds at most one ad; the ad is taken out of LoadedState when shown, and the state goes back
     * to idle or loading so the same ad is never shown twice.
     */
    private var adState: AdState<out RewardedInterstitialAd> = AdState.IdleState
    /**
     * The action to run when the next load succeeds; showAd replaces it, so only the most recent
     * caller waiting on a load gets an ad shown.
     */
    private var onAdLoaded: (RewardedInterstitialAd) -> Unit = {}

    fun loadAd() {
        val ctx = MateAiApp.getAppContext()
        // Debug builds use the public test ad unit
        val adId = if (AdRevenueTracker.testMode) {
            "ca-app-pub-3940256099942544/5354046379"
        } else {
            "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"
        }
        val adRequest = AdRequest.Builder().build()
        // The state is set before the request starts, so a showAd call made while the request is
        // running takes the LoadingState path and waits for it.
        adState = AdState.LoadingState
        RewardedInterstitialAd.load(
            ctx,
            adId,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    Log.d(TAG, "RewardedInterstitial ad load success")
                    Firebase.analytics
                        .logEvent("ad_Interstitials_award_request", null)
                    // Each paid event for this ad goes to AdRevenueTracker with the label
                    // "InterstitialRewardAd" and the ad's response info.
                    ad.setOnPaidEventListener { AdRevenueTracker.handlePaidEvent("InterstitialRewardAd", it, ad.responseInfo) }
                    adState = AdState.LoadedState(ad)
                    // The state is set to loaded before the pending action runs, so the action can
                    // move it back to idle once it shows the ad.
                    onAdLoaded.invoke(ad)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(
                        TAG,
                        "RewardedInterstitial ad load failed,code:" + adError.code + ",msg:" + adError.message
                    )
                    // Any pending onAdLoaded action stays set but is not run here; the next showAd
                    // call takes the FailedState path.
                    adState = AdState.FailedState
                }
            },
        )
    }

    fun showAd(activity: Activity, resultCallback: ((Boolean) -> Unit)? = null) {
        // Starts false and is set only by the reward listener, so dismissing the ad before the
        // reward is granted reports false through resultCallback.
        val getReward = Ref.BooleanRef()
        // Returns without calling resultCallback when the activity is no longer usable.
        if (activity.isFinishing || activity.isDestroyed) return
        when (val currentState = adState) {
            is AdState.IdleState -> {
                Log.d(TAG, "插页激励视频广告，状态为NONE，开始加载并马上展示")
                // The action below is assigned right after loadAd returns, so it is in place
                // before the asynchronous load callback runs.
                loadAd()
                onAdLoaded = { ad ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        ad.show(activity) { markRewarded(getReward, it) }
                        // Resets to idle so the next showAd starts a fresh load instead of reusing
                        // the ad shown here.
                        adState = AdState.IdleState
                        onAdLoaded = { }
                        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                Log.e(TAG, "onAdFailedToShowFullScreenContent:" + p0.message)
                                Firebase.analytics
                                    .logEvent("ad_Interstitials_award_fail", null)
                                resultCallback?.invoke(false)
                            }

                            override fun onAdShowedFullScreenContent() {
                                Firebase.analytics
                                    .logEvent("ad_Interstitials_award_success", null)
                            }

                            override fun onAdDismissedFullScreenContent() {
                                resultCallback?.invoke(getReward.element)
                            }
                        })
                    }
                }
            }

            is AdState.LoadingState -> {
                Log.d(TAG, "插页激励视频广告，当前状态为LOADING，等待加载完毕后马上显示")
                // Replaces any action queued by an earlier caller, so that caller's ad is never
                // shown and its resultCallback is never called.
                onAdLoaded = { ad ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        ad.show(activity) { markRewarded(getReward, it) }
                        adState = AdState.IdleState
                        onAdLoaded = { }
                        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                Log.e(TAG, "onAdFailedToShowFullScreenContent:" + p0.message)
                                Firebase.analytics
                                    .logEvent("ad_Interstitials_award_fail", null)
                                resultCallback?.invoke(false)
                            }

                            override fun onAdShowedFullScreenContent() {
                                Firebase.analytics
                                    .logEvent("ad_Interstitials_award_success", null)
                            }

                            override fun onAdDismissedFullScreenContent() {
                                resultCallback?.invoke(getReward.element)
                            }
                        })
                    }
                }
            }

            is AdState.LoadedState -> {
                Log.d(TAG, "插页激励视频广告，当前状态为加载完成，可以马上显示,同时预加载下一条广告")
                val loadedAd = currentState.ad
                loadedAd.show(activity) { markRewarded(getReward, it) }
                loadedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        Log.e(TAG, "onAdFailedToShowFullScreenContent:" + p0.message)
                        Firebase.analytics
                            .logEvent("ad_Interstitials_award_fail", null)
                        resultCallback?.invoke(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Firebase.analytics
                            .logEvent("ad_Interstitials_award_success", null)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        resultCallback?.invoke(getReward.element)
                    }
                })
                // Clears the pending action first, so the ad preloaded next is stored as
                // LoadedState and not shown until showAd is called again.
                onAdLoaded = { }
                loadAd()
            }

            is AdState.FailedState -> {
                // In this state no ad is shown and resultCallback is not invoked; the caller only
                // triggers a new load.
                Log.d(TAG, "插页激励视频广告，当前状态为FAILED，仅加载广告,不展示")
                onAdLoaded = { }
                loadAd()
            }
        }
    }

    /**
     * Ignores the amount and type in rewardEvent; any reward event counts as earned.
     */
    private fun markRewarded(getReward: Ref.BooleanRef, rewardEvent: RewardItem) {
        getReward.element = true
    }
}
