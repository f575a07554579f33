/*
 * Shows an introduction for one FuncType, with an image, title and description taken from the enum
 * value passed in by newInstance. It requests a non-cancelable bottom sheet at full width, so only
 * the close and next buttons dismiss it. Binding the content also clears the matching "show guide"
 * flag in AppPreferenceStore.
 */
package com.veldavia.mateai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.constant.FuncType
import com.veldavia.mateai.databinding.DialogFuncIntroBinding
import com.veldavia.mateai.utils.AppPreferenceStore

class FuncIntroDialog : BaseDialogFragment<DialogFuncIntroBinding>() {

    /**
     * Read lazily on first use in bindContent. The cast throws if the argument is missing.
     */
    val funcType: FuncType by lazy { readFuncType() }


    override fun createBinding(): DialogFuncIntroBinding {
        return DialogFuncIntroBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        return DialogParams(
            cancelable = false,
            canceledOnTouchOutside = false,
            gravity = Gravity.BOTTOM,
            width = LinearLayout.LayoutParams.MATCH_PARENT,
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initView() {
        bindContent()
        bindListeners()
    }

    private fun bindListeners() {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.tvNext.setOnClickListener {
            onNextClick(it)
        }
    }

    /**
     * Next and close behave the same here; neither one changes the stored guide flag, which
     * bindContent has already cleared.
     */
    private fun onNextClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun readFuncType(): FuncType {
        return arguments?.getSerializable(argFuncTypeKey) as FuncType
    }

    fun bindContent() {
        binding.ivFunc.setImageResource(funcType.funcImage)
        binding.tvFuncTitle.setText(funcType.funcTitle)
        binding.tvFuncDesc.setText(funcType.funcDesc)

        // Clears the flag as soon as the content is bound, not when a button is tapped. So the
        // guide counts as seen even if the dialog is left some other way.
        when (funcType) {
            FuncType.AI_DETECTOR -> AppPreferenceStore.instance.needShowAiDetectGuide = false
            FuncType.ANALYSE_DATA -> AppPreferenceStore.instance.needShowAnalyzeDataGuide = false
            FuncType.VISUAL_INPUT -> AppPreferenceStore.instance.needShowVisualInputGuide = false
        }
    }


    companion object {

        const val argFuncTypeKey = "ARGUMENTS_FUNC_TYPE"

        fun newInstance(funcType: FuncType): FuncIntroDialog {
            return FuncIntroDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        argFuncTypeKey, funcType
                    )
                }
            }
        }
    }
}
