/*
 * Asks the activity's pay view model to try restoring a subscription.
 */
package com.veldavia.mateai.ui.vip

internal suspend fun restoreVipSubscription(activity: VipActivity) {
    val payViewModel = VipActivity.payViewModelFor(activity)
    payViewModel.tryRestoreSubscription()
}
