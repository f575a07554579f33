/*
 * Starts a purchase of the package selected in the VIP activity's adapter, after login and VIP
 * checks. Any failed check ends with a short toast and no purchase. Permanent packages use a
 * one-time purchase, and the other kinds use a subscription purchase with their offer token.
 */
package com.veldavia.mateai.ui.vip

import com.veldavia.mateai.R
import com.veldavia.mateai.bean.pay.VipPackageInternal
import com.veldavia.mateai.respository.UserRepository
import com.blankj.utilcode.util.ToastUtils

internal suspend fun purchaseVipPackage(activity: VipActivity) {
    if (!UserRepository.isLoggedIn()) {
        // A logged-out user gets one user fetch; the purchase stops with a network error only if
        // the user is still logged out afterwards.
        UserRepository.fetchUser()
        if (!UserRepository.isLoggedIn()) {
            ToastUtils.showShort(R.string.network_error)
            return
        }
    }

    if (UserRepository.isVip) {
        ToastUtils.showShort(R.string.alreadyVIP)
        return
    }

    // When no package is selected, the same network error toast is shown.
    val vipPackage = VipActivity.adapterFor(activity).selectedPackage()
        ?: run {
            ToastUtils.showShort(R.string.network_error)
            return
        }

    // The three subscription kinds differ only in type, and each passes the offerToken of its
    // subscriptionOfferDetail.
    when (vipPackage) {
        is VipPackageInternal.PermanentVip -> {
            activity.payViewModel.billingClient.purchaseOneTime(
                activity = activity,
                productDetails = vipPackage.productDetails,
            )
        }

        is VipPackageInternal.PromotionOffer -> {
            activity.payViewModel.billingClient.purchaseSubscription(
                activity = activity,
                productDetails = vipPackage.productDetails,
                offerToken = vipPackage.subscriptionOfferDetail.offerToken,
            )
        }

        is VipPackageInternal.SubsWithFreeTrial -> {
            val productDetails = vipPackage.productDetails
            val offerDetail = vipPackage.subscriptionOfferDetail
            activity.payViewModel.billingClient.purchaseSubscription(
                activity = activity,
                productDetails = productDetails,
                offerToken = offerDetail.offerToken,
            )
        }

        is VipPackageInternal.BasePlan -> {
            activity.payViewModel.billingClient.purchaseSubscription(
                activity = activity,
                productDetails = vipPackage.productDetails,
                offerToken = vipPackage.subscriptionOfferDetail.offerToken,
            )
        }
    }
}
