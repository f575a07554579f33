// Stand-in for Google Play Billing (com.android.billingclient:billing), whose service can't be had
// here: the members the app calls. It connects at once, answers product queries for the backend's
// packages from its own small table and takes no payment: a launched flow ends declined
// (USER_CANCELED, which the app's screens take as a declined payment) and purchase queries find
// none. Only test code sets PlayStandIn.paid; a flow then reports a purchase of the chosen product
// with a fresh token.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class BillingResult(val responseCode: Int, val debugMessage: String = "") {
    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}

/** The stand-in's Play store: its products and the purchases it has reported. */
object PlayStandIn {
    /** Set by test code only: launched flows then end paid instead of declined. */
    @Volatile
    @JvmStatic
    var paid = false

    private class Product(val id: String, val type: String, val name: String, val micros: Long,
                          val period: String = "", val basePlan: String = "")

    private val products = listOf(
        Product("vip_weekly", BillingClient.ProductType.SUBS, "VIP weekly", 4_990_000, "P1W", "weekly"),
        Product("vip_monthly", BillingClient.ProductType.SUBS, "VIP monthly", 9_990_000, "P1M", "monthly"),
        Product("vip_yearly", BillingClient.ProductType.SUBS, "VIP yearly", 59_990_000, "P1Y", "yearly"),
        Product("diamonds_500", BillingClient.ProductType.INAPP, "500 diamonds", 4_990_000),
        Product("diamonds_1200", BillingClient.ProductType.INAPP, "1200 diamonds", 9_990_000),
        Product("diamonds_3000", BillingClient.ProductType.INAPP, "3000 diamonds", 19_990_000),
    )

    private val unsettled = mutableSetOf<String>()

    internal fun details(id: String, type: String): ProductDetails? {
        val p = products.firstOrNull { it.id == id && it.type == type } ?: return null
        /**
         * Prices are always formatted as US dollars in the en-US style, so 4_990_000 micros
         * becomes 4.99 and then "$4.99", whereas Play gives each price in the user's own currency
         * and format.
         */
        val price = NumberFormat.getCurrencyInstance(Locale.US).format(p.micros / 1_000_000.0)
        if (type == BillingClient.ProductType.INAPP) {
            return ProductDetails(p.id, p.name, ProductDetails.OneTimePurchaseOfferDetails(price), null)
        }
        val phase = ProductDetails.PricingPhase(price, p.micros, "USD", p.period)
        val offer = ProductDetails.SubscriptionOfferDetails(p.basePlan, null, emptyList(), "${p.id}:${p.basePlan}", ProductDetails.PricingPhases(listOf(phase)))
        return ProductDetails(p.id, p.name, null, listOf(offer))
    }

    @Synchronized
    internal fun purchase(packageName: String, productId: String): Purchase {
        val token = UUID.randomUUID().toString()
        unsettled += token
        return Purchase(JSONObject().put("orderId", "GPA.stand-in.$token").put("packageName", packageName)
            .put("productId", productId).put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", Purchase.PurchaseState.PURCHASED).put("purchaseToken", token)
            .put("acknowledged", false).toString())
    }

    /** Acknowledging or consuming settles a purchase the stand-in reported, once. */
    @Synchronized
    internal fun settle(token: String) =
        if (unsettled.remove(token)) BillingResult(BillingClient.BillingResponseCode.OK)
        else BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "no unsettled purchase with this token")
}

class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context, checkNotNull(listener) { "a PurchasesUpdatedListener is required" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    /** Play's purchase screen: unpaid it ends declined; with [PlayStandIn.paid] the first product is bought. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The activity, the offer token and any subscription update params are ignored here, so no
        // purchase screen appears and no old subscription is replaced, as Play would do.
        val product = params.productDetailsParamsList.first().productDetails
        main.post {
            if (PlayStandIn.paid) {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(PlayStandIn.purchase(context.packageName, product.productId)))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "Payment declined: the Play Billing stand-in takes no payment"), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) = ProductDetailsResult(
    BillingResult(BillingClient.BillingResponseCode.OK),
    params.productList.mapNotNull { PlayStandIn.details(it.productId, it.productType) })

/**
 * This finds nothing even after a paid flow, whereas Play returns the user's active subscriptions
 * and unconsumed one-time purchases.
 */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams) =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), emptyList())

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams) = PlayStandIn.settle(params.purchaseToken)

/**
 * Once acknowledgePurchase has settled a token, consuming that token here gives ITEM_NOT_OWNED,
 * while Play still lets an acknowledged one-time purchase be consumed.
 */
suspend fun BillingClient.consumePurchase(params: ConsumeParams) = ConsumeResult(PlayStandIn.settle(params.purchaseToken), params.purchaseToken)
