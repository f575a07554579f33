/*
 * Prompts the user to upgrade to VIP. Cancel just dismisses, while upgrade opens VipActivity with
 * the icon pay scene and then dismisses. Building the view records the time in a companion field,
 * and isCooldownElapsed measures the time since then against an interval read from
 * AppPreferenceStore.
 */
package com.veldavia.mateai.dialog

import android.view.WindowManager
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.databinding.DialogUpgradeVipBinding
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.utils.AppPreferenceStore

class UpgradeVipDialog : BaseDialogFragment<DialogUpgradeVipBinding>() {

    override fun createParams() = DialogParams().apply {
        cancelable = true
        canceledOnTouchOutside = true
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun createBinding(): DialogUpgradeVipBinding {
        return DialogUpgradeVipBinding.inflate(layoutInflater)
    }

    private fun setUpClicks() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvUpgrade.setOnClickListener {
            VipActivity.launch(requireContext(), PayScene.FromIcon)
            dismiss()
        }
    }

    override fun initView() {
        setUpClicks()
        lastShowTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Starts at zero, so before the first show the check passes. It sits in the companion
         * object, so every instance shares it until the process ends.
         */
        private var lastShowTime = 0L
        fun isCooldownElapsed(): Boolean {
            val inspectModel = AppPreferenceStore
            // The interval is in seconds: with 30, the check passes only once more than 30000 ms
            // have passed since lastShowTime.
            return (System.currentTimeMillis() - lastShowTime) > (inspectModel.removeAdDialogDisplayInterval * 1000)
        }
    }
}
