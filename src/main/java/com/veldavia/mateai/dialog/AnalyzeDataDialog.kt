/*
 * Shows a bottom-anchored dialog where the user picks one document through the system picker, then
 * hands its URI and resolved name to a caller-supplied callback. A tap on any selection area opens
 * the picker, the picker result comes back through onActivityResult, and onFileSelect stores the
 * URI and name and switches the view to the success state. The confirm button reads the fileUri
 * and fileText fields that onFileSelect fills. It stays disabled until a file has been chosen, so
 * onFileSelected should be assigned before the user can confirm.
 */
package com.veldavia.mateai.dialog

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.databinding.DialogAnalyzeDataBinding
import com.veldavia.mateai.utils.FileNameResolver
import kotlinx.coroutines.launch

class AnalyzeDataDialog : BaseDialogFragment<DialogAnalyzeDataBinding>() {
    /**
     * Set only in onFileSelect; resetSelection clears the name and disables confirm but leaves
     * this URI in place.
     */
    private var fileUri: Uri? = null
    private var fileText: String = ""
    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so only this
     * picker's result is handled.
     */
    private val requestCode = 1001

    /**
     * If this is null, confirm still dismisses the dialog but nothing receives the file.
     */
    var onFileSelected: ((Uri, String) -> Unit)? = null

    override fun createParams(): DialogParams {
        return DialogParams().apply {
            // With outside taps and cancel disabled, the key listener in initView handles the back
            // key.
            cancelable = false
            canceledOnTouchOutside = false
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun createBinding(): DialogAnalyzeDataBinding {
        return DialogAnalyzeDataBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupClickListeners()
        dialog?.setOnKeyListener { _, keyCode, _ ->
            onKeyBack(keyCode)
        }
    }

    private fun setupClickListeners() {
        binding.clSelectDocument.setOnClickListener {
            openFilePicker()
        }

        // Tapping either status area clears the current name and reopens the picker so another
        // file can replace it.
        binding.clUploading.setOnClickListener {
            resetSelection()
            openFilePicker()
        }

        binding.clUploadSuccess.setOnClickListener {
            resetSelection()
            openFilePicker()
        }

        binding.tvConfirm.isEnabled = false
        binding.tvConfirm.setOnClickListener {
            // While no URI has been chosen the click does nothing and the dialog stays open.
            fileUri?.let {
                onFileSelected?.invoke(it, fileText)
                dismiss()
            }
        }
    }

    // The back key closes the host activity instead of only the dialog.
    private fun onKeyBack(keyCode: Int): Boolean {
        // Keys other than back return false, so the dialog processes them normally.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            requireActivity().finish()
            true
        } else false
    }

    private fun resetSelection() {
        fileText = ""
        binding.tvConfirm.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes, cancelled picks and null intents are ignored.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            data.data?.let { uri -> onFileSelect(uri) }
        }
    }

    private fun openFilePicker() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            // The wildcard type combined with this array limits the choices to plain text, Word
            // documents and PDFs.
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf"))
            startActivityForResult(this, requestCode)
        }
    }

    /**
     * Public, so a caller can also feed in a URI directly; the coroutine runs on the fragment's
     * lifecycle scope and updates the views there.
     */
    fun onFileSelect(uri: Uri) {
        lifecycleScope.launch {
            fileUri = uri
            fileText = FileNameResolver.getFileName(requireContext(), uri)

            binding.clSelectDocument.isVisible = false
            binding.clUploading.isVisible = false
            binding.clUploadSuccess.isVisible = true
            binding.tvFileName.text = fileText
            binding.tvConfirm.isEnabled = true
        }
    }
}
