/*
 * Handles a rewarded-ad result for an AdTip1Dialog: a true result records the reward in
 * RewardQuota, then shows a free-count toast, possibly a success dialog, and dismisses the dialog;
 * false does nothing.
 */
package com.veldavia.mateai.dialog

import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.respository.RewardQuota
import com.blankj.utilcode.util.ToastUtils

class RewardCallback(private val dialog: AdTip1Dialog) : (Boolean) -> Unit {
    override fun invoke(isReward: Boolean) {
        if (isReward) {
            RewardQuota.recordReward()
            // The UI work waits until the dialog's lifecycle is at least STARTED.
            dialog.lifecycleScope.launchWhenStarted {

                ToastUtils.showShort(
                    String.format(
                        dialog.getString(R.string.free_message_n),
                        RewardQuota.getFreeCount()
                    )
                )
                // 成功弹窗
                if (RewardQuota.getRewardCount() > 0 && RewardQuota.hasReward()) {
                    // This uses the activity's fragment manager, so the success dialog can stay
                    // open after this dialog is dismissed below.
                    WatchAdSuccessDialog().showDialog(dialog.requireActivity().supportFragmentManager)
                }

                dialog.dismiss()
            }
        }
    }

}
