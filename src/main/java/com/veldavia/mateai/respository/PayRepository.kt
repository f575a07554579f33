/*
 * Builds request bodies for payment, VIP package, code exchange, model price and diamond-use
 * calls, and wraps each API call with requestAsFlow. Signed bodies get their fields first and
 * putSign last. reportVoiceChat runs a diamond-use report in the app scope and, only on success,
 * clears the stored pending voice charge and refreshes VIP and gold info. reportPendingVoiceCharge
 * resends that stored charge.
 */
package com.veldavia.mateai.respository

import app.network.ApiClient
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.utils.AppPreferenceStore
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.openadsdk.oem.ITg.NAhcqQ
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

object PayRepository {
    /**
     * 上传订单并请求服务器校验订单
     * @param  packageTyp 套餐类型
     * @param  purchase 购买成功的订单详情
     */
    fun handlePurchaseOnServer(purchase: Purchase, packageTyp: String) =
        requestAsFlow {
            val params = BodyMap()
            params.put("good_id", "")
            params.put("adid", AppPreferenceStore.googleAdId ?: "")
            params.put("google_oid", purchase.orderId.toString())
            params.put("package_type", packageTyp)
            // The product code is read from the purchase's raw JSON; optString yields an empty
            // string when productId is absent.
            params.put("product_code", JSONObject(purchase.originalJson).optString("productId"))
            params.put("purchase_time", purchase.purchaseTime.toString())
            params.put("purchase_token", purchase.purchaseToken)
            params.put("package_name", AppUtils.getAppPackageName())
            params.put("device_ua", System.getProperty("http.agent") ?: "")
            params.putSign()
            ApiClient.getApiService().handlePurchaseOnServer(params)
        }

    /**
     * 获取会员套餐列表
     */
    fun getVipPackage(
        pageType: String = "",
        pageParam: String,
        type: String = "1"
    ) = requestAsFlow {
        val params = BodyMap()
        // With the default empty pageType, no vip_type field is sent at all.
        if (pageType.isNotEmpty()) {
            params.put("vip_type", pageType)
        }
        params.put("vip_value", pageParam)
        params.put("type", type)
        params.putSign()
        ApiClient.getApiService().getVipPackage(params)
    }

    fun exchangeVipByCode(code: String) = requestAsFlow {
        val params = BodyMap()
        params.put("code", code)
        params.putSign()
        ApiClient.getApiService().exchangeVipByCode(params)
    }

    /**
     * 查询当前的模型价格
     */
    fun getModelPrice() = requestAsFlow {
        ApiClient.getApiService().getModelPrice()
    }

    /**
     * 上报钻石消耗
     * @param type     消耗类型
     * @param seconds  时长（秒），为空时不上传
     */
    fun consumeUserDiamonds(type: String, seconds: String = "") = requestAsFlow {
        val params = BodyMap()
        params.put(NAhcqQ.vuIeAyi, type)
        // The default empty seconds leaves the field out, so only the type is reported.
        if (seconds.isNotEmpty()) {
            params.put("seconds", seconds)
        }
        params.putSign()
        ApiClient.getApiService().consumeUserDiamonds(params)
    }

    /**
     * 上报语音聊天时长，成功后清除待上报记录并刷新用户信息
     */
    fun reportVoiceChat(seconds: Int) {
        // Collection starts in the app-wide scope, so the report outlives the caller; this method
        // returns nothing and exposes no result.
        consumeUserDiamonds("voice_chat", seconds.toString())
            .onEach { result ->
                if (result is ApiResponse.Success) {
                    // Any result other than Success leaves the pending record in place, so
                    // reportPendingVoiceCharge can send it again later.
                    AppPreferenceStore.pendingVoiceCallCharge = null
                    UserRepository.refreshVipAndGoldInfo()
                }
            }
            .launchIn(MateAiApp.instance.appScope)
    }

    /**
     * 补报尚未上报的语音通话扣费
     */
    fun reportPendingVoiceCharge() {
        // When no pending charge is stored, nothing is sent.
        val pending = AppPreferenceStore.pendingVoiceCallCharge ?: return
        reportVoiceChat(pending.seconds)
    }
}
