/*
 * Offers the user free messages by watching a rewarded ad, or a way to remove limits through the
 * purchase screen, in a full-width bottom sheet. On view setup it wires the buttons, logs an
 * analytics event and starts a three-second countdown that preloads a rewarded interstitial and
 * opens it automatically at zero. Either option button clears the shared autoLookAd flag, which
 * stops the automatic ad from opening. Both ad paths handle a reward the same way: record it in
 * RewardQuota, then once resumed show the free-message count, maybe show WatchAdSuccessDialog, and
 * dismiss.
 */
package com.veldavia.mateai.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.RewardAdManager
import com.veldavia.mateai.ad.RewardInterAdManager
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.DialogAdTip1Binding
import com.veldavia.mateai.respository.RewardQuota
import com.veldavia.mateai.ui.purchase.VipActivity
import tracking.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AdTip1Dialog : BaseDialogFragment<DialogAdTip1Binding>() {
    override fun createBinding() = DialogAdTip1Binding.inflate(layoutInflater)


    /**
     * Starts true and is set false only by hideAutoTip; it is read only when the countdown reaches
     * 0.
     */
    private var autoLookAd = true


    /**
     * The dialog sits at the bottom, fills the width, wraps its content height and uses the bottom
     * slide animation style.
     */
    override fun createParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
        }.withWindowAnimations(R.style.bottomDialogAnim).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initView() {

        setUpEvents()

        Firebase.analytics.logEvent("triggerva_start_ads", null)
        prepareRewardInterAd()
    }


    /**
     * Hiding the label does not stop the countdown flow; it keeps running, but at 0 it skips the
     * ad because this flag is false.
     */
    private fun hideAutoTip() {
        autoLookAd = false
        mBinding.tvAutoTip.visibility = View.GONE
    }

    // Counts down from 3 and opens the rewarded interstitial at 0 unless the user already picked an option
    private fun prepareRewardInterAd() {
        // Emits 3, 2, 1, 0 one second apart, so the ad opens about three seconds after setup; the
        // delay after 0 only ends the flow.
        flow {
            for (i in 3 downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onStart {
            // Loading starts before the first emission, which gives the ad the countdown time to
            // load before showAd.
            RewardInterAdManager.loadAd()

        }.onEach {
            val text = getString(R.string.auto_open_tip)
            // auto_open_tip is a format string filled with the seconds left, for example "3".
            mBinding.tvAutoTip.text = String.format(text, it.toString())
            if (it == 0) {
                if (autoLookAd) {
                    mBinding.tvAutoTip.visibility = View.GONE
                    RewardInterAdManager.showAd(requireActivity()) { reward ->
                        if (reward) {
                            RewardQuota.recordReward()
                            // The ad callback may run while the fragment is not resumed; this
                            // waits until it is before toasting, showing another dialog or
                            // dismissing.
                            lifecycleScope.launchWhenResumed {
                                val message = getString(R.string.free_message_n)
                                ToastUtils.showShort(String.format(message, RewardQuota.getFreeCount()))
                                // The success dialog appears only when the reward count is above
                                // zero and hasReward is true; the dialog is dismissed in either
                                // case.
                                if (RewardQuota.getRewardCount() > 0 && RewardQuota.hasReward()) {
                                    WatchAdSuccessDialog().showDialog(requireActivity().supportFragmentManager)
                                }
                                dismiss()
                            }
                        }
                    }
                }
            }
        }.launchIn(lifecycleScope)

    }

    private fun setUpEvents() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // Cancels the automatic open first, so the user is not shown two ads in a row.
        mBinding.clGetFreeMessage.setOnClickListener {
            ClickUtils.trackClick(it)
            Firebase.analytics.logEvent("click_start_ads", null)
            hideAutoTip()
            RewardAdManager.showRewardAd(requireActivity()) { reward ->
                if (reward) {
                    RewardQuota.recordReward()
                    lifecycleScope.launchWhenResumed {
                        val text = getString(R.string.free_message_n)
                        ToastUtils.showShort(String.format(text, RewardQuota.getFreeCount()))
                        if (RewardQuota.getRewardCount() > 0 && RewardQuota.hasReward()) {
                            WatchAdSuccessDialog().showDialog(requireActivity().supportFragmentManager)
                        }
                        dismiss()
                    }
                }
            }
        }
        mBinding.clRemoveLimit.setOnClickListener {
            ClickUtils.trackClick(it)
            Firebase.analytics.logEvent("click_remove_limits", null)
            hideAutoTip()
            // Opens the purchase screen with the FromFreeMsg scene but leaves this dialog open.
            VipActivity.launch(requireContext(), PayScene.FromFreeMsg)
        }
    }


}
