/*
 * Wraps a Google Play Billing client and turns its connection and purchase callbacks into
 * PurchaseState values sent on an unbounded channel that callers collect. initialize builds the
 * client with this object as both the purchase listener and the connection listener, then starts
 * the connection; onBillingSetupFinished and onBillingServiceDisconnected report connection state,
 * and onPurchasesUpdated reports each purchase flow's outcome. The launch methods only open
 * purchase, subscription and subscription-replacement flows, whose results arrive later through
 * onPurchasesUpdated rather than as return values. The suspend methods query product details and
 * existing purchases, and acknowledge or consume purchases, returning the library results
 * directly. disconnect ends the client and cancels the channel.
 */
package com.veldavia.mateai.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log

import app.chat.model.PurchaseState

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class BillingClientWrapper(applicationContext: Context) : BillingClientStateListener, PurchasesUpdatedListener {
    companion object {
        private const val TAG = "BillingClientWrapper"
    }

    /**
     * 事件
     */
    val events = Channel<PurchaseState>(Channel.UNLIMITED)
    /**
     * Assigned only in initialize; every other method reads it, so calling any of them before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Used only when building the client in initialize.
     */
    private val context = applicationContext
    /**
     * Shared state written by launchInAppPurchase and launchSubscriptionPurchase and read in
     * onPurchasesUpdated to tag PaySuccess; it starts as SUBS.
     */
    private var productType = BillingClient.ProductType.SUBS

    /**
     * Starts a new connection attempt only when the client is not ready; the outcome arrives later
     * through onBillingSetupFinished, not as a result of this call.
     */
    fun reconnect() {
        if (!isReady()) {
            billingClient.startConnection(this)
            Log.d(TAG, "尝试重新连接BillingClient")
        }
    }

    /**
     * 初始化BillingClient
     */
    fun initialize() {
        // Each call builds a new client into billingClient, so the readiness check below tests
        // that new instance; enablePendingPurchases lets flows end in the PENDING state handled in
        // onPurchasesUpdated.
        Log.d(TAG, "BillingClient 开始初始化BillingClient监听器")
        // 1.创建实例
        billingClient = BillingClient
            .newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!isReady()) {
            // 2.client未准备好,去连接
            billingClient.startConnection(this)
        } else {
            // 3.client已准备好
            Log.d(TAG,"BillingClient 已准备好,无需重复连接")
        }
    }

    /**
     * 监听到BillingClient已经断开的回调
     */
    override fun onBillingServiceDisconnected() {
        // Sends PayProcessingState rather than an error, and no reconnection is started here, so
        // collectors or a later reconnect call decide what happens next.
        Log.e(TAG, "BillingClient 连接断开了，需要重新连接。isConnected:${isReady()}")
        events.trySend(PurchaseState.PayProcessingState)
    }


    /**
     * 监听到BillingClient准备就绪的回调
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK counts as connected and yields PayIdleState; any other response code is wrapped
        // with its full result in ServiceConnectFailed so collectors can inspect the code and
        // debug message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
            Log.d(TAG, "BillingClient 连接结果：$billingResult")
            events.trySend(PurchaseState.PayIdleState)
        } else {
            Log.e(TAG, "BillingClient 连接结果：$billingResult")
            events.trySend(PurchaseState.ServiceConnectFailed(billingResult))
        }
    }

    /**
     * 监听购买结果更新的回调
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // With OK and a null list nothing is sent; with a list, one event is sent per purchase, so
        // a flow returning two purchased items sends two PaySuccess events.
        when (billingResult.responseCode) {
            // 1.购买成功
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let {
                    for (purchase in it) {
                        // States other than PURCHASED, PENDING and the literal 4 match no branch
                        // and send nothing; the when is used as a statement, so no else branch is
                        // required.
                        when (purchase.purchaseState) {
                            // 已购买
                            Purchase.PurchaseState.PURCHASED -> {
                                Log.d(TAG, "用户支付成功,purchase:$purchase")
                                // The type attached comes from the productType field, not from the
                                // purchase itself: a subscription launched after an earlier in-app
                                // flow is tagged SUBS because launchSubscriptionPurchase overwrote
                                // the field.
                                events.trySend(
                                    PurchaseState.PaySuccess(purchase, productType)
                                )
                            }
                            // 用户实际未支付成功（状态4同样按待处理处理）
                            Purchase.PurchaseState.PENDING, 4 -> {
                                Log.d(TAG, "待处理的交易,用户实际未支付成功，purchase:$purchase")
                                events.trySend(
                                    PurchaseState.PayPending(purchase)
                                )
                            }
                        }
                    }
                }
            }
            // 2.取消购买
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // 发生用户取消事件
                Log.d(TAG, "用户取消购买,billingResult:${billingResult},purchases:${purchases}")
                // The cancel event carries no BillingResult or purchases, only the fact of
                // cancellation.
                events.trySend(PurchaseState.PayCancel)
            }
            // 3.购买失败
            else -> {
                Log.d(TAG, "onPurchaseUpdated,购买失败,billingResult:${billingResult},purchases:${purchases}")
                // Every response code other than OK and USER_CANCELED lands here, with the full
                // BillingResult passed on for the collector to inspect.
                events.trySend(PurchaseState.PayError(billingResult))
            }
        }

    }

    /**
     * 拉起支付，这一步还未支付完成，你需要在onPurchasesUpdated回调中监听支付状态
     * @param activity 当前Activity
     * @param productDetail [ProductDetails]
     * return void
     */
    fun launchInAppPurchase(activity: Activity,productDetail: ProductDetails) {
        // 1.设置商品详情
        val productDetailsParamsList =   listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .build()
        )
        // 2.设置购买流程参数
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // Set just before the flow opens so the PaySuccess sent later from onPurchasesUpdated is
        // tagged INAPP; the BillingResult returned by launchBillingFlow is discarded, so callers
        // learn the outcome only from events.
        productType = BillingClient.ProductType.INAPP
        // 3.拉起调用支付界面
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * 拉起订阅
     * @param activity 当前Activity
     * @param productDetail 商品详情
     * @param offerToken offerToken作为ProductDetailsParams.Builder的setOfferToken方法的参数
     * return void
     */
    fun launchSubscriptionPurchase(activity: Activity,productDetail: ProductDetails,offerToken: String) {
        // 1.设置商品详情
        val productDetailsParamsList =   listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(offerToken)
                .build()
        )
        // 2.设置购买流程参数
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // Set to SUBS so the later PaySuccess is tagged as a subscription; the offer token selects
        // which base plan or offer of the product is bought.
        productType = BillingClient.ProductType.SUBS
        // 3.拉起调用支付界面
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * 升级或降级订阅
     * @param activity 当前Activity
     * @param productDetail 商品详情
     * @param oldPurchaseToken 老商品token
     * @param newOfferToken 新商品token,作为ProductDetailsParams.Builder的setOfferToken方法的参数
     * @param replacementMode 升级或降级的方式,默认是CHARGE_FULL_PRICE
     * return void
     */
    fun launchBillingFlow(activity: Activity,productDetail: ProductDetails,oldPurchaseToken: String,newOfferToken:String,replacementMode:Int = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE) {
        // 1.设置新商品详情
        val productDetailsParamsList =   listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(newOfferToken)
                .build()
        )
        // 2.设置购买流程参数
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldPurchaseToken)
                .setSubscriptionReplacementMode(replacementMode)
                .build()
            )
            .build()
        // 3.拉起调用支付界面
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * 查询商品详情
     * @param productIdList 商品id列表
     * @param productType 商品类型,默认是订阅
     * @return 商品详情结果
     */
    suspend fun queryProductDetails(productIdList: List<String>, productType: String = BillingClient.ProductType.SUBS)
    : ProductDetailsResult {
        // The productType parameter shadows the field of the same name, so the default SUBS
        // applies here and the field used for PaySuccess stays unchanged. Every id in the list is
        // queried with that one type, so in-app and subscription ids need separate calls.
        return withContext(Dispatchers.IO) {
            Log.d(TAG, "查询productId列表：$productIdList")
            // 1.创建商品列表
            // 2.创建查询参数
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        productIdList.map { productId ->
                            // 创建商品详情参数
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build()
                        }
                    )
                    .build()
            // 3.查询商品详情
            billingClient.queryProductDetails(queryProductDetailsParams)
        }
    }

    /**
     * 查询应用内商品购买记录
     * @return PurchasesResult 购买结果
     */
    suspend fun queryInAppPurchases(): PurchasesResult {
        // 1.设置查询参数
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // Uses the ktx suspend extension, which suspends until the library callback delivers both
        // the BillingResult and the purchase list for INAPP products.
        return billingClient.queryPurchasesAsync(params)
    }

    /**
     * 查询订阅已购记录
     * @return PurchasesResult 购买结果
     */
    suspend fun querySubscriptionPurchases(): PurchasesResult {
        // 1.设置查询参数
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Same as queryInAppPurchases but limited to SUBS, returning the result and purchase list
        // together.
        return billingClient.queryPurchasesAsync(params)
    }

    /**
     *   确认购买
     */
    suspend fun acknowledgePurchase(purchase: Purchase) : BillingResult {
        // 1.设置确认购买参数,该方法的参数是完成购买的令牌(purchaseToken)
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // 2.确认购买
        return withContext(Dispatchers.IO) {
            // Google Play refunds purchases left unacknowledged after a period, so a PURCHASED
            // item that is not consumed needs this call; the returned BillingResult tells whether
            // it succeeded.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        }
    }

    /**
     *  如果是消耗型商品，消耗
     */
    suspend fun consumePurchase(purchase: Purchase) : BillingResult {
        // 1.设置消耗购买参数,该方法的参数是完成购买的令牌(purchaseToken)
        val consumePurchaseParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // 2.消耗购买
        return withContext(Dispatchers.IO) {
            // Only the BillingResult part of the ConsumeResult is returned and its purchase token
            // is dropped; consuming also acknowledges, so an in-app product needs only this call
            // and can then be bought again.
            billingClient.consumePurchase(consumePurchaseParams).billingResult
        }
    }

    /**
     * 关闭BillingClient并关闭事件通道
     * 当BillingClient不再需要时调用
     */
    fun disconnect() {
        // Ending the connection first means no further library callbacks are expected before the
        // channel is cancelled.
        billingClient.endConnection()
        // Cancelling stops any collectors; a later trySend on the cancelled channel fails, and its
        // result is ignored by every caller in this class.
        events.cancel()
        Log.d(TAG, "BillingClient:断开连接")
    }

    fun isReady(): Boolean {
        // Reads the current client's flag directly, so it reflects whichever client the latest
        // initialize call built.
        return billingClient.isReady
    }
}
