/*
 * Shows a full-width dialog anchored at the bottom that lets the user pick camera or gallery as a
 * photo source. The caller assigns cameraCallback and galleryCallback before showing it. Each
 * option's click hides the soft keyboard, invokes the matching callback if one is set, and then
 * dismisses the dialog.
 */
package com.veldavia.mateai.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.databinding.DialogSelectPhotoBinding
import com.veldavia.mateai.utils.KeyboardUtils

class SelectPhotoDialog : BaseDialogFragment<DialogSelectPhotoBinding>() {
    /**
     * If a callback is left null, tapping its option only hides the keyboard and dismisses.
     */
    var cameraCallback: (() -> Unit)? = null
    var galleryCallback: (() -> Unit)? = null

    override fun createParams() = DialogParams().apply {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.bottomDialogAnim
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun createBinding() = DialogSelectPhotoBinding.inflate(layoutInflater)

    override fun initView() {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.apply {
            clOpenCamera.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                cameraCallback?.invoke()
                dismiss()
            }

            clOpenGallery.setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                galleryCallback?.invoke()
                dismiss()
            }
        }
    }
}
