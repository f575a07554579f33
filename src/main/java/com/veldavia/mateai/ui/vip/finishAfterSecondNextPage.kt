/*
 * Ends the given VIP activity, exactly like the first-page variant.
 */
package com.veldavia.mateai.ui.vip

internal fun finishAfterSecondNextPage(activity: VipActivity) {
    activity.finish()
}
