/*
 * Asks the user to confirm a delete and runs the constructor-supplied callback only when confirm
 * is tapped; cancel just dismisses.
 */
package com.veldavia.mateai.dialog

import android.view.View
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogConfirmDeleteBinding
import com.veldavia.mateai.utils.KeyboardUtils

class ConfirmDeleteDialog(val confirmCallback: () -> Unit = {}) :
    BaseDialogFragment<DialogConfirmDeleteBinding>() {

    override fun createBinding(): DialogConfirmDeleteBinding {
        return DialogConfirmDeleteBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        return DialogParams()
    }

    override fun initView() {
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
        // Hides the soft keyboard tied to the tapped view, then runs the callback while the dialog
        // is still showing, then dismisses.
        KeyboardUtils.hideKeyboard(view)

        confirmCallback()
        dismiss()
    }
}
