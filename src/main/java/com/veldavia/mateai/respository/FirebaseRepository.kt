/*
 * Loads Firebase Remote Config and copies its values into AppSettings, where the rest of the app
 * reads them. The init block sets a one-hour minimum fetch interval the first time the object is
 * touched. fetchRemoteConfig then fetches and activates values and, on success, hands off to
 * applyRemoteConfig. applyRemoteConfig reads each key and stores it through the matching
 * AppSettings setter. printRemoteConfig reads the same keys to log the values now active without
 * storing anything.
 */
package com.veldavia.mateai.respository

import android.util.Log
import com.veldavia.mateai.bean.InterstitialAdConfig
import com.veldavia.mateai.bean.remoteconfig.TaskConfig
import com.veldavia.mateai.utils.AppSettings
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson

object FirebaseRepository {
    private const val TAG = "FirebaseRepository"

    init {
        Log.d(TAG, "FirebaseRepository init")
        //配置参数
        val configSettings = remoteConfigSettings {
            // With 3600 seconds, a fetch made within an hour of the last successful one is served
            // from cached values instead of the network.
            minimumFetchIntervalInSeconds = 3600//单位：秒
        }
        //初始化
        com.google.firebase.ktx.Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * 拉取远程配置
     */
    fun fetchRemoteConfig() {
        //发起远程请求数据
        val task =  Firebase.remoteConfig.fetchAndActivate()
        // On failure nothing is applied, so AppSettings keeps whatever values it held before.
        task.addOnCompleteListener {
            //连接成功，应用到app数据
            if (it.isSuccessful) {
                applyRemoteConfig()
            }
        }
    }

    /**
     * 打印当前远程配置
     */
    fun printRemoteConfig(isUpdate: Boolean) {
        val remoteConfig = Firebase.remoteConfig
        // Keys and types here mirror applyRemoteConfig; a key added there needs its own line here
        // to appear in this log.
        Log.d(
            TAG, """
           更新Firebase RemoteConfig 成功，isUpdate:$isUpdate
           每天免费使用次数：${remoteConfig.getLong("NumberOfFreeTrials").toInt()}
           福利任务配置：${Gson().fromJson(remoteConfig.getString("TaskConfig"), TaskConfig::class.java)}
           福利任务按钮是否可点击：${remoteConfig.getBoolean("TaskButtonClickable")}
           VIP套餐页面类型：${remoteConfig.getLong("VipPackagePageType").toInt()}
           圣诞活动开关：${remoteConfig.getBoolean("Christmas")}
           好评弹窗每日上限:${remoteConfig.getLong("GoodReviewsPopUp")}
           插页广告开关:${remoteConfig.getBoolean("Interstitial")}
           插页广告配置:${remoteConfig.getString("InterstitialAdConfig")}
           引导页原生广告开关:${remoteConfig.getBoolean("showNativeAdOnLaunch")}
           原生广告刷新间隔:${remoteConfig.getLong("nativeAdRefreshInterval")}
           移除广告弹窗展示间隔:${remoteConfig.getLong("removeAdDialogDisplayInterval")}
           聊天列表原生广告间隔:${remoteConfig.getLong("chatListNativeAdInterval")}
           VIP会员付费功能开关:${remoteConfig.getBoolean("VIPfunctioncontrol")}
           """.trimIndent()
        )
    }

    /**
     * 应用到app业务数据
     */
    private fun applyRemoteConfig(isUpdate: Boolean = false) {
        // The outer catch ends the method at the first step that throws, so every setter after
        // that step, for example after a TaskConfig parse error, is left unapplied.
        try {
            val remoteConfig = Firebase.remoteConfig
            //设置圣诞活动开关
            AppSettings.setChristmasEnabled(remoteConfig.getBoolean("Christmas"))
            //设置每天免费对话次数
            AppSettings.setNumberOfFreeTrials(remoteConfig.getLong("NumberOfFreeTrials").toInt())
            //vip付费页面类型
            AppSettings.setVipPackagePageType(remoteConfig.getLong("VipPackagePageType").toInt())
            //设置福利任务配置
            val taskConfigStr = remoteConfig.getString("TaskConfig")
            // TaskConfig arrives as a JSON string and is turned into the bean before storing; a
            // Gson exception here goes to the outer handler.
            val taskConfig = Gson().fromJson(taskConfigStr, TaskConfig::class.java)
            AppSettings.setTaskConfig(taskConfig)

            //设置每天好评弹窗上限
            AppSettings.setGoodReviewsPopUpLimit(remoteConfig.getLong("GoodReviewsPopUp"))
            //插页广告开关
            AppSettings.setInterstitialEnabled(remoteConfig.getBoolean("Interstitial"))
            //福利任务按钮是否可点击
            AppSettings.setTaskButtonClickable(remoteConfig.getBoolean("TaskButtonClickable"))
            //引导页原生广告开关
            AppSettings.setShowNativeAdOnLaunch(remoteConfig.getBoolean("showNativeAdOnLaunch"))
            //原生广告刷新间隔
            AppSettings.setNativeAdRefreshInterval(remoteConfig.getLong("nativeAdRefreshInterval"))
            //移除广告弹窗展示间隔
            AppSettings.setRemoveAdDialogDisplayInterval(remoteConfig.getLong("removeAdDialogDisplayInterval"))
            //聊天列表原生广告间隔
            AppSettings.setChatListNativeAdInterval(remoteConfig.getLong("chatListNativeAdInterval"))
            //VIP会员付费功能开关
            AppSettings.setVipFunctionControl(remoteConfig.getBoolean("VIPfunctioncontrol"))
            //插页广告配置，解析失败时忽略
            try {
                // This has its own catch, so a bad InterstitialAdConfig value is dropped quietly
                // and the settings stored above are kept.
                val interstitialAdConfigStr = remoteConfig.getString("InterstitialAdConfig")
                val interstitialAdConfig = Gson().fromJson(interstitialAdConfigStr, InterstitialAdConfig::class.java)
                AppSettings.setInterstitialAdConfig(interstitialAdConfig)
            } catch (e: Throwable) {
            }
        } catch (e: Exception) {
            // This is only logged; values stored before the failing step stay in AppSettings.
            e.printStackTrace()
            Log.e(TAG, "解析远程配置失败:${e.localizedMessage}")
        }

    }
}
