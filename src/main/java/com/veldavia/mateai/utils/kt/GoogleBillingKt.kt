/*
 * Extension helpers that classify Play Billing subscription products and their offers by offer id,
 * offer tags and pricing phases, plus a mapping from billing response codes to readable names. The
 * product-level finders return the first matching entry of subscriptionOfferDetails, and the has
 * checks only test whether a finder found one. An offer with a null or empty offer id is treated
 * as the base plan. The product-level period checks read the base plan's first pricing phase,
 * while the offer-level ones read an offer's last phase.
 */
package com.veldavia.mateai.utils.kt

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

fun ProductDetails.firstDeveloperOfferSubscription(): ProductDetails.SubscriptionOfferDetails? {
    // Returns null when the product has no subscription offers, as for a one-time product, or when
    // no offer carries the "developer" tag.
    return subscriptionOfferDetails?.firstOrNull { subscription ->
        subscription.offerTags.contains("developer")
    }
}

fun ProductDetails.firstFreeTrialSubscription(): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        // A free trial is an offer whose first pricing phase costs 0 micros; the earliest such
        // offer in list order wins.
        it.pricingPhases.pricingPhaseList[0].priceAmountMicros == 0L
    }
}

/**
 * The last phase is the recurring price that follows any trial or intro phases, and the ISO 8601
 * period must match exactly, so "P4W" is not monthly; an empty phase list gives false.
 */
fun ProductDetails.SubscriptionOfferDetails.isMonthlySubscription(): Boolean = this.pricingPhases.pricingPhaseList.lastOrNull()?.billingPeriod == "P1M"
fun ProductDetails.SubscriptionOfferDetails.isWeeklySubscription(): Boolean = this.pricingPhases.pricingPhaseList.lastOrNull()?.billingPeriod == "P1W"
fun ProductDetails.SubscriptionOfferDetails.isYearlySubscription(): Boolean = this.pricingPhases.pricingPhaseList.lastOrNull()?.billingPeriod == "P1Y"

/**
 * Applies the same first-phase, zero-price test that firstFreeTrialSubscription uses to one offer.
 */
fun ProductDetails.SubscriptionOfferDetails.isFreeTrial(): Boolean {

    return pricingPhases.pricingPhaseList[0].priceAmountMicros == 0L
}

fun ProductDetails.SubscriptionOfferDetails.isPromotion(): Boolean {

    val pricingPhases = pricingPhases.pricingPhaseList

    // An offer with one pricing phase has no intro price to compare against.
    if (pricingPhases.size < 2) {
        return false
    }

    val firstPhase = pricingPhases[0]
    val secondPhase = pricingPhases[1]

    // For example, 990000 micros followed by 1990000 gives true, while a first phase of 0 gives
    // false, so a free trial never counts as a promotion.
    return (firstPhase.priceAmountMicros > 0L && secondPhase.priceAmountMicros > firstPhase.priceAmountMicros)
}

fun ProductDetails.firstOfferSubscription(): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        // A null or empty offerId fails this test, so base plans are skipped.
        it.offerId?.isNotEmpty() == true
    }
}

fun ProductDetails.firstBasePlanSubscription(): ProductDetails.SubscriptionOfferDetails? {
    return subscriptionOfferDetails?.firstOrNull {
        // The first offer with no offer id, which the period checks below treat as the base plan.
        it.offerId.isNullOrEmpty()
    }
}

fun ProductDetails.hasDeveloperOfferSubscription(): Boolean {
    return this.firstDeveloperOfferSubscription() != null
}

fun ProductDetails.hasFreeTrialSubscription(): Boolean {
    return this.firstFreeTrialSubscription() != null
}

fun ProductDetails.hasOfferSubscription(): Boolean {
    return this.firstOfferSubscription() != null
}

fun ProductDetails.isMonthlySubscription(): Boolean {
    // Any null along the chain, such as a missing base plan or an empty phase list, makes the
    // comparison false.
    return this.firstBasePlanSubscription()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod == "P1M"
}

fun ProductDetails.isWeeklySubscription(): Boolean {
    return this.firstBasePlanSubscription()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod == "P1W"
}

fun ProductDetails.isYearlySubscription(): Boolean {
    return this.firstBasePlanSubscription()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod == "P1Y"
}


/**
 * Returns the constant's name for the codes listed; every other value gives "UNKNOWN".
 */
fun getBillingResponseCodeDesc(responseCode: Int): String {
    return when (responseCode) {
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
            "SERVICE_TIMEOUT"
        }

        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
            "FEATURE_NOT_SUPPORTED"
        }

        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
            "SERVICE_DISCONNECTED"
        }

        BillingClient.BillingResponseCode.OK -> {
            "OK"
        }

        BillingClient.BillingResponseCode.USER_CANCELED -> {
            "USER_CANCELED"
        }

        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
            "SERVICE_UNAVAILABLE"
        }

        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
            "BILLING_UNAVAILABLE"
        }

        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
            "ITEM_UNAVAILABLE"
        }

        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
            "DEVELOPER_ERROR"
        }

        BillingClient.BillingResponseCode.ERROR -> {
            "ERROR"
        }

        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
            "ITEM_ALREADY_OWNED"
        }

        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
            "ITEM_NOT_OWNED"
        }

        else -> {
            "UNKNOWN"
        }
    }
}
