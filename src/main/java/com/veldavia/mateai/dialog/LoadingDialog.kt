/*
 * Shows a non-cancelable, wrap-content loading indicator with no controls. Whatever shows it must
 * also dismiss it.
 */
package com.veldavia.mateai.dialog

import android.widget.LinearLayout
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogLoadingBinding

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    override fun createParams(): DialogParams {
        return DialogParams(
            cancelable = false,
            canceledOnTouchOutside = false,
            width = LinearLayout.LayoutParams.WRAP_CONTENT,
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Nothing to bind: the layout has no interactive views.
     */
    override fun initView() {
    }

    override fun createBinding(): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(layoutInflater)
    }

}
