package app.chat.model

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * 支付状态
 */
sealed class PurchaseState {
    /**
     * 支付请求已发出
     */
    object PayProcessingState : PurchaseState()

    /**
     * 支付成功
     */
    data class PaySuccess(
        val purchase: Purchase,
        val productType: String
    ) : PurchaseState()

    /**
     * 订单未支付，等待支付
     */
    data class PayPending(
        val purchase: Purchase,
    ) : PurchaseState()

    /**
     * 支付错误
     */
    data class PayError(
        val billingResult: BillingResult,
    ) : PurchaseState()

    /**
     * 取消支付
     */
    data object PayCancel : PurchaseState()

    /**
     * 支付请求尚未发出
     */
    object PayIdleState : PurchaseState()

    /**
     * 无法连接到Google Play
     */
    data class ServiceConnectFailed(val billingResult: BillingResult) : PurchaseState()

}
