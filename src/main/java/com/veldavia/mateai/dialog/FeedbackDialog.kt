/*
 * Offers two feedback routes in a dialog sized from the screen width. One button opens an email to
 * a support address, and the other copies a contact link to the clipboard; either tap then
 * dismisses the dialog.
 */
package com.veldavia.mateai.dialog

import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.databinding.DialogFeedbackBinding
import com.veldavia.mateai.utils.ClipboardHelper
import com.veldavia.mateai.utils.EmailHelper
import com.blankj.utilcode.util.ScreenUtils

class FeedbackDialog : BaseDialogFragment<DialogFeedbackBinding>() {

    override fun createParams() = DialogParams().apply {
        cancelable = true
        // Width is 76% of ScreenUtils.getScreenWidth() and height is 67% of that width, e.g. 1080 gives 820 by 549.
        width = (ScreenUtils.getScreenWidth() * 0.76f).toInt()
        height = (width * 0.67f).toInt()
    }

    override fun initView() {
        // Both handlers dismiss after acting, so each route is used at most once per showing.
        binding.tvYes.setOnClickListener {
            EmailHelper.sendEmail(
                context,
                "contact@help.example"
            )
            dismiss()
        }

        binding.tvway.setOnClickListener {
            // With no host activity the copy is skipped, but the dialog is still dismissed below.
            activity?.let {
                ClipboardHelper.copyToClipboard(
                    it, "https://help.example/contact"
                )
            }
            dismiss()
        }
    }

    override fun createBinding(): DialogFeedbackBinding =
        DialogFeedbackBinding.inflate(layoutInflater)
}
