/*
 * Asks the user to confirm saving to DIY. Confirm hides the keyboard, logs an analytics event,
 * runs the optional onConfirm and then dismisses; cancel only dismisses.
 */
package com.veldavia.mateai.dialog

import android.view.View
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogSaveToDiyBinding
import com.veldavia.mateai.utils.KeyboardUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class SaveToDiyDialog : BaseDialogFragment<DialogSaveToDiyBinding>() {

    var onConfirm: (() -> Unit)? = null


    override fun createBinding(): DialogSaveToDiyBinding {
        return DialogSaveToDiyBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        return DialogParams()
    }

    override fun initView() {
        bindListeners()
    }

    private fun bindListeners() {
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }

        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        KeyboardUtils.hideKeyboard(view)

        // Logs the event with no parameters before the callback, so it is recorded even if
        // onConfirm is null.
        Firebase.analytics.logEvent("chat_click_confirm_diy", null)

        onConfirm?.invoke()
        dismiss()
    }
}
