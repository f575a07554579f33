/*
 * Lets the user take or pick one image in a bottom dialog and hands back the path of a smaller
 * copy. The first path from each picker result goes to compressPhoto. On the IO dispatcher,
 * compressPhoto turns content URIs into files, downsamples and rescales the image to fit 512 by
 * 512, and writes it as WEBP into the cache directory. It then calls onImageSelected on the main
 * thread. The back key finishes the host activity.
 */
package com.veldavia.mateai.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.base.BaseDialogFragment
import com.veldavia.mateai.base.BaseDialogFragment.DialogParams
import com.veldavia.mateai.databinding.DialogVisualInputBinding
import com.veldavia.mateai.utils.GlideImageEngine
import com.veldavia.mateai.utils.KeyboardUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.UriUtils
import java.io.File
import java.io.IOException

class VisualInputDialog : BaseDialogFragment<DialogVisualInputBinding>() {

    /**
     * Receives the absolute path of the compressed file; if it is null, the result is dropped
     * without notice.
     */
    var onImageSelected: ((String) -> Unit)? = null

    override fun createParams() = DialogParams().apply {
        cancelable = false
        canceledOnTouchOutside = false
        gravity = Gravity.BOTTOM
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun createBinding() =
        DialogVisualInputBinding.inflate(layoutInflater)

    override fun initView() {
        setUpEvents()
        // Returning true consumes the back key, so it finishes the whole activity rather than
        // being handled as a normal dialog back press.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().finish()
                true
            } else false
        }
    }

    private fun setUpEvents() {
        binding.clCamera.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {}
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        lifecycleScope.launchWhenCreated {
                            // A null or empty result does nothing; otherwise only the first item's
                            // path is used.
                            if (!result.isNullOrEmpty()) {
                                val path = result[0].path
                                compressPhoto(path)
                            }
                        }
                    }
                })
        }

        binding.clChooseImage.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            // Single selection with direct return ends the picker as soon as one image is tapped,
            // with no preview.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Holder.instance)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {}
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        lifecycleScope.launchWhenCreated {
                            if (!result.isNullOrEmpty()) {
                                val path = result[0].path
                                compressPhoto(path)
                            }
                        }
                    }
                })
        }
    }

    private fun compressPhoto(photoPath: String) = lifecycleScope.launch(Dispatchers.IO) {
        Log.d(TAG, "原始图片路径: $photoPath")
        // Pickers can return either a content: URI string or a plain file path, and UriUtils turns
        // the URI form into a File.
        val isContentUri = photoPath.startsWith("content:")
        val actualFile = if (isContentUri) {
            UriUtils.uri2File(Uri.parse(photoPath))
        } else File(photoPath)

        // Compress into the cache dir as WEBP under a timestamp file name
        val compressPhoto = try {
            // compressToFile throws on input it cannot decode, and any exception ends the
            // coroutine here, so onImageSelected is not called for that pick.
            compressToFile(
                actualFile, 512f, 512f, 80, System.currentTimeMillis().toString(),
                Bitmap.CompressFormat.WEBP, requireContext().cacheDir.absolutePath
            )
        } catch (e: Exception) {
            Log.e(TAG, "图片压缩失败: $photoPath", e)
            return@launch
        }
        if (isContentUri) {
            // Only a File resolved from a content URI is marked for deletion; a file the picker
            // gave by path is left in place.
            actualFile.deleteOnExit()
        }

        // onImageSelected therefore always runs on the main thread.
        withContext(Dispatchers.Main) {
            Log.d(TAG, "压缩后图片路径: ${compressPhoto.absolutePath}")
            onImageSelected?.invoke(compressPhoto.absolutePath)
        }
    }

    /**
     * Scales the image down to fit maxWidth x maxHeight (keeping its proportions) and writes it as
     * dir/name in the given format.
     */
    private fun compressToFile(
        file: File, maxWidth: Float, maxHeight: Float, quality: Int, name: String,
        format: Bitmap.CompressFormat, dir: String
    ): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sampleSize = 1
        // Doubles the sample size while one more halving still keeps both sides at or above the
        // limit. For example, 4000x3000 against 512 goes from 1 to 2 to 4, giving 1000x750, and
        // stops there because 500x375 would fall below.
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("Cannot decode ${file.absolutePath}")
        // The factor is capped at 1, so smaller images are never enlarged. Continuing the example,
        // min(1, 0.512, 0.683) = 0.512 turns 1000x750 into 512x384.
        val scale = minOf(1f, maxWidth / bitmap.width, maxHeight / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        // The name is the caller's millisecond timestamp, so each pick writes a new file in the
        // given directory.
        val output = File(dir, name)
        output.outputStream().use { scaled.compress(format, quality, it) }
        return output
    }

    companion object {
        const val TAG = "VisualInputDialog"
    }
}
