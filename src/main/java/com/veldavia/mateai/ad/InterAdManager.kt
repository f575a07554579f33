/*
 * Manages one interstitial ad through loading, the show decision, display and reload after
 * dismissal. Progress is tracked in the inherited state property, which moves through Idle,
 * Loading, Loaded and Failed. The daily show count persists in AppPreferenceStore.interAdRecord,
 * while the cooldown uses lastDismissTime, held only in memory. Callers use showAdIfAllowed or
 * showAdOrLoad. A started show is counted, and dismissal schedules a delayed reload. Limits,
 * intervals and delays come from AppPreferenceStore.interstitialAdConfig.
 */
package com.veldavia.mateai.ad

import android.app.Activity
import android.util.Log
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.lang.ref.WeakReference

/**
 * 插页广告管理器
 */
object InterAdManager : BaseAdManager<InterstitialAd>() {
    private const val TAG = "InterAdManager"

    // ================= 记录广告展示 =================
    private fun recordShow() {
        // The same timestamp is stored in both branches; only the count differs. Example: last
        // show yesterday with 5 shows, so the count becomes 1.
        val currentTime = System.currentTimeMillis()
        val record = AppPreferenceStore.interAdRecord
        if (TimeUtils.isToday(record.lastShowTime)) {
            // 当天展示次数+1
            record.showsToday += 1
            record.lastShowTime = currentTime
        } else {
            // 当天展示次数重置为1
            record.showsToday = 1
            record.lastShowTime = currentTime
        }
        AppPreferenceStore.interAdRecord = record
    }

    // ================= 检查每日展示次数是否超过上限 =================
    private fun hasDailyQuota(): Boolean {
        // If the last show was not today, the zeroed count is written back, so the stored record
        // resets even when no show follows.
        val record = AppPreferenceStore.interAdRecord
        val config = AppPreferenceStore.interstitialAdConfig

        // 如果当前不是当天，重置当天的展示次数为0
        if (!TimeUtils.isToday(record.lastShowTime)) {
            record.showsToday = 0
            AppPreferenceStore.interAdRecord = record
        }

        // Example: a limit of 3 with 3 shows today returns false.
        return record.showsToday < config.maxInterstitialAdShowsPerDay
    }

    // ================= 检查时间间隔是否满足 =================
    private fun isIntervalElapsed(): Boolean {
        val config = AppPreferenceStore.interstitialAdConfig
        // The interval is configured in seconds, so 30 means 30000 ms. Because lastDismissTime
        // starts at 0 in each process, the first check after launch passes unless the interval
        // exceeds the current epoch time.
        return System.currentTimeMillis() - lastDismissTime >= config.interstitialAdInterval * 1000
    }

    // ================= 加载广告 =================
    fun loadAd() {
        // The quota is checked before anything else, so no request is made once today's limit is
        // reached.
        if (!hasDailyQuota()) {
            Log.d(TAG, "插页广告，当日次数已达上限")
            return
        }

        // 如果正在加载或者已经加载成功，直接返回
        if (isLoadingState() || isAdAvailable()) {
            Log.d(TAG, "广告正在加载或者已经加载成功，直接返回")
            return
        }

        // The state is set before the asynchronous request, so it already reads LoadingState while
        // the request is in flight.
        state = AdState.LoadingState
        Log.d(TAG, "插页广告，开始加载")
        val context = MateAiApp.instance
        InterstitialAd.load(
            context,
            if (AdRevenueTracker.testMode) AdRevenueTracker.testInterstitialAdUnitId else AdRevenueTracker.interstitialAdUnitId,
            AdRequest.Builder().build(),
            InterAdLoadCallback()
        )
    }

    // ================= 广告加载回调 =================
    private class InterAdLoadCallback : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            InterAdManager.run {
                Log.d(TAG, "插页广告，加载成功")
                // This event is logged only when a load succeeds, not when it starts.
                Firebase.analytics.logEvent("ad_Interstitials_request", null)
                state = AdState.LoadedState(interstitialAd)

                // 设置广告收益回调
                interstitialAd.setOnPaidEventListener {
                    AdRevenueTracker.handlePaidEvent("InterstitialAd", it, interstitialAd.responseInfo)
                }
            }
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            InterAdManager.run {
                Log.e(TAG, "插页广告，加载失败,code:${adError.code},msg:${adError.message}")
                // No retry is scheduled here; a later loadAd call is needed to request again.
                state = AdState.FailedState
            }
        }
    }

    // ================= 是否可以展示广告 =================
    fun shouldShowAd(): Boolean {
        // These are policy checks only and do not look at whether an ad is loaded. hasDailyQuota
        // may also reset the stored daily count as a side effect.
        if (UserRepository.isVip()) {
            Log.d(TAG, "VIP用户，无需显示插屏广告")
            return false
        }
        if (!AppPreferenceStore.interstitialAdSwitch) {
            Log.d(TAG, "插屏广告开关关闭，无需显示插屏广告")
            return false
        }

        if (!hasDailyQuota()) {
            Log.d(TAG, "插页广告，当日次数已达上限")
            return false
        }

        if (!isIntervalElapsed()) {
            Log.d(TAG, "插页广告，时间间隔不满足")
            return false
        }

        return true
    }


    // ================= 展示广告 =================
    fun showAd(
        activity: Activity,
        onError: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        val weakRef = WeakReference(activity)
        // Finishing or destroyed activities are rejected, because showing a full-screen ad on them
        // is not possible.
        if (weakRef.get() == null || weakRef.get()?.isFinishing == true || weakRef.get()?.isDestroyed == true) {
            Log.d(TAG, "activity已经销毁，不展示广告")
            return
        }

        val ad = state.getAdOrNull()
        ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                InterAdManager.run {
                    state = AdState.IdleState
                    // The dismissal time starts the cooldown that isIntervalElapsed measures.
                    lastDismissTime = System.currentTimeMillis()
                    onDismiss?.invoke()
                    // 预加载延时
                    CoroutineScope(Dispatchers.Main).launch {
                        // adPreloadDelay is in seconds. loadAd re-checks the quota, so the reload
                        // is skipped when today's limit has been reached.
                        delay(AppPreferenceStore.interstitialAdConfig.adPreloadDelay * 1000)
                        loadAd()
                    }
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Clearing the state keeps the ad that failed to show from being offered again.
                InterAdManager.state = AdState.IdleState
                Firebase.analytics.logEvent("ad_Interstitials_fail", null)
                onError?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                InterAdManager.run {
                    // The show is counted as soon as it starts, not when it is dismissed, and the
                    // state returns to Idle at once.
                    state = AdState.IdleState
                    recordShow()
                    Firebase.analytics.logEvent("ad_Interstitials_success", null)
                }
            }
        })
        // The weak reference is read again here so the ad is shown only if the activity is still
        // reachable.
        weakRef.get()?.let { ad?.show(it) }
    }

    // 进行广告请求
    fun showAdOrLoad(
        activity: Activity,
        onNext: () -> Unit = {}
    ) {
        Firebase.analytics.logEvent("ad_Interstitials_triggerva", null)

        // Unlike showAdIfAllowed, this skips shouldShowAd and shows whenever an ad is available.
        // onNext serves as both callbacks, so the caller continues after either outcome.
        if (isAdAvailable()) {
            Log.d(TAG, "当前有广告资源，直接展示")
            showAd(activity, onError = onNext, onDismiss = onNext)
        } else {
            Log.d(TAG, "当前没有广告资源，仅申请加载广告为下次展示做准备")
            loadAd()
            // With no ad available, the caller continues at once instead of waiting for the load.
            onNext()
        }
    }

    fun showAdIfAllowed(
        activity: Activity,
        onError: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // Both policy and availability must hold. Otherwise a load is attempted, and onError tells
        // the caller to continue without an ad.
        if (shouldShowAd() && isAdAvailable()) {
            Firebase.analytics.logEvent("ad_Interstitials_triggerva", null)
            showAd(activity, onError, onDismiss)
        } else {
            loadAd()
            onError()
        }
    }

    /**
     * Set only on dismissal and kept in memory, so the cooldown does not survive a process
     * restart.
     */
    var lastDismissTime : Long = 0L
}
