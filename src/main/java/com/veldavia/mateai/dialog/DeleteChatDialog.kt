/*
 * Asks the user to confirm deleting a chat. Confirm hides the keyboard and runs the optional
 * onConfirm; cancel only dismisses.
 */
package com.veldavia.mateai.dialog

import android.view.View
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogDeleteChatBinding
import com.veldavia.mateai.utils.KeyboardUtils

class DeleteChatDialog : BaseDialogFragment<DialogDeleteChatBinding>() {

    var onConfirm: (() -> Unit)? = null


    override fun createBinding(): DialogDeleteChatBinding {
        return DialogDeleteChatBinding.inflate(layoutInflater)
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
        KeyboardUtils.hideKeyboard(view)

        // If no callback has been assigned, the safe call makes confirm a plain dismiss.
        onConfirm?.invoke()
        dismiss()
    }
}
