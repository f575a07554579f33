/*
 * Adds a handler to TaskActivity for a rewarded ad's result: on success it reloads the ad, then
 * shows a dialog or a reward toast.
 */
package com.veldavia.mateai.ui.task

import com.veldavia.mateai.R
import com.veldavia.mateai.dialog.WatchAdSuccessDialog
import com.veldavia.mateai.respository.AdRepository
import com.veldavia.mateai.utils.kt.shortToast
import com.blankj.utilcode.util.ToastUtils

/** Handles the outcome of a rewarded ad started from the task screen. */
internal fun TaskActivity.handleAdResult(reward: Boolean) {
    if (reward) {
        AdRepository.loadAd()
        // When no further watch is allowed, the reward toast is shown instead of the dialog.
        if (AdRepository.canWatchAd()) {
            WatchAdSuccessDialog().showDialog(this.supportFragmentManager)
        } else {
            val free = getString(R.string.free_message_n)
            // free_message_n must hold a format placeholder for the reward amount.
            val adTip = String.format(free, AdRepository.getRewardAmount())
            ToastUtils.showShort(adTip)
        }
    } else {
        shortToast("Failed, please try again later")
    }
}
