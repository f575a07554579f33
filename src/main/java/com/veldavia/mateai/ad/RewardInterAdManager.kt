package com.veldavia.mateai.ad

import android.app.Activity
import android.util.Log
import kotlin.jvm.internal.Ref

object RewardInterAdManager {
    private const val TAG = "RewardInterAdManager"

    private var adState: AdState<out pa.a> = AdState.None
    private var onAdLoaded: (pa.a) -> Unit = {}

    fun loadAd() {
        val ctx = l5.b.a
        // Debug builds use the public test ad unit
        val adId = if (AdConfig.isDebug) {
            "ca-app-pub-3940256099942544/5354046379"
        } else {
            "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"
        }
        val adRequest = x9.f(x9.f.a())
        // Set before the request so showAd calls made meanwhile wait on onAdLoaded instead of
        // starting another load.
        adState = AdState.Loading
        pa.a.h(
            ctx,
            adId,
            adRequest,
            object : pa.b() {
                override fun b(ad: pa.a) {
                    Log.d(TAG, "RewardedInterstitial ad load success")
                    af.a.b(ig.b.a)
                        .c("ad_Interstitials_award_request", null)
                    ad.m { AdConfig.reportAdValue("InterstitialRewardAd", it) }
                    // Stored before onAdLoaded runs, so the callback sees the state as Loaded.
                    adState = AdState.Loaded(ad)
                    onAdLoaded.invoke(ad)
                }

                override fun a(adError: x9.l) {
                    Log.e(
                        TAG,
                        "RewardedInterstitial ad load failed,code:" + adError.a + ",msg:" + adError.b
                    )
                    adState = AdState.Failed(adError)
                }
            },
        )
    }

    fun showAd(activity: Activity, resultCallback: ((Boolean) -> Unit)? = null) {
        // Held in a Ref so the reward lambda can set it; resultCallback receives false unless
        // markRewarded ran first.
        val getReward = Ref.BooleanRef()
        // Returns without loading and without ever invoking resultCallback.
        if (activity.isFinishing || activity.isDestroyed) return
        when (val adState0 = adState) {
            is AdState.None -> {
                Log.d(TAG, "插页激励视频广告，状态为NONE，开始加载并马上展示")
                loadAd()
                onAdLoaded = { ad ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        ad.o(activity) { markRewarded(getReward, it) }
                        ad.j(object : x9.k() {
                            override fun c(p0: x9.a) {
                                Log.e(TAG, "onAdFailedToShowFullScreenContent:" + p0.d())
                                af.a.b(ig.b.a)
                                    .c("ad_Interstitials_award_fail", null)
                            }

                            override fun e() {
                                af.a.b(ig.b.a)
                                    .c("ad_Interstitials_award_success", null)
                            }

                            override fun b() {
                                resultCallback?.invoke(getReward.element)
                            }
                        })
                    }
                }
            }

            is AdState.Loading -> {
                Log.d(TAG, "插页激励视频广告，当前状态为LOADING，等待加载完毕后马上显示")
                // Overwrites any pending callback, so only the latest caller waiting on this load
                // gets its ad and result.
                onAdLoaded = { ad ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        ad.o(activity) { markRewarded(getReward, it) }
                        ad.j(object : x9.k() {
                            override fun c(p0: x9.a) {
                                Log.e(TAG, "onAdFailedToShowFullScreenContent:" + p0.d())
                                af.a.b(ig.b.a)
                                    .c("ad_Interstitials_award_fail", null)
                            }

                            override fun e() {
                                af.a.b(ig.b.a)
                                    .c("ad_Interstitials_award_success", null)
                            }

                            override fun b() {
                                resultCallback?.invoke(getReward.element)
                            }
                        })
                    }
                }
            }

            is AdState.Loaded -> {
                Log.d(TAG, "插页激励视频广告，当前状态为加载完成，可以马上显示,同时预加载下一条广告")
                val ad0 = adState0.ad
                ad0.o(activity) { markRewarded(getReward, it) }
                ad0.j(object : x9.k() {
                    override fun c(p0: x9.a) {
                        Log.e(TAG, "onAdFailedToShowFullScreenContent:" + p0.d())
                        af.a.b(ig.b.a)
                            .c("ad_Interstitials_award_fail", null)
                    }

                    override fun e() {
                        af.a.b(ig.b.a)
                            .c("ad_Interstitials_award_success", null)
                    }

                    override fun b() {
                        resultCallback?.invoke(getReward.element)
                    }
                })
                // Cleared before reloading so the preloaded next ad is only stored, not run
                // through a callback left by an earlier None or Loading call.
                onAdLoaded = { }
                loadAd()
            }

            is AdState.Failed -> {
                Log.d(TAG, "插页激励视频广告，当前状态为FAILED，仅加载广告,不展示")
                // This call shows nothing and never invokes resultCallback; a later showAd can use
                // the reloaded ad.
                onAdLoaded = { }
                loadAd()
            }
        }
    }

    /**
     * The reward event's contents are not read; any reward sets the flag.
     */
    private fun markRewarded(getReward: Ref.BooleanRef, rewardEvent: oa.b) {
        getReward.element = true
    }
}
