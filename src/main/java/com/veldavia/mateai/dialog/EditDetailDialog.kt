/*
 * Edits two texts held in an EditDetail, the original and the results, in one bottom-sheet text
 * field that cannot be cancelled. The detail is read lazily from the arguments. A TextWatcher
 * writes every edit into whichever field isEditOriginal selects, and the switch button swaps which
 * field the box shows. On every dismiss, a copy of the edited detail goes to onResult.
 */
package com.veldavia.mateai.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogFullEditBinding
import com.veldavia.mateai.ui.func.AiDetectorActivity.EditDetail
import com.veldavia.mateai.utils.ClipboardHelper
import com.blankj.utilcode.util.ScreenUtils

class EditDetailDialog : BaseDialogFragment<DialogFullEditBinding>() {

    var onResult: ((EditDetail) -> Unit)? = null

    /**
     * The !! throws on first access if the arguments hold no EditDetail under editDetailKey.
     */
    val detail: EditDetail by lazy { readDetailArgument() }


    override fun createBinding(): DialogFullEditBinding {
        return DialogFullEditBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        // Sets the height to 90% of the screen. For example, 2400 px gives 2160.
        val height = ScreenUtils.getScreenHeight() * 0.9
        return DialogParams(
            cancelable = false,
            canceledOnTouchOutside = false,
            gravity = Gravity.BOTTOM,
            animation = R.style.bottomDialogAnim,
            width = LinearLayout.LayoutParams.MATCH_PARENT,
            height = height.toInt()
        )
    }

    override fun initView() {
        // Listeners and the 5000-character filter are attached before the initial setText. That
        // way the watcher fires for the loaded text and sets the counter and delete icon. The
        // filter also cuts loaded text: a 6000-character original is shown, and written back, as
        // its first 5000 characters.
        bindListeners()

        if (detail.isEditOriginal) {
            binding.editText.setText(detail.originalContent)
            binding.tvSwitch.setText(R.string.results)
        } else {
            binding.editText.setText(detail.resultsContents)
            binding.tvSwitch.setText(R.string.original)
        }

        // Switching is offered only when both texts are non-empty. This is checked once here and
        // not re-checked as the user edits.
        binding.clSwitch.visibility =
            if (detail.originalContent.isNotEmpty() && detail.resultsContents.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss path, including minimize. The receiver gets a copy() rather than
        // the dialog's own instance.
        onResult?.invoke(detail.copy())
    }

    private fun bindListeners() {
        // 最小化
        binding.ivMinimize.setOnClickListener {
            onMinimizeClick(it)
        }

        // 复制
        binding.clCopy.setOnClickListener {
            onCopyClick(it)
        }

        // 切换视图
        binding.clSwitch.setOnClickListener {
            onSwitchClick(it)
        }

        // 清除
        binding.ivDelete.setOnClickListener {
            onClearClick(it)
        }

        // 最大字符限制
        binding.editText.filters = arrayOf(
            InputFilter.LengthFilter(5000)
        )

        // 输入框变化
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against the cap, for example "120/5000".
                binding.tvWordCounts.text = "${binding.editText.length()}/5000"
                binding.ivDelete.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // Writes into the field that is currently shown, so detail always holds the latest
                // text of both sides.
                if (detail.isEditOriginal) {
                    detail.originalContent = s.toString()
                } else {
                    detail.resultsContents = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun onMinimizeClick(view: View) {
        dismiss()
    }

    private fun onCopyClick(view: View) {
        ClipboardHelper.copyToClipboard(
            requireContext(),
            binding.editText.text.toString()
        )
    }

    private fun onSwitchClick(view: View) {
        if (detail.isEditOriginal) {
            // The flag is flipped before setText. The watcher fired by setText then stores the new
            // text into the field just switched to; done the other way round, it would overwrite
            // the field being left.
            detail.isEditOriginal = false
            binding.editText.setText(detail.resultsContents)
            binding.tvSwitch.setText(R.string.original)
        } else {
            detail.isEditOriginal = true
            binding.editText.setText(detail.originalContent)
            binding.tvSwitch.setText(R.string.results)
        }
    }

    private fun onClearClick(view: View) {
        // Through the watcher, this empties the active field in detail and hides the delete icon.
        binding.editText.setText("")
    }

    private fun readDetailArgument(): EditDetail {
        return arguments?.getParcelable<EditDetail>(editDetailKey)!!
    }


    companion object {

        const val editDetailKey = "edit_detail"

        fun newInstance(editDetail: EditDetail): EditDetailDialog {
            return EditDetailDialog().apply {
                arguments = bundleOf(editDetailKey to editDetail)
            }
        }
    }
}
