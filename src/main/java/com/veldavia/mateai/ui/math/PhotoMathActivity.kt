/*
 * Shows a live back-camera preview with CameraX and lets the user either shoot a math photo or
 * pick one image from the gallery, then passes the image file path to PhotoAdjustActivity. On each
 * resume the screen checks camera permission, asking at most once per activity instance, and
 * startCamera binds the preview and capture use cases. takePicture depends on that binding having
 * created imageCapture, and toggleFlash depends on the camera reference it stores. The
 * isProcessing flag keeps captures from overlapping, and the pro icon is refreshed from the VIP
 * state on every resume.
 */
package com.veldavia.mateai.ui.math

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.util.Rational
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityPhotoMathBinding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.purchase.VipActivity
import com.veldavia.mateai.constant.PayScene
import com.veldavia.mateai.utils.GlideImageEngine
import tracking.ClickUtils
import com.google.common.util.concurrent.ListenableFuture
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.hjq.permissions.XXPermissions
import java.io.File
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

class PhotoMathActivity : BaseActivity<ActivityPhotoMathBinding>() {

    companion object Launcher {
        private const val TAG = "PhotoMathActivity"

        /**
         * Opens this screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, PhotoMathActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var imageCapture: ImageCapture
    private var camera: Camera? = null

    /**
     * True from the start of a capture until its saved or error callback runs, so taps made in
     * between are ignored.
     */
    private var isProcessing = false
    /**
     * Set before the request is made, so a denial followed by another onResume does not prompt
     * again; it resets only when a new instance is created.
     */
    private var cameraPermissionRequested = false

    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera(): Boolean {
        // Returns whether the block was queued on the view, not whether binding worked. The block
        // reads previewView's width and height for the viewport ratio, so it is queued on the view
        // rather than run at once.
        return binding.previewView.post {
            //获取相机Provider
            cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            // Runs on the main executor, so get() is called only after the future has completed
            // and binding happens on the main thread.
            cameraProviderFuture.addListener({
                //将你的相机和当前生命周期的对象绑定所需要的相机Provider
                val cameraProvider = cameraProviderFuture.get()
                //创建Preview： 实时预览的用例
                val cameraSelector =
                    CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()
                val preview = Preview.Builder().build().also {
                    //将Preview 和 PreviewView 关联起来
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }
                // ImageCapture
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setJpegQuality(100)
                    .build()
                // 设置ViewPort
                val viewPort = ViewPort.Builder(
                    Rational(binding.previewView.width, binding.previewView.height), 0
                ).apply {
                    // The viewport uses the preview view's aspect ratio (1080/1920 for a 1080x1920
                    // view) with FILL_CENTER, so preview and capture are cropped to the same
                    // centred region.
                    setScaleType(ViewPort.FILL_CENTER)   // 强制居中裁剪
                }.build()

                // 创建 UseCaseGroup 并设置 ViewPort
                val useCaseGroup = UseCaseGroup.Builder().apply {
                    addUseCase(preview)        // 添加预览
                    addUseCase(imageCapture)    // 添加拍照
                    setViewPort(viewPort)    // 设置裁剪区域
                }.build()
                // unbindAll comes first because onResume calls startCamera on every resume;
                // without it each call would try to bind another set of use cases. Failures are
                // only logged.
                try {
                    //重新绑定之前，需要取消绑定所有已绑定的对象
                    cameraProvider.unbindAll()
                    //将 cameraSelect 和  preview 绑定到生命周期对象上即可
                    // 绑定 viewPort
                    camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, useCaseGroup
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "绑定失败: ${e.message}")
                }
            }, ContextCompat.getMainExecutor(this))
        }
    }

    /**
     * True only if every listed permission is granted; with a single CAMERA entry, this is a check
     * of that one permission.
     */
    private fun checkCameras(context: Context): Boolean {
        val permissions = listOf(Manifest.permission.CAMERA)
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * Runs again after returning from the gallery, the VIP screen or the permission dialog, so the
     * camera is rebound and the icon reflects the current VIP state. If the request is denied,
     * nothing starts until a later resume finds the permission granted.
     */
    override fun onResume() {
        super.onResume()
        val userVip = UserRepository.isVip()
        binding.ivPro.setImageResource(
            if (userVip) R.mipmap.tab_ic_vip_act else R.mipmap.tab_ic_vip_def
        )
        if (checkCameras(context)) {
            startCamera()
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true
            // The callback's second argument is true only when every requested permission was
            // granted.
            XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                .request { _, all ->
                    if (all) startCamera()
                }
        }
    }

    override fun createBinding() = ActivityPhotoMathBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        bindClickListeners()
        //埋点：进页面
        Firebase.analytics.logEvent("math_visit_page", null)
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivPro.setOnClickListener {
            ClickUtils.trackClick(it)
            VipActivity.launch(context, PayScene.FromIcon)
        }
        // Opens a picker for a single image with preview, WebP, GIF and the in-picker camera
        // turned off.
        binding.ivGallery.setOnClickListener {
            ClickUtils.trackClick(it)
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isPreviewImage(false)
                .isWebp(false)
                .isGif(false)
                .isDisplayCamera(false)
                .setImageEngine(GlideImageEngine.Holder.instance)
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        // With at most one selection, index 0 is the chosen image. A null entry or
                        // path does nothing, and unlike the camera path this one finishes the
                        // screen.
                        result[0]?.path?.let { path ->
                            PhotoAdjustActivity.start(context, path)
                            finish()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
        binding.ivTakePicture.setOnClickListener {
            ClickUtils.trackClick(it)
            takePicture()
            Firebase.analytics.logEvent("math_click_photo", null)
        }
        binding.ivFlashLight.setOnClickListener {
            ClickUtils.trackClick(it)
            toggleFlash()
        }
    }

    private fun initStatusBar() {
        // Light status-bar icons over statusView, with a fixed dark navigation-bar colour.
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(false).navigationBarColor("#FF232547").init()
    }

    private fun takePicture() {
        // Returns early while a capture is pending or before startCamera has created imageCapture.
        if (isProcessing || !::imageCapture.isInitialized) return
        // The file name is fixed, so each capture overwrites the previous one in the cache
        // directory.
        val photoFile = File(context.cacheDir, "math_origin.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        Log.d(TAG, "开始拍摄")
        isProcessing = true
        // Fixes the capture rotation to the natural orientation, whatever the current display
        // rotation is.
        imageCapture.targetRotation = Surface.ROTATION_0
        imageCapture.takePicture(outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    isProcessing = false
                    Log.d(TAG, "拍摄成功: ${outputFileResults.savedUri}")
                    val savedUri = outputFileResults.savedUri ?: outputFileResults.savedUri
                    // If there is no saved URI or path, nothing is launched and this screen stays
                    // open; on success it also stays open, because it does not call finish.
                    savedUri?.path?.let {
                        //埋点：上传成功
                        Firebase.analytics.logEvent("math_upload_success", null)
                        PhotoAdjustActivity.start(context, it)
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    isProcessing = false
                    Log.e(TAG, "拍摄失败: ${exception.message}")
                }
            })
    }

    private fun toggleFlash() {
        // The torch state is read from the camera's LiveData. The torch turns on only when that
        // value is OFF; a null value turns it off, and with no bound camera nothing happens.
        val current = camera?.cameraInfo?.torchState?.value
        camera?.cameraControl?.enableTorch(current == TorchState.OFF)
        // 延迟更新UI确保状态已变更
        binding.ivFlashLight.postDelayed({
            binding.ivFlashLight.isSelected =
                camera?.cameraInfo?.torchState?.value == TorchState.ON
        }, 200)
    }
}
