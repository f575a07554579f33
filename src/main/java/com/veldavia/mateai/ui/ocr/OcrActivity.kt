/*
 * Shows the photo whose Uri arrives in the launching intent and runs on-device text recognition on
 * it. A non-blank result goes back to the caller with RESULT_OK. A missing Uri ends the screen at
 * once, while an unreadable file, a recognition failure or blank text all go through showFail.
 */
package com.veldavia.mateai.ui.ocr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityOcrBinding
import com.veldavia.mateai.dialog.OcrFailDialog

/**
 * Recognises the text of the photo passed as "photo_url" on the device (ML Kit) and returns it as
 * "ocr_result". When nothing is recognised, OcrFailDialog's retake closes this screen.
 */
class OcrActivity : BaseActivity<ActivityOcrBinding>() {

    override fun createBinding(): ActivityOcrBinding = ActivityOcrBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        // With no Uri extra the screen finishes before setResult is ever called, so the caller
        // receives RESULT_CANCELED.
        val uri = IntentCompat.getParcelableExtra(intent, "photo_url", Uri::class.java)
            ?: return finish()
        binding.ocrImage.setImageURI(uri)
        // fromFilePath can throw for a Uri it cannot open; runCatching routes that to the fail
        // dialog and returns from initView before any recognizer is created.
        val image = runCatching { InputImage.fromFilePath(this, uri) }.getOrElse { return showFail() }
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer.process(image)
            .addOnSuccessListener { text ->
                if (text.text.isBlank()) {
                    showFail()
                } else {
                    setResult(RESULT_OK, Intent().putExtra("ocr_result", text.text))
                    finish()
                }
            }
            .addOnFailureListener { showFail() }
            .addOnCompleteListener { recognizer.close() }
    }

    private fun showFail() {
        // The dialog's callback finishes without calling setResult, so a failed read reaches the
        // caller as RESULT_CANCELED with no ocr_result.
        OcrFailDialog { finish() }.showSafely(supportFragmentManager)
    }
}
