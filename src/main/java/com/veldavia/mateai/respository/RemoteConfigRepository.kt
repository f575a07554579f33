/*
 * Pulls values from Firebase Remote Config and copies them into AppPreferenceStore, where the rest
 * of the app reads them. The object's init block sets the fetch interval on first access.
 * fetchAndActivate then fetches, and when the task succeeds, handleFetchResult calls
 * updateAppConfig, which reads each key once and writes it through a matching setter.
 * logRemoteConfigValues only prints the current values and stores nothing.
 */
package com.veldavia.mateai.respository

import android.util.Log
import com.veldavia.mateai.bean.InterstitialAdConfig
import com.veldavia.mateai.utils.AppPreferenceStore
import com.facebook.drawee.generic.Vp.EHBcd
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson

object RemoteConfigRepository {

    const val TAG = "FirebaseRepository"

    /**
     * Runs once, on the first access to the object, so the interval setting is requested before
     * the first fetch is issued.
     */
    init {
        Log.d(TAG, "FirebaseRepository init")
        val configSettings = remoteConfigSettings {
            // For 3600 seconds after a fetch, further fetchAndActivate calls are served from
            // cached values instead of reaching the server.
            minimumFetchIntervalInSeconds = 3600
        }
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun fetchAndActivate() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                handleFetchResult(task)
            }
    }

    fun handleFetchResult(task: Task<*>) {
        // A task also succeeds when no new values were activated, so the preferences are rewritten
        // from the values that were already active.
        if (task.isSuccessful) {
            updateAppConfig()
        }
    }

    fun logRemoteConfigValues(isUpdate: Boolean) {
        val remoteConfig = Firebase.remoteConfig
        // Reads keys from the active config but writes nothing; a key with no remote or default
        // value shows as 0, false or 0.0.
        Log.d(TAG, """
           更新Firebase RemoteConfig 成功，isUpdate:$isUpdate
           每天免费使用次数：${remoteConfig.getLong("NumberOfFreeTrials").toInt()}
           好评弹窗每日上限:${remoteConfig.getLong("GoodReviewsPopUp")}
           插页广告开关:${remoteConfig.getBoolean("Interstitial")}
           插页广告配置:${remoteConfig.getString("InterstitialAdConfig")}
           引导页原生广告开关:${remoteConfig.getBoolean("showNativeAdOnLaunch")}
           原生广告刷新间隔:${remoteConfig.getLong("nativeAdRefreshInterval")}
           移除广告弹窗展示间隔:${remoteConfig.getLong("removeAdDialogDisplayInterval")}
           聊天列表原生广告间隔:${remoteConfig.getLong("chatListNativeAdInterval")}
           VIP会员付费功能开关:${remoteConfig.getBoolean("VIPfunctioncontrol")}
           常规VIP页-页面参数：${remoteConfig.getString("regular_vip_page_param")}
           金币页面-页面参数：${remoteConfig.getString("diamond_page_param")}
           首页应用导流开关：${remoteConfig.getBoolean("homePageAppRedirection")}
           VIP背景类型：${remoteConfig.getLong("vipBackgroundType")}
           显示引导页1：${remoteConfig.getBoolean("showGuidePage1")}
           显示引导页2：${remoteConfig.getBoolean("showGuidePage2")}
           显示引导页3：${remoteConfig.getBoolean("showGuidePage3")}
           语言选择页原生广告开关：${remoteConfig.getBoolean(EHBcd.NRZFy)}
           最低广告收入事件收益限制：${remoteConfig.getDouble("adImpressionRevenueLimit")}
           """.trimIndent())
    }

    /**
     * Each setter gets a value read from the active config, and the writes run one after another.
     * An exception partway through leaves the earlier preferences updated and the later ones at
     * their old values.
     */
    fun updateAppConfig(isUpdate: Boolean = false) {
        try {
            val remoteConfig = Firebase.remoteConfig
            // The Long is narrowed to Int: a remote value of 5 arrives as 5L and is stored as 5.
            AppPreferenceStore.setFreeNum(remoteConfig.getLong("NumberOfFreeTrials").toInt())
            AppPreferenceStore.setGoodReviewsPopUp(remoteConfig.getLong("GoodReviewsPopUp"))
            AppPreferenceStore.setInterstitialAdSwitch(remoteConfig.getBoolean("Interstitial"))

            // 设置原生广告相关配置
            AppPreferenceStore.setNativeAdRefreshInterval(remoteConfig.getLong("nativeAdRefreshInterval"))
            AppPreferenceStore.setRemoveAdDialogDisplayInterval(remoteConfig.getLong("removeAdDialogDisplayInterval"))
            AppPreferenceStore.setChatListNativeAdInterval(remoteConfig.getLong("chatListNativeAdInterval"))

            // 设置VIP功能控制
            AppPreferenceStore.setVipFunctionControl(remoteConfig.getBoolean("VIPfunctioncontrol"))

            //设置常规VIP页-页面参数
            AppPreferenceStore.setRegularVipPageParam(remoteConfig.getString("regular_vip_page_param"))

            //设置首页应用导流开关
            AppPreferenceStore.setHomePageAppRedirection(remoteConfig.getBoolean("homePageAppRedirection"))

            //设置VIP背景类型
            AppPreferenceStore.setVipBackgroundType(remoteConfig.getLong("vipBackgroundType"))

            // 设置引导页显示配置
            AppPreferenceStore.setShowGuidePage1(remoteConfig.getBoolean("showGuidePage1"))
            AppPreferenceStore.setShowGuidePage2(remoteConfig.getBoolean("showGuidePage2"))
            AppPreferenceStore.setShowGuidePage3(remoteConfig.getBoolean("showGuidePage3"))

            // 设置语言页原生广告显示配置
            AppPreferenceStore.setShowLanguagePageNativeAd(remoteConfig.getBoolean("showLanguagePageNativeAd"))

            // 设置最低广告收入事件收益限制
            AppPreferenceStore.setAdImpressionRevenueLimit(remoteConfig.getDouble("adImpressionRevenueLimit"))

            // 设置金币页面参数
            AppPreferenceStore.setDiamondPageParam(remoteConfig.getString("diamond_page_param"))
            // 设置插页广告配置
            try {
                // Parsed in its own try, so malformed JSON only skips this setting and keeps the
                // previously stored interstitial config; the settings above are already written.
                val interStitialAdConfig = Gson().fromJson(remoteConfig.getString("InterstitialAdConfig"), InterstitialAdConfig::class.java)
                AppPreferenceStore.setInterstitialAdConfig(interStitialAdConfig)
            }catch (ex: Throwable){
            }
        } catch (ex: Exception) {
            // Catches failures from any read or setter above. The method then returns normally, so
            // handleFetchResult sees no error.
            ex.printStackTrace()
            Log.e(TAG, "解析远程配置失败:${ex.localizedMessage}")
        }
    }
}
