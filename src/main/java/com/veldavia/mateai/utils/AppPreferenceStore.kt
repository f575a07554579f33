/*
 * Persists app settings, flags, counters and small records in the default MMKV store, one key per
 * value. Most values pair a setter function that encodes under a string key with a property whose
 * getter decodes that same key with a fallback, so the fallback is what callers see until
 * something is written. Primitives use typed encode/decode calls, model objects are stored as
 * Parcelables, and the chat bot id relation is stored as a JSON string. Each access goes straight
 * to MMKV, so the object holds no cached state beyond the MMKV handle.
 */
package com.veldavia.mateai.utils

import com.veldavia.mateai.bean.InterAdRecord
import com.veldavia.mateai.bean.InterstitialAdConfig
import com.veldavia.mateai.bean.PendingVoiceCallCharge
import com.veldavia.mateai.bean.app.ConfigAnalyseBean
import com.veldavia.mateai.bean.huoshan.modelPrice.AiModel
import com.veldavia.mateai.bean.remoteconfig.TaskRecord
import com.veldavia.mateai.bean.user.UserVipBean
import com.veldavia.mateai.constant.GPTChatModel
import com.veldavia.mateai.constant.LANGUAGE
import app.chat.model.PopUpRecordV2
import app.chat.model.UserChatSetting
import app.manager.AppRateUsageRecord
import app.manager.ChatUsageRecord
import com.tencent.mmkv.MMKV
import kotlinx.serialization.json.Json

import uu.Catm.TIvXPvFIHHQXbP

object AppPreferenceStore {
    /**
     * Returns the same singleton, letting callers reach it through an instance accessor as well as
     * by the object name.
     */
    val instance get() = this

    /**
     * Fetched when the object is first loaded, so MMKV has to be initialized before anything
     * touches AppPreferenceStore.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun setUid(text: String) {
        mmkv.encode("uid", text)
    }

    /**
     * The setter is renamed with JvmName because the property setter would otherwise compile to
     * the same JVM signature as setUid; the same pattern is repeated for every property below that
     * also has an explicit setX function.
     */
    var uid: String
        get() = mmkv.decodeString("uid", "").toString()
        @JvmName("storeUid") set(value) = setUid(value)

    // showGuidePage1
    fun setShowGuidePage1(showGuidePage1: Boolean) {
        mmkv.encode("showGuidePage1", showGuidePage1)
    }

    val showGuidePage1: Boolean
        get() = mmkv.decodeBool("showGuidePage1", true)

    // showGuidePage2
    fun setShowGuidePage2(showGuidePage2: Boolean) {
        mmkv.encode("showGuidePage2", showGuidePage2)
    }

    val showGuidePage2: Boolean
        get() = mmkv.decodeBool("showGuidePage2", true)

    // showGuidePage3
    fun setShowGuidePage3(showGuidePage3: Boolean) {
        mmkv.encode("showGuidePage3", showGuidePage3)
    }

    val showGuidePage3: Boolean
        get() = mmkv.decodeBool("showGuidePage3", true)

    /**
     * Each flag defaults to true, so on a fresh install this returns true and only becomes false
     * once all three setters have been called with false.
     */
    fun hasAnyGuidePage() = showGuidePage1 || showGuidePage2 || showGuidePage3

    // hasShowAiVideoTabGuide
    fun setHasShowAiVideoTabGuide(hasShowAiVideoTabGuide: Boolean) {
        mmkv.encode("hasShowAiVideoTabGuide", hasShowAiVideoTabGuide)
    }

    val hasShowAiVideoTabGuide: Boolean
        get() = mmkv.decodeBool("hasShowAiVideoTabGuide", false)

    // hasTryAudioToText
    fun setHasTryAudioToText(hasTryAudioToText: Boolean) {
        mmkv.encode("hasTryAudioToText", hasTryAudioToText)
    }

    var hasTryAudioToText: Boolean
        get() = mmkv.decodeBool("hasTryAudioToText", false)
        @JvmName("storeHasTryAudioToText") set(value) = setHasTryAudioToText(value)

    // setInterstitialAdSwitch
    fun setInterstitialAdSwitch(adSwitch: Boolean) {
        mmkv.encode("interstitialAdSwitch", adSwitch)
    }

    val interstitialAdSwitch: Boolean
        get() = mmkv.decodeBool("interstitialAdSwitch", true)

    // 插页广告
    fun setInterstitialAdConfig(config: InterstitialAdConfig) {
        mmkv.encode("interstitialAdConfig", config)
    }

    val interstitialAdConfig: InterstitialAdConfig
        get() = mmkv.decodeParcelable("interstitialAdConfig", InterstitialAdConfig::class.java, InterstitialAdConfig())!!

    // User agreement page
    fun setUserAgree(userAgree: String) {
        mmkv.encode("userAgree", userAgree)
    }

    val userAgree: String
        get() = mmkv.decodeString("userAgree", "https://docs.example/protocol/usegreement.html")!!

    // User privacy page
    fun setUserPrivacy(userPrivacy: String) {
        mmkv.encode("userPrivacy", userPrivacy)
    }

    val userPrivacy: String
        get() = mmkv.decodeString("userPrivacy", "https://docs.example/protocol/privacypolicy.html")!!

    /**
     * The stored key is spelled "androidID"; getter and setter must keep that exact spelling or
     * reads stop finding earlier writes.
     */
    var androidId: String?
        get() = mmkv.decodeString("androidID", "")
        @JvmName("storeAndroidId") set(value) = setAndroidId(value)

    fun setAndroidId(id: String?) {
        mmkv.encode("androidID", id)
    }

    var customDeviceUuid: String?
        get() = mmkv.decodeString("customDeviceUUID", "")
        @JvmName("storeCustomDeviceUuid") set(value) = setCustomDeviceUuid(value)

    fun setCustomDeviceUuid(id: String?) {
        mmkv.encode("customDeviceUUID", id)
    }

    val googleAdId: String?
        get() = mmkv.decodeString("googleAdId", "")

    fun setGoogleAdId(id: String?) {
        mmkv.encode("googleAdId", id)
    }

    // pageVariant
    val pageVariant: String
        get() = mmkv.decodeString(TIvXPvFIHHQXbP.ccfvjIva, "A") ?: "A"
    val regularVipPageParam: String
        get() = mmkv.decodeString("regularVipPageParam", "A") ?: "A"

    fun setRegularVipPageParam(paramText: String) {
        mmkv.encode("regularVipPageParam", paramText)
    }

    // diamondPageParam
    fun setDiamondPageParam(paramText: String) {
        mmkv.encode("diamondPageParam", paramText)
    }

    // Show language page native ad
    fun setShowLanguagePageNativeAd(showLanguagePageNativeAd: Boolean) {
        mmkv.encode("showLanguagePageNativeAd", showLanguagePageNativeAd)
    }

    val showLanguagePageNativeAd: Boolean
        get() = mmkv.decodeBool("showLanguagePageNativeAd", true)

    // Show Welcome guide page
    fun setHasShowWelcomeGuidePage(hasShowWelcomeGuidePage: Boolean) {
        mmkv.encode("hasShowWelcomeGuidePage", hasShowWelcomeGuidePage)
    }

    var hasShowWelcomeGuidePage: Boolean
        get() = mmkv.decodeBool("hasShowWelcomeGuidePage", false)
        @JvmName("storeHasShowWelcomeGuidePage") set(value) = setHasShowWelcomeGuidePage(value)

    // Set Enter app times
    fun setEnterAppTimes(times: Int) {
        mmkv.encode("enterAppTimes", times)
    }

    /**
     * Incrementing is a read followed by a write: with 2 stored, enterAppTimes += 1 reads 2 and
     * writes 3.
     */
    var enterAppTimes: Int
        get() = mmkv.decodeInt("enterAppTimes", 0)
        @JvmName("storeEnterAppTimes") set(value) = setEnterAppTimes(value)

    // User Chat Setting
    fun setUserChatSetting(setting: UserChatSetting?) {
        mmkv.encode("userChatSetting", setting)
    }

    /**
     * Returns null until a setting has been saved, so callers must handle the unset case
     * themselves.
     */
    val userChatSetting: UserChatSetting?
        get() {
            return mmkv.decodeParcelable("userChatSetting", UserChatSetting::class.java, null)
        }

    // GPT Chat Model
    fun setGptChatModel(chatModel: GPTChatModel) {
        mmkv.encode("GPT_ChatModel", chatModel)
    }

    var gptChatModel: GPTChatModel
        get() {
            // Falls back to GPT4oMini both when the key is missing and, through the elvis
            // operator, if decoding yields null.
            return mmkv.decodeParcelable("GPT_ChatModel", GPTChatModel::class.java, GPTChatModel.GPT4oMini)
                ?: GPTChatModel.GPT4oMini
        }
        @JvmName("storeGptChatModel") set(value) = setGptChatModel(value)

    // 上次点击的 prompt-func id
    fun setLatestClickPromptFuncId(promptFuncId: String) {
        mmkv.encode("latestClickPromptFuncId", promptFuncId)
    }

    var latestClickPromptFuncId: String
        get() = mmkv.decodeString("latestClickPromptFuncId", "")
            ?: ""
        @JvmName("storeLatestClickPromptFuncId") set(value) = setLatestClickPromptFuncId(value)

    // 聊天机器人 id 映射，以 json 存储
    fun setChatBotIdRelation(chatBotIdRelation: ChatBotIdRelation) {
        // Encoded with the kotlinx serializer so the getter can decode the same shape back.
        val jsonString = Json.encodeToString(ChatBotIdRelation.serializer(), chatBotIdRelation)
        mmkv.encode("chatBotIdRelation", jsonString)
    }

    var chatBotIdRelation: ChatBotIdRelation
        get() {
            // The default is a JSON object with an empty map, so a first read yields an empty
            // relation; a stored string that does not match the serializer makes decodeFromString
            // throw.
            return Json.decodeFromString(
                ChatBotIdRelation.serializer(),
                mmkv.decodeString("chatBotIdRelation", "{\"map\":{}}")!!,
            )
        }
        @JvmName("storeChatBotIdRelation") set(value) = setChatBotIdRelation(value)


    // 用户第一次启动app的时刻
    fun setAppFirstStartTime(appFirstStartTime: Long) {
        mmkv.encode("appFirstStartTime", appFirstStartTime)
    }

    /**
     * Returns 0 while no start time has been written.
     */
    val appFirstStartTime: Long
        get() = mmkv.decodeLong("appFirstStartTime", 0)

    fun setAppRateUsageRecord(appRateUsageRecord: AppRateUsageRecord) {
        mmkv.encode("appRateUsageRecord", appRateUsageRecord)
    }

    var appRateUsageRecord: AppRateUsageRecord
        get() {
            // Each read decodes a new instance, so changes to the returned record persist only
            // after it is assigned back through the setter.
            return mmkv.decodeParcelable(
                "appRateUsageRecord",
                AppRateUsageRecord::class.java,
                AppRateUsageRecord(),
            )!!
        }
        @JvmName("storeAppRateUsageRecord") set(value) = setAppRateUsageRecord(value)

    // 用户 VIP 信息
    fun setUserVipBean(userVipBean: UserVipBean) {
        mmkv.encode("userVipBean", userVipBean)
    }

    var userVipBean: UserVipBean
        get() {
            // When nothing is stored, callers get a placeholder bean built from zero and empty
            // values instead of null.
            return mmkv.decodeParcelable(
                "userVipBean",
                UserVipBean::class.java,
                UserVipBean(0, UserVipBean.VipInfo("", 0)),
            )!!
        }
        @JvmName("storeUserVipBean") set(value) = setUserVipBean(value)

    // 免费次数
    fun setFreeNum(freeNum: Int) {
        mmkv.encode("freeNum", freeNum)
    }

    val freeNum: Int
        get() = mmkv.decodeInt("freeNum", 0)

    fun setLanguage(language: LANGUAGE?) {
        mmkv.encode("language", language)
    }

    val language: LANGUAGE?
        get() {
            // No default is passed, so this returns null until a language has been saved.
            return mmkv.decodeParcelable("language", LANGUAGE::class.java)
        }

    // VIP样式枚举
    fun setVipBackgroundType(vipBgType: Long) {
        mmkv.encode("vipBackgroundType", vipBgType)
    }

    val vipBackgroundType: Long
        get() = mmkv.decodeLong("vipBackgroundType", 1)

    // VIP功能控制，默认是开启的
    fun setVipFunctionControl(vipFunctionControl: Boolean) {
        mmkv.encode("VIPfunctioncontrol", vipFunctionControl)
    }

    val vipFunctionControl: Boolean
        get() = mmkv.decodeBool("VIPfunctioncontrol", true)


    // 最近一次弹窗的记录
    var popUpRecord: PopUpRecordV2
        get() {
            // Stored under "popUpRecordV2"; like the other Parcelable records, edits to the
            // returned copy need to be written back through this property's setter.
            return mmkv.decodeParcelable("popUpRecordV2", PopUpRecordV2::class.java, PopUpRecordV2())!!
        }
        set(popUpRecord) {
            mmkv.encode("popUpRecordV2", popUpRecord)
        }

    // 查看是否要显示ai生成检测指引
    var needShowAiDetectGuide: Boolean
        get() = mmkv.decodeBool("needShowAiDetectGuide", true)
        set(needShowAiDetectGuide) {
            mmkv.encode("needShowAiDetectGuide", needShowAiDetectGuide)
        }

    // 是否要显示视觉输入引导
    var needShowVisualInputGuide: Boolean
        get() = mmkv.decodeBool("needShowVisualInputGuide", true)
        set(needShowVisualInputGuide) {
            mmkv.encode("needShowVisualInputGuide", needShowVisualInputGuide)
        }
    var needShowAnalyzeDataGuide: Boolean
        get() = mmkv.decodeBool("needShowAnalyzeDataGuide", true)
        set(needShowAnalyzeDataGuide) {
            mmkv.encode("needShowAnalyzeDataGuide", needShowAnalyzeDataGuide)
        }

    // 插页广告展示记录
    var interAdRecord: InterAdRecord
        get() = mmkv.decodeParcelable(
            "interAdRecord",
            InterAdRecord::class.java,
            InterAdRecord(),
        )!!
        set(interAdRecord) {
            mmkv.encode("interAdRecord", interAdRecord)
        }

    // 存储待结算的语音通话费用
    fun setPendingVoiceCallCharge(pendingVoiceCallCharge: PendingVoiceCallCharge?) {
        mmkv.encode("pendingVoiceCallCharge", pendingVoiceCallCharge)
    }

    var pendingVoiceCallCharge: PendingVoiceCallCharge?
        get() {
            // Null means no charge is waiting; passing null to the setter is how a caller records
            // that state.
            return mmkv.decodeParcelable(
                "pendingVoiceCallCharge",
                PendingVoiceCallCharge::class.java,
                null,
            )
        }
        @JvmName("storePendingVoiceCallCharge") set(value) = setPendingVoiceCallCharge(value)

    // 删除广告弹窗的显示间隔
    fun setRemoveAdDialogDisplayInterval(removeAdDialogInterval: Long) {
        mmkv.encode("removeAdDialogDisplayInterval", removeAdDialogInterval)
    }

    val removeAdDialogDisplayInterval: Long
        get() {
            // Reads 30 until a remote or local value is written.
            return mmkv.decodeLong("removeAdDialogDisplayInterval", 30)
        }

    // 广告展示收益上限
    fun setAdImpressionRevenueLimit(adImpressionRevenueLimit: Double) {
        mmkv.encode("adImpressionRevenueLimit", adImpressionRevenueLimit)
    }

    val adImpressionRevenueLimit: Double
        get() {
            // Reads 0.05 until another limit is stored.
            return mmkv.decodeDouble("adImpressionRevenueLimit", 0.05).toDouble()
        }

    // 首页的应用重定向跳转，默认是关闭的
    fun setHomePageAppRedirection(isOn: Boolean) {
        mmkv.encode("homePageAppRedirection", isOn)
    }

    val homePageAppRedirection: Boolean
        get() = mmkv.decodeBool("homePageAppRedirection", false)

    // 控制用户任务相关功能的数据
    var taskRecord: TaskRecord
        get() {
            // Any exception from decoding or from checkTime is swallowed and a fresh TaskRecord is
            // returned instead.
            return try {
                val task = mmkv.decodeParcelable("taskRecord", TaskRecord::class.java, TaskRecord())!!
                // checkTime runs on every read before the record is handed out; the result is not
                // written back here, so the caller has to assign it if it should persist.
                task.checkTime()
                task
            } catch (e: Exception) {
                TaskRecord()
            }
        }
        set(taskRecord) {
            mmkv.encode("taskRecord", taskRecord)
        }

    // 挽留弹窗
    fun setRetentionState(state: RetentionState) {
        // Shown and purchased flags are written as two independent keys rather than one serialized
        // object.
        mmkv.encode("retentionShown", state.shown)
        mmkv.encode("retentionPurchased", state.purchased)
    }

    // 好评弹窗
    fun setGoodReviewsPopUp(goodReviewsPopUp: Long) {
        mmkv.encode("goodReviewsPopUp", goodReviewsPopUp)
    }

    val goodReviewsPopUp: Long
        get() = mmkv.decodeLong("goodReviewsPopUp", 3)

    // 聊天列表原生广告展示间隔
    fun setChatListNativeAdInterval(chatListNativeAdInterval: Long) {
        mmkv.encode("chatListNativeAdInterval", chatListNativeAdInterval)
    }

    val chatListNativeAdInterval: Long
        get() = mmkv.decodeLong("chatListNativeAdInterval", 30)

    // 原生广告刷新间隔
    fun setNativeAdRefreshInterval(nativeAdRefreshInterval: Long) {
        mmkv.encode("nativeAdRefreshInterval", nativeAdRefreshInterval)
    }

    val nativeAdRefreshInterval: Long
        get() {
            // Reads 5 when nothing has been stored.
            return mmkv.decodeLong("nativeAdRefreshInterval", 5)
        }

    // ai 模型价格
    fun setAiModelPrice(aiModelPrice: AiModel?) {
        mmkv.encode("aiModelPrice", aiModelPrice)
    }

    /**
     * Null until a price model has been saved.
     */
    var aiModelPrice: AiModel?
        get() = mmkv.decodeParcelable("aiModelPrice", AiModel::class.java, null)
        @JvmName("storeAiModelPrice") set(value) = setAiModelPrice(value)

    // 聊天功能数据监控
    fun setChatUsageRecord(chatUsageRecord: ChatUsageRecord) {
        mmkv.encode("chatUsageRecord", chatUsageRecord)
    }

    val chatUsageRecord: ChatUsageRecord
        get() {
            // Returns a fresh ChatUsageRecord when nothing is stored, so counting can start
            // without a null check.
            return mmkv.decodeParcelable(
                "chatUsageRecord",
                ChatUsageRecord::class.java,
                ChatUsageRecord(),
            )!!
        }

    // 埋点配置
    fun setConfigAnalyseBean(configAnalyseBean: ConfigAnalyseBean?) {
        mmkv.encode("configAnalyseBean", configAnalyseBean)
    }

    var configAnalyseBean: ConfigAnalyseBean?
        get() {
            // A new default bean is built on each read and returned only when the key is absent,
            // so the nullable type is rarely null in practice.
            val bean = ConfigAnalyseBean()
            return mmkv.decodeParcelable("configAnalyseBean", ConfigAnalyseBean::class.java, bean)
        }
        @JvmName("storeConfigAnalyseBean") set(value) = setConfigAnalyseBean(value)
}
