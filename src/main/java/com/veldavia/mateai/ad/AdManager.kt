/*
 * Keeps a shared in-memory queue of loaded native ads and hands them out under gates for VIP
 * status, display interval and the number of loads in flight. preloadAds fills the queue in the
 * background. showNativeAd serves from it at most once per configured interval. requestAd serves a
 * cached ad at once, or loads one and delivers it only to a started lifecycle. Every load goes
 * through loadAd, which counts in-flight requests and attaches revenue reporting. Expired entries
 * are destroyed and dropped at the start of each public entry point.
 */
package com.veldavia.mateai.ad

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.AppPreferenceStore
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.atomic.AtomicInteger

object AdManager {
    const val LOG_TAG = "NativeAdManager"
    /**
     * Set only when showNativeAd hands out an ad; the initial zero makes the first interval check
     * pass.
     */
    private var lastShownTime: Long = 0L
    /**
     * Ads are queued at the back and taken from the front, each stamped with the time it was
     * added, which drives expiry.
     */
    private val adCache = mutableListOf<NativeAdItem>()
    private val loadingCount = AtomicInteger(0) //正在加载中的广告数量
    fun preloadAds() {
        trimExpiredAds()
        val isVip = UserRepository.isVip()
        if (isVip) {
            Log.d(LOG_TAG, "用户是VIP，无需加载")
            return
        }
        val hasCachedAd = adCache.isNotEmpty()
        if (hasCachedAd) {
            //广告可用，直接展示
            Log.d(LOG_TAG, "广告资源可用，直接展示")
            return
        }
        // Preloading stops at 3 loads in flight, while requestAd allows up to 4.
        val tooManyLoading = loadingCount.get() >= 3
        if (tooManyLoading) {
            Log.d(LOG_TAG, "当前已经3个以上广告加载中，拒绝加载，直接返回")
            return
        }
        // The interval is multiplied by 1000 to convert to ms. For example, an interval of 30
        // gives 30000 ms, so an ad shown 10 s ago makes tooSoon true.
        val sinceLastShow = System.currentTimeMillis() - lastShownTime
        val tooSoon =
            sinceLastShow < AppPreferenceStore.chatListNativeAdInterval * 1000//聊天列表广告展示间隔
        if (tooSoon) {
            Log.d(LOG_TAG, "不满足聊天列表广告展示间隔，不加载")
            return
        }
        Log.d(LOG_TAG, "广告资源不可用，且当前加载数少于3，开始加载")
        loadAd("YOUR_NATIVE_AD_UNIT_ID", { ad -> addToCache(ad) })
    }

    fun showNativeAd(adUnitId: String = "YOUR_NATIVE_AD_UNIT_ID", onNext: (NativeAd) -> Unit) {
        trimExpiredAds()
        val isVip = UserRepository.isVip()
        if (isVip) {
            Log.d(LOG_TAG, "用户是VIP，无需加载,adUnitId:$adUnitId")
            return
        }
        val sinceLastShow = System.currentTimeMillis() - lastShownTime
        val intervalPassed =
            sinceLastShow > AppPreferenceStore.chatListNativeAdInterval * 1000//聊天列表广告展示间隔
        if (!intervalPassed) {
            Log.d(LOG_TAG, "不满足聊天列表广告展示间隔，不展示")
            return
        }
        val isCacheEmpty = adCache.isEmpty()
        if (isCacheEmpty) {
            Log.d(LOG_TAG, "广告资源不可用，仅加载，然后返回")
            // The ad loaded here only goes into the cache; onNext is not called on this attempt.
            preloadAds()
            return
        }
        Log.d(LOG_TAG, "满足聊天列表广告展示间隔，开始展示")
        lastShownTime = System.currentTimeMillis()
        // The emptiness check above guarantees there is a first entry here.
        val next = adCache.removeFirstOrNull()
        onNext.invoke(next!!.ad)
    }

    private fun trimExpiredAds() {
        // Stale ads are destroyed before being removed, so their native resources are released.
        adCache.removeAll { entry -> isStaleEntry(entry).also { if (it) entry.ad.destroy() } }
    }

    /**
     * Skips both the VIP check and the display interval. Serving from this path never updates
     * lastShownTime.
     */
    fun requestAd(
        lifecycleOwner: LifecycleOwner,
        adUnitId: String,
        onAdReady: (NativeAd) -> Unit = {
            ignoreRequestedAd(it)
        },
        onAdFailed: () -> Unit = {
            ignoreRequestFailure()
        }
    ) {
        trimExpiredAds()
        val hasCachedAd = adCache.isNotEmpty()
        if (hasCachedAd) {
            Log.d(LOG_TAG, "广告资源可用，直接展示,adUnitId:$adUnitId")
            val next = adCache.removeFirstOrNull()
            onAdReady.invoke(next!!.ad)
            return
        }
        val tooManyLoading = loadingCount.get() >= 4
        if (tooManyLoading) {
            Log.d(LOG_TAG, "当前已经4个以上广告加载中，拒绝加载，直接返回,adUnitId:$adUnitId")
            onAdFailed.invoke()
            return
        }
        Log.d(LOG_TAG, "广告资源不可用，且当前加载数少于3，开始加载,adUnitId:$adUnitId")
        // Success and failure reach the caller only while lifecycleOwner is at least STARTED.
        loadAd(adUnitId, { dispatchIfStarted(lifecycleOwner, onAdReady, it) }, {
            runIfStarted(lifecycleOwner, onAdFailed)
        })
    }

    fun loadAd(
        adUnitId: String,
        onAdReady: (NativeAd) -> Unit = {
            ignoreLoadedAd(it)
        },
        onAdFailed: () -> Unit = {
            ignoreLoadFailure()
        },
        onAdPaid: () -> Unit = {
            ignorePaidEvent()
        }
    ) {
        // Balanced by the decrement in AdLoadListener on either load outcome.
        loadingCount.incrementAndGet()
        // In test mode the supplied unit id is replaced, so every load uses the fixed test unit.
        val adUnitId = if (AdRevenueTracker.testMode) "ca-app-pub-3940256099942544/2247696110" else adUnitId
        // Each loaded ad gets its paid-event listener attached before onAdReady sees it.
        val adLoader = AdLoader.Builder(MateAiApp.getAppContext(), adUnitId).forNativeAd { ad ->
            loadAndNotify(onAdReady, onAdPaid, ad)
        }
            .withAdListener(AdLoadListener(onAdFailed))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Decrements loadingCount on both success and failure, but forwards only failures; the ad
     * itself arrives through forNativeAd.
     */
    class AdLoadListener(val onAdFailed: () -> Unit) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            Log.d(LOG_TAG, "原生广告：加载失败，code:${error.code},msg:${error.message}")
            loadingCount.decrementAndGet()
            onAdFailed.invoke()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            Log.d(LOG_TAG, "原生广告：加载成功")
            loadingCount.decrementAndGet()

        }
    }

    /**
     * If the owner is below STARTED, the failure is logged and dropped.
     */
    private fun runIfStarted(lifecycleOwner: LifecycleOwner, onAdFailed: () -> Unit) {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onAdFailed()
        } else {
            Log.d(LOG_TAG, "原生广告，当前生命周期不可用，不回调")
        }
    }

    private fun addToCache(nativeAd: NativeAd) {
        adCache.add(NativeAdItem(nativeAd, System.currentTimeMillis()))
    }

    private fun isStaleEntry(it: NativeAdItem): Boolean = isStale(it)

    /**
     * Revenue is recorded under the "nativeAd" label before the caller's paid callback runs.
     */
    private fun reportPaidEvent(ad: NativeAd, onAdPaid: () -> Unit, it: AdValue) {
        AdRevenueTracker.handlePaidEvent("nativeAd", it, ad.responseInfo)
        onAdPaid()
    }

    private fun loadAndNotify(onAdReady: (NativeAd) -> Unit, onAdPaid: () -> Unit, ad: NativeAd) {
        ad.setOnPaidEventListener {
            reportPaidEvent(ad, onAdPaid, it)
        }
        onAdReady(ad)
    }

    private fun ignoreRequestFailure() {}
    private fun ignoreLoadFailure() {}
    private fun ignorePaidEvent() {}
    /**
     * If the owner is no longer STARTED, the ad is not lost. It is queued with the current time,
     * so a later requestAd or showNativeAd can serve it until it expires an hour later.
     */
    private fun dispatchIfStarted(lifecycleOwner: LifecycleOwner, onAdReady: (NativeAd) -> Unit, ad: NativeAd) {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onAdReady.invoke(ad)
        } else {
            Log.d(LOG_TAG, "原生广告，当前生命周期不可用，不回调,仅保存到缓存列表")
            adCache.add(NativeAdItem(ad, System.currentTimeMillis()))
        }
    }

    private fun ignoreRequestedAd(ad: NativeAd) {
    }

    private fun isStale(it: NativeAdItem): Boolean = AdExpiry.isExpired(it)

    private fun ignoreLoadedAd(ad: NativeAd) {}
}
