/*
 * Decides when an interstitial should appear, loads one ahead of time and shows it, tracking one
 * ad through the inherited load state and cache. Callers normally go through showInterAdIfNeed. It
 * runs the VIP, switch and interval checks in shouldShowAd. Then showInterAd either shows the
 * cached ad or starts a load and continues at once. A dismissed ad starts the next load, so the ad
 * shown is one fetched earlier, after the previous display or trigger. triggerCount and failCount
 * live in this singleton and are shared by every caller.
 */
package com.veldavia.mateai.ad.v2

import android.app.Activity
import android.util.Log
import environment.AdEnvironment
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

/**
 * 插页广告
 */
object InterAdManager : BaseAdManager<InterstitialAd>() {

    //当前插页展示触发的次数
    private var triggerCount = 0

    //当前加载失败次数
    private var failCount = 0

    /**
     * 加载广告
     */
    fun loadAd(activity: Activity) {
        // Only one load runs at a time and an ad that is already ready is not replaced; such a
        // call returns without changing state.
        if (isLoading() || isAdReady()) {
            Log.d(tag, "广告正在加载或者已经加载成功，直接返回")
            return
        }
        updateState(AdLoadState.Loading)
        Log.d(tag, "插页广告，开始加载")
        InterstitialAd.load(
            activity,
            if (AdEnvironment.isFirebaseTestDevice) "ca-app-pub-3940256099942544/1033173712" else "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(tag, "插页广告，加载成功")
                    Firebase.analytics
                        .logEvent("ad_Interstitials_request", null)
                    // A success clears the failure streak, so a later failure gets its own retry.
                    failCount = 0
                    updateState(newState = AdLoadState.Loaded(interstitialAd))
                    //上报广告收益
                    interstitialAd.onPaidEventListener = OnPaidEventListener {
                        AdEnvironment.report("InterstitialAd", it)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(
                        tag,
                        "插页广告，加载失败,code:${adError.code},msg:${adError.message}"
                    )
                    // failCount < 2 allows exactly one retry. The first failure makes it 1 and
                    // reloads. The second makes it 2, stops, and resets it to 0 so the next loadAd
                    // call starts fresh.
                    failCount++
                    updateState(newState = AdLoadState.Failed)
                    if (failCount < 2) {
                        Log.d(tag, "失败次数为${failCount}，重试")
                        loadAd(activity)
                    } else {
                        Log.d(tag, "失败次数为${failCount}，不再重试")
                        failCount = 0
                    }
                }
            }
        )
    }

    /**
     * 是否要显示插页广告
     * true 表示可以展示广告，否则不展示广告
     */
    fun shouldShowAd(): Boolean {
        if (UserRepository.isVip()) {
            Log.d(tag, "VIP用户，无需显示插屏广告")
            return false
        }
        if (!AdConfig.isInterAdEnabled()) {
            Log.d(tag, "插屏广告开关关闭，无需显示插屏广告")
            return false
        }

        //场景条件满足
        triggerCount++
        return if ((triggerCount - 1) % (AdConfig.interAdInterval().toInt() + 1) == 0) {
            Log.d(tag, "插页广告，场景条件满足，间隔次数满足。触发次数：$triggerCount,当前间隔：${AdConfig.interAdInterval()}")
            true
        } else {
            Log.d(tag, "插页广告，场景条件满足，但是间隔次数不满足。触发次数：$triggerCount,当前间隔：${AdConfig.interAdInterval()}")
            false
        }
    }

    fun showAd(
        activity: Activity,
        onFailed: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            Log.d(tag, "activity已经销毁，不展示广告")
            return
        }
        // If no ad is cached, adResource is null, so nothing is shown and neither onFailed nor
        // onDismissed runs.
        val adResource = adCache.get()
        adResource?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                updateState(AdLoadState.Idle)
                onDismissed?.invoke()
                // Reloading after dismissal prepares the next interstitial for a later trigger.
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                updateState(AdLoadState.Idle)
                //上报广告展示失败事件
                Firebase.analytics
                    .logEvent("ad_Interstitials_fail", null)
                onFailed?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                // Idle is set on show as well as on dismiss or failure, so the consumed ad does
                // not stay in the Loaded state.
                updateState(AdLoadState.Idle)
                //上报广告展示成功事件
                Firebase.analytics
                    .logEvent("ad_Interstitials_success", null)
            }
        }
        adResource?.show(activity)
    }

    /**
     * 展示插页广告
     */
    fun Activity.showInterAd(onNext: () -> Unit = {}) {
        Firebase.analytics
            .logEvent("ad_Interstitials_triggerva", null)
        if (isAdReady()) {
            Log.d(tag, "当前有广告资源，直接展示")
            // onNext serves as both the failure and the dismissal callback, so the caller resumes
            // once the ad closes or cannot be shown.
            showAd(activity = this, onFailed = onNext, onDismissed = onNext)
        } else {
            Log.d(tag, "当前没有广告资源，仅申请加载广告为下次展示做准备")
            // Without a ready ad the user is not kept waiting: a load starts for a later trigger
            // and onNext runs right away.
            loadAd(this)
            onNext()
        }
    }

    /**
     * 根据需要显示广告
     */
    fun Activity.showInterAdIfNeed(onNext: () -> Unit = {}) {
        if (shouldShowAd()) {
            showInterAd(onNext)
        } else {
            onNext()
        }
    }
}
