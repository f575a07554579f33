/*
 * Shows a confirmation dialog whose image comes from the DiyIcon that newInstance puts in its
 * arguments, and runs completeCallback when the user leaves it. initView reads the icon back from
 * the arguments, so the dialog must be built through newInstance. Because back presses and outside
 * touches cannot cancel it, the check and close buttons are the only paths that run the callback.
 */
package com.veldavia.mateai.dialog

import android.os.Bundle
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.constant.DiyIcon
import com.veldavia.mateai.databinding.DialogCreateCommandSuccessBinding

class CreateCommandSuccessDialog : BaseDialogFragment<DialogCreateCommandSuccessBinding>() {

    companion object {
        const val ARG_DIY_ICON = "diyIcon"

        fun newInstance(diyIcon: DiyIcon): CreateCommandSuccessDialog {
            val args = Bundle().apply {
                putSerializable(ARG_DIY_ICON, diyIcon)
            }
            return CreateCommandSuccessDialog().apply {
                arguments = args
            }
        }
    }

    private lateinit var diyIcon: DiyIcon
    /**
     * No-op by default. The caller sets it after newInstance, and it is a plain field rather than
     * part of the arguments.
     */
    var completeCallback: () -> Unit = {}

    override fun createBinding(): DialogCreateCommandSuccessBinding {
        return DialogCreateCommandSuccessBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        return DialogParams().apply {
            cancelable = false
            canceledOnTouchOutside = false
        }
    }

    private fun loadDiyIcon() {
        diyIcon = arguments?.getSerializable(ARG_DIY_ICON) as DiyIcon
    }

    override fun initView() {
        loadDiyIcon()
        binding.ivIcon.setImageResource(diyIcon.iconRes)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tvCheck.setOnClickListener {
            dismiss()
            completeCallback.invoke()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
            completeCallback.invoke()
        }
    }
}
