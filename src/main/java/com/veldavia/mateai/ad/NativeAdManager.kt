/*
 * Keeps a pool of preloaded native ads and hands them to callers, loading new ones through the
 * Google Mobile Ads AdLoader when the pool is empty. Every load goes through loadAd, which raises
 * loadingCount. NativeAdLoadListener lowers it when the load ends, and displayAd and
 * loadChatListAdIfNeed refuse new loads while three are in flight. displayAd serves general
 * callers. loadChatListAdIfNeed prefetches ads for the chat list and showChatListAd hands them
 * out, both gated by VIP status and a minimum interval. All paths share one cache and first drop
 * expired entries through clearExpiredAd.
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

/**
 * 原生广告管理器
 */
object NativeAdManager {
    const val TAG = "NativeAdManager"

    /** 广告资源缓存池 */
    private val cache = mutableListOf<NativeAdItem>()


    /**
     * Only tracks when a load ends, for the in-flight counter, and forwards failure; the ad itself
     * arrives through forNativeAd in loadAd.
     */
    class NativeAdLoadListener(
        private val onAdFailed: () -> Unit
    ): AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            Log.d(TAG, "原生广告：加载失败，code:${error.code},msg:${error.message}")
            // Both outcomes decrement, pairing with the increment in loadAd so the count reflects
            // only loads still pending.
            loadingCount.decrementAndGet()
            onAdFailed()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            Log.d(TAG, "原生广告：加载成功")
            loadingCount.decrementAndGet()
        }
    }

    /** 当前正在加载的广告数 */
    private val loadingCount = AtomicInteger(0)

    fun clearExpiredAd() {
        cache.removeAll {
            val expired = AdExpiry.isExpired(it)
            // Expired ads are destroyed and removed in the same pass, so no later caller can
            // receive one.
            if (expired) it.ad.destroy()
            expired
        }
    }

    fun displayAd(
        lifecycleOwner: LifecycleOwner,
        adUnitId: String,
        onAdReady: (NativeAd) -> Unit = {},
        onAdFailed: () -> Unit = {}
    ) {
        // 清除过期的广告
        clearExpiredAd()

        // Cached ads are served oldest first; first() and removeFirstOrNull() act on the same
        // element.
        if (cache.isNotEmpty()){
            Log.d(TAG, "广告资源可用，直接展示,adUnitId:$adUnitId")
            val cachedAd = cache.first()
            cache.removeFirstOrNull()
            onAdReady(cachedAd.ad)
            return
        }

        // The cap counts pending loads, not cached ads, so a caller can be refused even though
        // none of those loads was started for it.
        if (loadingCount.get() >= 3) {
            Log.d(TAG, "当前已经3个以上广告加载中，拒绝加载，直接返回,adUnitId:$adUnitId")
            onAdFailed()
            return
        }

        Log.d(TAG, "广告资源不可用，且当前加载数少于3，开始加载,adUnitId:$adUnitId")


        loadAd(
            adUnitId = adUnitId,
            onAdReady = {
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    onAdReady(it)
                } else {
                    Log.d(TAG, "原生广告，当前生命周期不可用，不回调,仅保存到缓存列表")
                    cache.add(NativeAdItem(it, System.currentTimeMillis()))
                }
            },
            onAdFailed = {
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    onAdFailed()
                } else {
                    Log.d(TAG, "原生广告，当前生命周期不可用，不回调")
                }
            }
        )
    }

    /**
     * 加载原生广告
     *
     * @param adUnitId 广告位ID
     * @param onAdReady 广告准备就绪时的回调函数
     * @param onAdFailed 广告加载失败时的回调函数
     * @param onAdPaid 广告支付成功时的回调函数
     */
    fun loadAd(
        adUnitId: String,
        onAdReady: (NativeAd) -> Unit = {},
        onAdFailed: () -> Unit = {},
        onAdPaid: () -> Unit = {}
    ) {
        // Incremented before the request starts, so a check made while this load is pending
        // already counts it; NativeAdLoadListener decrements it.
        loadingCount.incrementAndGet()
        // 构建原生广告加载器
        val adLoader = AdLoader.Builder(MateAiApp.instance, if (AdRevenueTracker.testMode) "ca-app-pub-3940256099942544/2247696110" else adUnitId)
            .forNativeAd { ad -> setupAd(onAdReady, onAdPaid, ad) }
            .withAdListener(NativeAdLoadListener(onAdFailed))
            .build()

        // 构建广告请求
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * 设置广告
     *
     * @param onAdReady 广告准备就绪时的回调
     * @param onAdPaid 广告支付时的回调
     * @param nativeAd 广告对象
     */
    fun setupAd(
        onAdReady: (NativeAd) -> Unit,
        onAdPaid: () -> Unit,
        nativeAd: NativeAd
    ) {
        // 设置广告支付事件监听器
        nativeAd.setOnPaidEventListener { value ->
            reportAdRevenue(nativeAd, onAdPaid, value)
        }

        // 广告准备就绪回调
        onAdReady(nativeAd)
    }

    /**
     * 上报广告的收益信息
     *
     * @param ad 广告对象，类型为NativeAd
     * @param onAdPaid 广告支付成功后的回调
     * @param value 广告的收益值
     */
    fun reportAdRevenue(
        ad: NativeAd,
        onAdPaid: () -> Unit,
        value: AdValue
    ) {
        // 上报广告收益事件
        AdRevenueTracker.handlePaidEvent("nativeAd", value, ad.responseInfo)
        // 广告支付成功后的回调
        onAdPaid()
    }

    /**
     * 上次展示时间
     */
    var lastShowTime: Long = 0

    /**
     * Prefetches one ad into the shared cache and never calls back, so showChatListAd picks the
     * result up on a later call.
     */
    fun loadChatListAdIfNeed(){
        clearExpiredAd()
        if (UserRepository.isVip()) {
            Log.d(TAG, "用户是VIP，无需加载")
            return
        }

        if (cache.isNotEmpty()) {
            Log.d(TAG, "广告资源可用，直接展示")
            return
        }

        if (loadingCount.get() >= 3) {
            Log.d(TAG, "当前已经3个以上广告加载中，拒绝加载，直接返回")
            return
        }

        // The interval is stored in seconds: with a value of 30, at least 30000 ms must pass since
        // lastShowTime, which only showChatListAd sets.
        if (System.currentTimeMillis() - lastShowTime < AppPreferenceStore.chatListNativeAdInterval * 1000){
            Log.d(TAG, "不满足聊天列表广告展示间隔，不加载")
            return
        }

        Log.d(TAG, "广告资源不可用，且当前加载数少于3，开始加载")

        val adId = "ca-app-pub-0000000000000000/0000000000"

        loadAd(
            adUnitId = adId,
            onAdReady = {
                cache.add(NativeAdItem(it, System.currentTimeMillis()))
            }
        )
    }

    /**
     * 展示聊天列表广告
     */
    fun showChatListAd(
        adUnitId: String = "ca-app-pub-0000000000000000/0000000000",
        onNext: (NativeAd) -> Unit,
    ) {
        clearExpiredAd()
        if (UserRepository.isVip()) {
            Log.d(TAG, "用户是VIP，无需加载,adUnitId:${adUnitId}")
            return
        }

        // Uses <= where loadChatListAdIfNeed uses <, so at exactly the interval a prefetch may
        // start while nothing is shown.
        if (System.currentTimeMillis() - lastShowTime <= AppPreferenceStore.chatListNativeAdInterval * 1000){
            Log.d(TAG, "不满足聊天列表广告展示间隔，不展示")
            return
        }

        // With an empty cache the caller gets no ad this time; the prefetch fills the cache for
        // the next call.
        if (cache.isEmpty()) {
            Log.d(TAG, "广告资源不可用，仅加载，然后返回")
            loadChatListAdIfNeed()
            return
        }

        Log.d(TAG, "满足聊天列表广告展示间隔，开始展示")

        // Recording the show time restarts the interval for both chat-list methods; displayAd
        // never changes it.
        lastShowTime = System.currentTimeMillis()
        val cachedAd = cache.first()
        cache.removeFirstOrNull()
        onNext(cachedAd.ad)
    }
}
