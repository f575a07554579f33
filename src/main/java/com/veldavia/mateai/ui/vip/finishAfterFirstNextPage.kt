/*
 * Ends the given VIP activity by calling its finish method.
 */
package com.veldavia.mateai.ui.vip

internal fun finishAfterFirstNextPage(activity: VipActivity) {
    activity.finish()
}
