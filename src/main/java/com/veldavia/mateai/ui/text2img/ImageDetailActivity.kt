/*
 * Shows a full-screen preview of an image given by URL, and lets the user save it to the gallery
 * or save it and then share it. Callers open it through start, which puts the URL in the intent;
 * imageUrl reads that extra lazily on first use. initView sets up the status bar, loads the
 * preview with Glide and wires the back, download and share buttons. Download and share both go
 * through downloadAndSavedGallery, which saves directly on Android Q and above and asks for
 * storage permissions first on older versions. The bitmap is then fetched by Glide, saved under a
 * timestamp name and, for share, passed to a system chooser.
 */
package com.veldavia.mateai.ui.text2img

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityImageDetailBinding
import com.veldavia.mateai.utils.saveBitmap
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.gms.internal.mlkit_vision_text_common.hXS.KmNum
import com.gyf.immersionbar.ImmersionBar
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions

class ImageDetailActivity : BaseActivity<ActivityImageDetailBinding>() {
    companion object {
        const val EXTRA_IMAGE_URL = "intent_image_url"

        /**
         * The optional options bundle is passed straight to startActivity, so callers can supply
         * activity options such as a transition.
         */
        fun start(context: Context, imageUrl: String, options: Bundle? = null) {
            val intent = Intent(context, ImageDetailActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageUrl)
            }
            context.startActivity(intent, options)
        }
    }

    /**
     * Read on first use; the !! throws if the activity was started without EXTRA_IMAGE_URL, so
     * start is the expected way in.
     */
    private val imageUrl by lazy { intent.getStringExtra(EXTRA_IMAGE_URL)!! }

    override fun createBinding(): ActivityImageDetailBinding {
        return ActivityImageDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        loadPreviewImage()
        bindClickListeners()
    }

    private fun initStatusBar() {
        // statusView serves as the status bar's placeholder view, and the status bar icons are
        // kept light.
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivDownload.setOnClickListener { downloadAndSavedGallery(imageUrl) }
        // Share reuses the download path with callSystemShare set, so the image is always saved to
        // the gallery before it is shared.
        binding.ivShare.setOnClickListener { downloadAndSavedGallery(imageUrl, callSystemShare = true) }
    }

    fun loadPreviewImage() {
        Glide.with(this)
            .load(imageUrl)
            .into( binding.ivShareImage)
    }

    private fun downloadAndSavedGallery(imgUrl: String, callSystemShare: Boolean = false) {
        // From Android Q (API 29), scoped storage lets the app add images to the shared gallery
        // without the legacy storage permissions, so the permission request is only made below
        // that version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadToGallery(imgUrl, callSystemShare)
        } else {
            XXPermissions.with(this)
                .permission(KmNum.AczblqiKTZ, "android.permission.READ_EXTERNAL_STORAGE")
                .request { _, allGranted ->
                    if (allGranted) {
                        // The save runs only when every requested permission is granted; if any is
                        // denied, nothing happens.
                        lifecycleScope.launchWhenCreated {
                            downloadToGallery(imgUrl, callSystemShare)
                        }
                    }
                }
        }
    }

    private fun downloadToGallery(url: String, share: Boolean) {
        // The image is loaded again as a Bitmap, separately from the preview ImageView, because
        // saveBitmap needs the decoded pixels.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A millisecond timestamp forms the name, e.g. 1700000000000.jpg, so two saves
                    // made at different moments get different names.
                    val name = "${System.currentTimeMillis()}.jpg"

                    // saveBitmap yields the saved item's Uri or null; when it is null, neither the
                    // toast nor the share runs.
                    val uri = resource.saveBitmap(this@ImageDetailActivity, name)
                    if (uri != null) {
                        ToastUtils.showLong("Image saved to gallery")

                        if (share) {
                            shareImageUri( uri)
                        }
                    }
                }

                // Nothing keeps a reference to the bitmap after it is saved, so there is nothing
                // to release here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.showLong("Failed to download image")
                }

            })
    }

    private fun shareImageUri(uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets whichever app is picked in the chooser read the content Uri without holding
            // storage permission itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context. startActivity(Intent.createChooser(intent, "Share Image"))
        ToastUtils.showLong("uri:$uri")
    }
}
