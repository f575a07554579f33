/*
 * Reports that text recognition failed and offers a retake button. Tapping it dismisses the dialog
 * and then runs the constructor-supplied retakePhoto callback.
 */
package com.veldavia.mateai.dialog

import android.view.View
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogOcrFailBinding

class OcrFailDialog(val retakePhoto: () -> Unit = {}) : BaseDialogFragment<DialogOcrFailBinding>() {

    override fun createBinding(): DialogOcrFailBinding {
        return DialogOcrFailBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        return DialogParams()
    }

    override fun initView() {
        bindListeners()
    }

    private fun bindListeners() {
        binding.tvRetake.setOnClickListener {
            onRetakeClick(it)
        }
    }

    private fun onRetakeClick(view: View) {
        // Dismisses first, so the retake flow starts with this dialog already closing.
        dismiss()
        retakePhoto()
    }

}
