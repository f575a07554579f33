/*
 * Shown when free messages are used up, it offers two ways on: buying through the purchase screen
 * for the quota-exhausted scene, or watching a reward ad. Each click is tracked before it acts. An
 * ad result is handled in a lifecycle-bound coroutine that records the watch and then either opens
 * WatchAdSuccessDialog, when more ads are allowed, or toasts the granted amount.
 */
package com.veldavia.mateai.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.RewardAdManager
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.DialogNoFreeBinding
import com.veldavia.mateai.respository.AdRepository
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.kt.shortToast
import com.blankj.utilcode.util.ToastUtils
import tracking.ClickUtils

class NoFreeDialog : BaseDialogFragment<DialogNoFreeBinding>() {

    override fun createBinding(): DialogNoFreeBinding {
        return DialogNoFreeBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams = DialogParams()

    override fun initView() {
        setUpEvents()
    }

    private fun setUpEvents() {
        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.clLiftingLimit.setOnClickListener(::onLiftingLimitClick)
        binding.clGetFreeMsg.setOnClickListener(::onGetFreeMsgClick)
    }

    private fun onCloseClick(view: View) {
        ClickUtils.trackClick(view)
        dismiss()
    }

    private fun onLiftingLimitClick(view: View) {
        ClickUtils.trackClick(view)
        // Opening the purchase screen does not dismiss this dialog.
        VipActivity.launch(requireContext(), PayScene.QuotaExhausted)
    }

    private fun onGetFreeMsgClick(view: View) {
        ClickUtils.trackClick(view)
        RewardAdManager.showRewardAd(requireActivity()) { reward -> onRewardResult(reward) }
    }

    private fun onRewardResult(reward: Boolean) {
        // The ad callback can arrive while the fragment is stopped behind the ad, so the work
        // waits until the fragment is started again before it uses resources or the activity.
        lifecycleScope.launchWhenStarted {
            if (reward) {
                AdRepository.onRewardAdWatched()
                // The check runs after the watch is recorded, so the count includes the ad just
                // watched.
                if (AdRepository.canWatchAd()) {
                    WatchAdSuccessDialog().showDialog(requireActivity().supportFragmentManager)
                } else {
                    ToastUtils.showShort(
                        getString(R.string.free_message_n).format(
                            AdRepository.getRewardAmount()
                        )
                    )
                }
            } else {
                shortToast("Failed, please try again later")
            }
            // Runs after either branch. The state-loss variant does not throw if the activity
            // state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
