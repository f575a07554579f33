/*
 * Shows a bottom intro dialog with the image, title and description of the FuncType passed to
 * newInstance, and clears that function's first-run guide flag. The flag is cleared as soon as the
 * view is bound, before the user taps anything. Function types without a case store nothing.
 * Because the dialog cannot be cancelled, the close and next buttons are its only way out, and
 * both of them just dismiss it.
 */
package com.veldavia.mateai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.constant.FuncType
import com.veldavia.mateai.databinding.DialogFuncIntroBinding
import com.veldavia.mateai.utils.AppSettings
import com.veldavia.mateai.utils.AppPreferenceStore

class IntroFuncDialog : BaseDialogFragment<DialogFuncIntroBinding>() {
    companion object {
        const val ARG_FUNC_TYPE = "ARGUMENTS_FUNC_TYPE"

        fun newInstance(funcType:FuncType):IntroFuncDialog{
            return IntroFuncDialog().also {
                val bundle = Bundle()
                bundle.putSerializable(ARG_FUNC_TYPE,funcType)
                it.arguments = bundle
            }
        }
    }

    private val funcType by lazy {
        // The cast throws if the argument is missing, so the dialog needs to come from
        // newInstance.
        arguments?.getSerializable(ARG_FUNC_TYPE) as FuncType
    }

    override fun createBinding(): DialogFuncIntroBinding {
        return DialogFuncIntroBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        return DialogParams().apply {
            cancelable = false
            canceledOnTouchOutside = false
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun bindFuncInfo(){
        binding.ivFunc.setImageResource(funcType.funcImage)
        binding.tvFuncTitle.setText(funcType.funcTitle)
        binding.tvFuncDesc.setText(funcType.funcDesc)
        // Two functions use AppSettings setters while the others set AppPreferenceStore
        // properties, and each case only writes false.
        when(funcType){
            FuncType.AI_DETECTOR -> AppPreferenceStore.needShowAiDetectGuide = false
            FuncType.ANALYSE_DATA -> AppPreferenceStore.needShowAnalyzeDataGuide = false
            FuncType.CREATE_IMAGE -> AppSettings.setCreateImageFirstIn(false)
            FuncType.VISUAL_INPUT -> AppPreferenceStore.needShowVisualInputGuide = false
            FuncType.LOGO_DESIGN -> AppSettings.setLogoDesignFirstIn(false)
            else -> {}
        }
    }

    private fun bindClickListeners(){
        binding.ivClose.setOnClickListener{
            dismiss()
        }
        binding.tvNext.setOnClickListener{
            dismiss()
        }
    }

    override fun initView() {
        bindFuncInfo()
        bindClickListeners()
    }
}
