/*
 * Turns AdMob paid-event callbacks into revenue reports for Firebase Analytics and AppsFlyer.
 * handlePaidEvent converts the micro-unit value to dollars and a precision label, then hands them
 * first to reportAdValue and then to reportAdRevenue. reportAdValue logs a per-impression event
 * when the amount clears a stored threshold. It also keeps a running total in SharedPreferences,
 * reporting and clearing it once it reaches 0.01. reportAdRevenue forwards the same amount to
 * AppsFlyer.
 */
package com.veldavia.mateai.ad

import android.os.Bundle
import android.util.Log
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.utils.AppPreferenceStore
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.appsflyer.logAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.HashMap

/**
 * 广告收益跟踪器
 *
 * 用于跟踪和报告广告收益
 */
object AdRevenueTracker {

    const val adUnitId01 = "ADMOB_AD_UNIT_ID_01"
    const val adUnitId02 = "ADMOB_AD_UNIT_ID_02"
    const val adUnitId03 = "ca-app-pub-3940256099942544/9257395921"
    const val adUnitId04 = "ADMOB_AD_UNIT_ID_04"
    const val adUnitId05 = "ca-app-pub-3940256099942544/5224354917"
    const val adUnitId09 = "ADMOB_AD_UNIT_ID_09"
    const val adUnitId10 = "ca-app-pub-3940256099942544/2247696110"
    const val adUnitId11 = "ADMOB_AD_UNIT_ID_11"
    const val adUnitId12 = "ADMOB_AD_UNIT_ID_12"
    const val adUnitId13 = "ADMOB_AD_UNIT_ID_13"
    const val adUnitId14 = "ADMOB_AD_UNIT_ID_14"
    const val adUnitId15 = "ADMOB_AD_UNIT_ID_15"
    const val adUnitId16 = "ADMOB_AD_UNIT_ID_16"
    const val adUnitId17 = "ADMOB_AD_UNIT_ID_17"
    const val adUnitId18 = "ADMOB_AD_UNIT_ID_18"
    const val adUnitId19 = "ADMOB_AD_UNIT_ID_19"
    const val adUnitId20 = "ADMOB_AD_UNIT_ID_20"
    const val adUnitId21 = "ADMOB_AD_UNIT_ID_21"
    /**
     * These two are aliases, so they always hold the same values as adUnitId11 and adUnitId16.
     */
    const val adUnitId22 = adUnitId11
    const val adUnitId23 = adUnitId16
    const val adUnitId24 = "ca-app-pub-3940256099942544/9214589741"
    const val adUnitId25 = "ADMOB_AD_UNIT_ID_25"

    const val testInterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"

    const val interstitialAdUnitId = "ADMOB_INTERSTITIAL_AD_UNIT_ID"

    /**
     * When true, InterAdManager.loadAd requests testInterstitialAdUnitId instead of
     * interstitialAdUnitId.
     */
    var testMode = false
    private const val logTag = "AdConfig"
    /**
     * Used both as the SharedPreferences file name and as the key of the single float that holds
     * the pending revenue total.
     */
    private const val SP_TAG = "TaichiTroasCache"

    /**
     * Opened when the object is first accessed, so MateAiApp.instance must already be set by then;
     * mode 0 is Context.MODE_PRIVATE.
     */
    private val revenuePrefs = MateAiApp.instance.getSharedPreferences(SP_TAG, 0)
    /**
     * One editor is reused for every write, and reportAdValue commits it after each change.
     */
    private val revenueEditor = revenuePrefs.edit()

    /**
     * 报告AppsFlyer广告收益
     */
    private fun reportAdRevenue(
        revenue: Double,
        preciseType: String,
        responseInfo: ResponseInfo?
    ) {
        // An empty source name is sent when responseInfo or its loaded adapter info is null.
        val adSourceName = responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        val adData = AFAdRevenueData(adSourceName, MediationNetwork.GOOGLE_ADMOB, "USD", revenue)
        val additionalParameters = HashMap<String, Any>()
        additionalParameters["precisionType"] = preciseType
        AppsFlyerLib.getInstance().logAdRevenue(adData, additionalParameters)
    }

    /**
     * 上报广告收益事件
     */
    fun reportAdValue(adFormat: String, preciseType: String, value: Double) {
        val bundle = Bundle().apply {
            putString("adFormat", adFormat)
            putString("precisionType", preciseType)
            putString("currency", "USD")
            putDouble("value", value)
        }

        // Impressions below the threshold skip only this event; they still count toward the
        // running total below.
        if (value >= AppPreferenceStore.adImpressionRevenueLimit) {
            Firebase.analytics.logEvent("Ad_Impression_Revenue", bundle)
            Log.d(logTag, "reportAdValue:bundle=$bundle")
        }

        // Example: stored 0.004 plus value 0.007 gives 0.011, which reaches 0.01, so 0.011 is
        // reported and the store is cleared; a value of 0.003 would give 0.007, which is saved
        // instead.
        var currentRevenue = revenuePrefs.getFloat(SP_TAG, 0f).toDouble()
        currentRevenue += value
        if (currentRevenue >= 0.01) {
            val revenueBundle = Bundle().apply {
                putString("currency", "USD")
                putDouble("value", currentRevenue)
            }
            Firebase.analytics.logEvent("Total_Ads_Revenue_001", revenueBundle)
            // Clearing after reporting means each total event covers only revenue since the
            // previous one.
            revenueEditor.putFloat(SP_TAG, 0f)
        } else {
            revenueEditor.putFloat(SP_TAG, currentRevenue.toFloat())
        }
        revenueEditor.commit()
    }

    /**
     * 处理付费事件
     */
    fun handlePaidEvent(
        adFormat: String,
        adValue: AdValue,
        responseInfo: ResponseInfo?
    ) {
        // Example: valueMicros 1500 becomes 0.0015 USD.
        val impressionRevenue: Double = (adValue.valueMicros / 1000000f).toDouble()
        // AdMob precision codes map to labels; any other code becomes "Invalid" instead of
        // throwing.
        val preciseType = when (adValue.precisionType) {
            0 -> "UNKNOWN"
            1 -> "ESTIMATED"
            2 -> "PUBLISHER_PROVIDED"
            3 -> "PRECISE"
            else -> "Invalid"
        }
        Log.d(
            logTag,
            "setOnPaidEvent: adFormat=$adFormat, preciseType=$preciseType, impressionRevenue=$impressionRevenue"
        )
        reportAdValue(adFormat, preciseType, impressionRevenue)
        reportAdRevenue(impressionRevenue, preciseType, responseInfo)
    }
}
