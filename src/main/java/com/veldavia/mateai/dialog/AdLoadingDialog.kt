/*
 * Presents a full-screen ad-loading dialog whose only exit is its close icon. The overrides give
 * the base class a binding, window parameters and initView, which wires that icon. A tap on it
 * hides the keyboard, logs an analytics event, runs the caller's onClose and dismisses.
 */
package com.veldavia.mateai.dialog

import android.view.WindowManager
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.databinding.DialogAdLoadingBinding
import com.veldavia.mateai.utils.KeyboardUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AdLoadingDialog(
    private val onClose: () -> Unit = {}
) : BaseDialogFragment<DialogAdLoadingBinding>() {

    override fun createBinding(): DialogAdLoadingBinding {
        return DialogAdLoadingBinding.inflate(layoutInflater)
    }

    private fun setUpClicks() {
        binding.ivClose.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            Firebase.analytics.logEvent("ad_award_click_close", null)
            onClose.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun createParams() = DialogParams().apply {
        // Back presses and outside taps are both disabled, so onClose is reached only through the
        // close icon.
        cancelable = false
        immersive = true
        canceledOnTouchOutside = false
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        setUpClicks()
    }
}
