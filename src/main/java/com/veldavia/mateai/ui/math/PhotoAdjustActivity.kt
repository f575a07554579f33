/*
 * Lets the user turn a photo and crop it before it goes back to the caller. initView decodes the
 * photo from EXTRA_PATH into photo, which rotate replaces with a turned copy. confirm reads the
 * crop overlay, maps its box through the inverse of ivPhoto's image matrix into bitmap pixels, and
 * writes that region as a JPEG in the cache directory. Its path is returned as the activity
 * result.
 */
package com.veldavia.mateai.ui.math

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityAdjustPhotoBinding
import com.veldavia.mateai.widget.CropArea
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/**
 * Shows the photo PhotoMathActivity took or picked, lets the user turn it and drag the crop box
 * (CropArea over the photo), and returns the crop as a JPEG file path (EXTRA_CROP_PATH).
 */
class PhotoAdjustActivity : BaseActivity<ActivityAdjustPhotoBinding>() {

    companion object {
        const val EXTRA_PATH = "extra_path"
        const val EXTRA_CROP_PATH = "extra_crop_path"

        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, PhotoAdjustActivity::class.java).putExtra(EXTRA_PATH, path))
        }
    }

    /**
     * The bitmap currently shown; rotate replaces it and confirm crops from it, so the crop always
     * follows the latest rotation.
     */
    private var photo: Bitmap? = null

    override fun createBinding() = ActivityAdjustPhotoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false).init()
        // Decodes scaled down to fit 2048 by 2048; a missing extra leaves photo null, and rotate
        // and confirm then do nothing.
        photo = intent.getStringExtra(EXTRA_PATH)?.let { ImageUtils.getBitmap(File(it), 2048, 2048) }
        binding.ivPhoto.setImageBitmap(photo)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivRetake.setOnClickListener {
            // Opens the capture screen again and closes this one rather than returning to it.
            PhotoMathActivity.start(this)
            finish()
        }
        binding.ivRotate.setOnClickListener { rotate() }
        binding.clConfirm.setOnClickListener { confirm() }
    }

    private fun rotate() {
        val bitmap = photo ?: return
        // Turns the current photo 90° clockwise on each tap, so four taps bring it back upright.
        val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f) }, true)
        photo = turned
        binding.ivPhoto.setImageBitmap(turned)
    }

    /** Maps the crop box from screen to photo pixels, writes that part and returns its path. */
    private fun confirm() {
        val bitmap = photo ?: return
        // Looks for the crop overlay among the root's direct children only; first() throws if
        // there is none.
        val cropArea = (0 until binding.root.childCount).map { binding.root.getChildAt(it) }.filterIsInstance<CropArea>().first()
        val box = RectF(cropArea.cropRect)
        // Moves the box from the overlay's coordinates into ivPhoto's. E.g. overlay top 100 and
        // photo top 40 shifts the box down by 60.
        box.offset(cropArea.left - binding.ivPhoto.left.toFloat(), cropArea.top - binding.ivPhoto.top.toFloat())
        val toPhoto = Matrix()
        // imageMatrix maps bitmap pixels to view pixels, so its inverse takes the box back into
        // bitmap pixels.
        binding.ivPhoto.imageMatrix.invert(toPhoto)
        toPhoto.mapRect(box)
        // The clamps keep at least a 1×1 region inside the bitmap; e.g. a box starting at -20
        // starts at 0, and one past the right edge ends at the width.
        val left = box.left.toInt().coerceIn(0, bitmap.width - 1)
        val top = box.top.toInt().coerceIn(0, bitmap.height - 1)
        val right = box.right.toInt().coerceIn(left + 1, bitmap.width)
        val bottom = box.bottom.toInt().coerceIn(top + 1, bitmap.height)
        val crop = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        // The file name is fixed, so each confirm overwrites the previous crop.
        val file = File(cacheDir, "math_crop.jpg")
        // JPEG at quality 90; use closes the stream even if compress throws.
        file.outputStream().use { crop.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The path reaches only a caller that started this screen for a result.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CROP_PATH, file.path))
        finish()
    }
}
