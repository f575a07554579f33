/*
 * Shows a confirmation dialog that cannot be cancelled, with an image taken from a DiyIcon passed
 * through the fragment arguments by newInstance. initView reads that argument before binding the
 * image. The check and close buttons both dismiss and then run onConfirm, so the caller gets the
 * same callback either way.
 */
package com.veldavia.mateai.dialog

import android.os.Bundle
import android.view.View
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.constant.DiyIcon
import com.veldavia.mateai.databinding.DialogCreateCommandSuccessBinding

class CommandSuccessDialog : BaseDialogFragment<DialogCreateCommandSuccessBinding>() {

    /**
     * Assigned only in readDiyIconArgument; as a lateinit property, reading it before that throws.
     */
    lateinit var diyIcon: DiyIcon

    var onConfirm: () -> Unit = {}


    override fun createBinding(): DialogCreateCommandSuccessBinding {
        return DialogCreateCommandSuccessBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        return DialogParams(
            cancelable = false,
            canceledOnTouchOutside = false
        )
    }

    override fun initView() {
        // Must run before the image is set, because that line reads diyIcon.
        readDiyIconArgument()

        binding.ivIcon.setImageResource(diyIcon.iconRes)

        bindListeners()
    }

    private fun bindListeners() {
        binding.tvCheck.setOnClickListener {
            onConfirmClick(it)
        }
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm()
    }

    private fun onCloseClick(view: View) {
        dismiss()
        onConfirm()
    }

    fun readDiyIconArgument() {
        // The cast to non-null DiyIcon throws if the argument is absent, so the dialog has to be
        // built through newInstance.
        diyIcon = arguments?.getSerializable(diyIconKey) as DiyIcon
    }


    companion object {

        const val diyIconKey = "diyIcon"

        fun newInstance(diyIcon: DiyIcon): CommandSuccessDialog {
            return CommandSuccessDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(diyIconKey, diyIcon)
                }
            }
        }
    }
}
