/*
 * Models the purchasable VIP packages built from Google Play Billing product data, as a sealed
 * hierarchy of four variants that share a selection flag and a diamond count. SubsWithFreeTrial
 * holds two offers and two display configs, and the selectFreeTrial flag decides which pair its
 * derived properties read. Its text getters fill a "{{price}}" placeholder from the chosen offer's
 * pricing.
 */
package com.veldavia.mateai.bean.pay

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import java.util.Currency

/**
 * Every variant calls this constructor with no arguments, so isSelected starts false and diamonds
 * starts 0 until set.
 */
sealed class VipPackageInternal(
    open var isSelected: Boolean = false,
    var diamonds: Int = 0
) {
    //订阅+免费试用
    data class SubsWithFreeTrial(
        var selectFreeTrial: Boolean = false,
        var productDetails: ProductDetails,

        var basePlan: VipPackageDetail,
        var freeTrialPlan: VipPackageDetail,

        // 基础方案与免费试用方案的 SubscriptionOfferDetails
        var basePlanSubsOfferDetail: ProductDetails.SubscriptionOfferDetails,
        var freeTrialPlanSubsOfferDetail: ProductDetails.SubscriptionOfferDetails
    ) : VipPackageInternal() {

        /**
         * Reads the same flag as subscriptionOfferDetail, so the shown texts and the offer always
         * come from the same plan.
         */
        val curPlan: VipPackageDetail get() {
            return if (selectFreeTrial) {
                freeTrialPlan
            } else {
                basePlan
            }
        }

        val subscriptionOfferDetail: ProductDetails.SubscriptionOfferDetails get() {
            return if (selectFreeTrial) {
                freeTrialPlanSubsOfferDetail
            } else {
                basePlanSubsOfferDetail
            }
        }

        val bottomText: String get() {
            // Pricing phases are ordered, so the last one is the recurring price that applies
            // after any trial phase.
            val pricePhase = subscriptionOfferDetail.pricingPhases.pricingPhaseList

            // last() throws on an empty phase list, so every offer here needs at least one pricing
            // phase.
            val priceAndDuration = pricePhase.last().formattedPrice

            // Replaces every "{{price}}" occurrence, and returns the template unchanged if it has
            // none.
            return curPlan.bottomText.replace("{{price}}", priceAndDuration)
        }

        val conversionText: String get() {
            val duration = curPlan.conversionType

            val conversionTxt = curPlan.conversionText

            // An empty template returns early, so no price is worked out for plans without
            // conversion text.
            if (conversionTxt.isEmpty()) {
                return ""
            }

            val price = subscriptionOfferDetail.getConversionPrice(duration)

            val priceCurrencyCode =
                subscriptionOfferDetail.pricingPhases.pricingPhaseList.last().priceCurrencyCode

            // 无法识别货币代码时退回使用代码本身
            val curNativeSymbol =
                runCatching { Currency.getInstance(priceCurrencyCode).symbol }.getOrDefault(priceCurrencyCode)

            // The symbol and price are joined with no space, so an unresolved code such as "XYZ"
            // with a price of 4.99 gives "XYZ4.99".
            val priceTxt = "$curNativeSymbol${price}"

            return conversionTxt.replace("{{price}}", priceTxt)
        }

    }

    //限时优惠，基于基础订阅，额外优惠
    data class PromotionOffer(
        // main text
        var mainText: String = "",
        var bottomText: String = "",
        var cornerText: String = "",
        var subscribeBtnText: String = "",
        var stopTimeStamp: Long = 0L,

        var productDetails: ProductDetails,
        var subscriptionOfferDetail: SubscriptionOfferDetails,
    ) : VipPackageInternal() {
    }

    //永久权益
    data class PermanentVip(
        // main text
        var mainText: String = "",
        var bottomText: String = "",
        var cornerText: String = "",
        var subscribeBtnText: String = "",
        var stopTimeStamp: Long = 0L,

        var productDetails: ProductDetails,
        var oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails,
    ) : VipPackageInternal() {
    }

    //基础订阅
    data class BasePlan(
        // main text
        var mainText: String = "",
        var bottomText: String = "",
        var cornerText: String = "",
        var subscribeBtnText: String = "",
        var stopTimeStamp: Long = 0L,
        var conversionText: String = "",

        var productDetails: ProductDetails,
        var subscriptionOfferDetail: SubscriptionOfferDetails,
    ) : VipPackageInternal() {
    }

}
