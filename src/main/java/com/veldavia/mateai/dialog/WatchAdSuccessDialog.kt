/*
 * Follow-up dialog that offers repeated reward ads and shows a running reward total, the per-ad
 * amount and analytics events on display and on click. Each successful ad records the watch, shows
 * a toast, raises unlockTimes and redraws the total. The dialog closes once unlockTimes passes the
 * repository maximum or no further ad is allowed. A failed ad leaves the dialog unchanged.
 */
package com.veldavia.mateai.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.RewardAdManager
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogAdTip2Binding
import com.veldavia.mateai.respository.AdRepository
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import tracking.ClickUtils

class WatchAdSuccessDialog : BaseDialogFragment<DialogAdTip2Binding>() {

    // Multiplier for the reward shown, raised after each successful unlock
    private var unlockTimes = 1

    override fun createBinding(): DialogAdTip2Binding {
        return DialogAdTip2Binding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams = DialogParams()

    override fun initView() {
        setUpEvents()
        updateRewardText()
        binding.tvNextAdUnlockTimes.text =
            getString(R.string.ad_tip_4).format(AdRepository.getRewardAmount())
        Firebase.analytics.logEvent("triggerva_guide_ads", null)
    }

    private fun setUpEvents() {
        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.tvGetNow.setOnClickListener(::onGetNowClick)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onGetNowClick(view: View) {
        ClickUtils.trackClick(view)
        Firebase.analytics.logEvent("click_guide_ads", null)
        RewardAdManager.showRewardAd(requireActivity()) { reward -> onAdWatched(reward) }
    }

    private fun onAdWatched(reward: Boolean) {
        // A false result is ignored silently, with no toast.
        if (reward) {
            AdRepository.onRewardAdWatched()
            onUnlockSuccess()
        }
    }

    private fun onUnlockSuccess() {
        lifecycleScope.launchWhenStarted {
            ToastUtils.showShort(
                getString(R.string.free_message_n).format(AdRepository.getRewardAmount())
            )
            // The increment happens before the limit check. With a maximum of 3, the count goes
            // 1→2→3→4, so the third success in this dialog closes it.
            unlockTimes++
            updateRewardText()
            if (unlockTimes > AdRepository.getMaxUnlockTimes() || !AdRepository.canWatchAd()) {
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateRewardText() {
        // The amount is converted with toInt before multiplying. For example, an amount of 5 with
        // unlockTimes 2 shows "+10".
        binding.tvGetTimes.text = "+" + (AdRepository.getRewardAmount().toInt() * unlockTimes)
    }
}
