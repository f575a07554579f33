/*
 * Lets the user edit the original or result text of an EditDetail in a bottom dialog, switching
 * between the two and handing the edited values back when it closes. The EditDetail is unparcelled
 * once from the arguments and then changed in place. The text watcher writes every edit into
 * whichever field showingResult selects, and the switch button flips that flag before loading the
 * other text. On dismiss, resultCallback receives a copy of the edited object.
 */
package com.veldavia.mateai.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.databinding.DialogFullEditBinding
import com.veldavia.mateai.ui.func.AiDetectorActivity.EditDetail
import com.veldavia.mateai.utils.ClipboardUtils
import com.blankj.utilcode.util.u1_2

class FullEditDialog : BaseDialogFragment<DialogFullEditBinding>() {

    companion object {
        const val ARG_EDIT_DETAIL = "edit_detail"

        fun newInstance(editDetail: EditDetail): FullEditDialog {
            return FullEditDialog().apply {
                arguments = bundleOf(
                    ARG_EDIT_DETAIL to editDetail
                )
            }
        }
    }

    /**
     * Throws if the argument is absent, so the dialog must be created through newInstance. The
     * lazy delegate keeps this one instance for all later edits.
     */
    private val editDetail by lazy {
        arguments?.getParcelable<EditDetail>(ARG_EDIT_DETAIL)!!
    }

    var resultCallback: ((EditDetail) -> Unit)? = null

    private fun bindListeners() {
        binding.ivMinimize.setOnClickListener {
            dismiss()
        }

        binding.clCopy.setOnClickListener {
            ClipboardUtils.copy(requireContext(), binding.editText.text.toString())
        }

        binding.clSwitch.setOnClickListener {
            // The flag is flipped before setText because setText fires the watcher, which writes
            // the text back into the field the flag selects. The other order would copy one text
            // over the other.
            if (editDetail.showingResult) {
                editDetail.showingResult = false
                binding.editText.setText(editDetail.originalText)
                binding.tvSwitch.setText(R.string.original)
            } else {
                editDetail.showingResult = true
                binding.editText.setText(editDetail.resultText)
                binding.tvSwitch.setText(R.string.results)
            }
        }

        binding.ivDelete.setOnClickListener {
            // Clearing goes through the watcher, so it empties only the field that is currently
            // shown.
            binding.editText.setText("")
        }

        binding.editText.filters = arrayOf(InputFilter.LengthFilter(5000))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvWordCounts.text = "${binding.editText.length()}/5000"
                binding.ivDelete.isVisible = s.toString().isNotEmpty()
                if (editDetail.showingResult) {
                    editDetail.resultText = s.toString()
                } else {
                    editDetail.originalText = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun createBinding(): DialogFullEditBinding {
        return DialogFullEditBinding.inflate(layoutInflater)
    }

    override fun createParams(): DialogParams {
        // The dialog takes 90% of the screen height
        val screenHeight = 0.9 * u1_2.g()
        return DialogParams().apply {
            cancelable = false
            canceledOnTouchOutside = false
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.bottomDialogAnim
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = screenHeight.toInt()
        }
    }

    override fun initView() {
        // This must run before the setText below, so the watcher is attached in time to fill the
        // counter and delete icon for the initial text.
        bindListeners()
        if (editDetail.showingResult) {
            binding.editText.setText(editDetail.resultText)
            binding.tvSwitch.setText(R.string.results)
        } else {
            binding.editText.setText(editDetail.originalText)
            binding.tvSwitch.setText(R.string.original)
        }
        // Checked only here, so the switch keeps its visibility even if later editing empties one
        // of the texts.
        binding.clSwitch.isVisible =
            editDetail.resultText.isNotEmpty() && editDetail.originalText.isNotEmpty()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including the minimize button.
        resultCallback?.invoke(editDetail.copy())
    }
}
