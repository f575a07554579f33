/*
 * Shows the generated image of a finished task and lets the user save it, share it, or open it
 * full screen. The TaskDetail arrives as a Parcelable intent extra and is read lazily, and its
 * media_url is loaded into the main image view with Glide. Saving and sharing follow one path:
 * saveImage handles storage permission on older Android versions, and downloadImage fetches the
 * bitmap and writes it with saveBitmap. Only a non-null Uri from that write leads to the success
 * toast and, when requested, the system share sheet.
 */
package com.veldavia.mateai.ui.aivideo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.huoshan.TaskDetail
import com.veldavia.mateai.databinding.ActivityImageSuccessBinding
import com.veldavia.mateai.databinding.PopupGenerateMoreBinding
import com.veldavia.mateai.ui.text2img.ImageDetailActivity
import com.veldavia.mateai.utils.saveBitmap
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions

class ImageSuccessActivity : BaseActivity<ActivityImageSuccessBinding>() {
    /**
     * Read on first access, which happens in initView through imageUrl, so a missing extra fails
     * as soon as the screen builds.
     */
    val taskDetail: TaskDetail by lazy { readTaskDetail() }

    val imageUrl: String by lazy { readMediaUrl() }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initClickListeners()

        Glide.with(this)
            .load(imageUrl)
            .into(binding.ivGenerateImage)
    }

    /**
     * callSystemShare defaults to false, so the save button only stores the image, while the
     * menu's share entry passes true.
     */
    fun saveImage(url: String, callSystemShare: Boolean = false) {
        // On API 29 and above the download runs directly with no permission request; older
        // versions need both storage permissions first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadImage(url, callSystemShare)
        } else {
            // 旧版本需要申请存储权限
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { _, all ->
                    if (all.not()) {
                        // If any permission is denied, nothing happens and no message is shown.
                        return@request
                    }

                    // launchWhenCreated runs the download once the lifecycle is at least CREATED.
                    lifecycleScope.launchWhenCreated {
                        downloadImage(url, callSystemShare)
                    }
                }
        }
    }

    private fun downloadImage(url: String, callSystemShare: Boolean) {
        // 使用Glide下载图片
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The file name is the current time in milliseconds plus ".jpg", so each save
                    // normally gets a new name.
                    val uri = resource.saveBitmap(
                        this@ImageSuccessActivity,
                        "${System.currentTimeMillis()}.jpg"
                    )

                    // A null Uri means the write failed; in that case no toast appears and no
                    // share starts.
                    if (uri != null) {
                        // 显示保存成功提示
                        ToastUtils.showLong("Image saved to gallery~")
                        if (callSystemShare) {
                            shareImage(uri)
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // A failed download shows only this toast, so nothing is saved or shared.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.showLong("Failed to download image")
                }
            })
    }

    fun initClickListeners() {
        binding.ivBack.setOnClickListener { finish() }

        binding.ivMore.setOnClickListener {
            showMoreMenu()
        }

        binding.tvSave.setOnClickListener {
            // taskDetail.media_url is the same value that imageUrl holds.
            saveImage(taskDetail.media_url)
        }

        binding.ivGenerateImage.setOnClickListener {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@ImageSuccessActivity,
                binding.ivGenerateImage, // 目标 View
                "ivShareImage" // 共享元素名称，需与目标 Activity 中的布局名称一致
            )

            // The options bundle carries the shared-element transition from the image view into
            // the detail screen.
            ImageDetailActivity.start(this@ImageSuccessActivity, imageUrl, options.toBundle())
        }
    }

    fun showMoreMenu() {
        // A new view and popup are created each time the menu opens.
        val contentView = layoutInflater.inflate(R.layout.popup_generate_more, null)
        // 创建 PopupWindow 并设置大小
        val popupWindow = PopupWindow(
            contentView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        val popupViewBinding = PopupGenerateMoreBinding.bind(contentView)

        // Sharing first saves the image to the gallery, then opens the share sheet with the Uri
        // from that save.
        popupViewBinding.clShare.setOnClickListener {
            popupWindow.dismiss()
            saveImage(imageUrl, true)
        }

        popupViewBinding.clReport.setOnClickListener {
            popupWindow.dismiss()
            // Report sends nothing and only thanks the user.
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
        }

        // 为了实现点击外部自动消失的功能，还需要背景支持。
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 显示PopupWindow，这里以显示在按钮下方为例
        popupWindow.showAsDropDown(binding.ivMore, 0, dp2px(14))
    }


    /**
     * The non-null assertion throws if the activity was started without a TaskDetail under
     * EXTRA_TASK_RESULT.
     */
    private fun readTaskDetail(): TaskDetail {
        return intent.getParcelableExtra(EXTRA_TASK_RESULT)!!
    }

    private fun readMediaUrl() = taskDetail.media_url

    /**
     * 分享已保存的图片到其他应用
     * @param uri 图片的 URI
     */
    private fun shareImage(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // This grants the receiving app read access to the content Uri, which it could not
            // open otherwise.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // 启动分享选择器
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                "Share Image"
            )
        )
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView) // 设置视图用于透明状态栏占位
            .statusBarDarkFont(false, 0.2f) // 根据需要决定状态栏图标颜色
            .init()
    }

    override fun createBinding(): ActivityImageSuccessBinding {
        return ActivityImageSuccessBinding.inflate(layoutInflater)
    }

    companion object {
        const val EXTRA_TASK_RESULT = "intent_task_result"

        fun start(context: Context, taskResult: TaskDetail) {
            val intent = Intent(context, ImageSuccessActivity::class.java).apply {
                putExtra(EXTRA_TASK_RESULT, taskResult)
            }
            context.startActivity(intent)
        }
    }
}
