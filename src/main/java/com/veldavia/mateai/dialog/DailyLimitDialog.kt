/*
 * Tells the user a daily limit has been reached and offers a single OK button that only dismisses.
 * The dialog is sized to a fraction of the screen width.
 */
package com.veldavia.mateai.dialog

import android.view.View
import android.widget.LinearLayout
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogDailyLimitBinding
import com.blankj.utilcode.util.ScreenUtils

class DailyLimitDialog : BaseDialogFragment<DialogDailyLimitBinding>() {

    override fun createBinding(): DialogDailyLimitBinding {
        return DialogDailyLimitBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        // Takes 80% of the screen width. For example, 1080 px gives 864.0, and toInt truncates any
        // fraction.
        val width = ScreenUtils.getScreenWidth() * 0.8
        return DialogParams(
            width = width.toInt(),
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initView() {
        bindListeners()
    }

    private fun bindListeners() {
        binding.tvOk.setOnClickListener {
            onOkClick(it)
        }
    }

    private fun onOkClick(view: View) {
        dismiss()
    }
}
