/*
 * Shows a finished generation result: the TaskDetail passed to start() supplies media_url, which
 * loops in an ExoPlayer built through VideoCacheManager.createDataSourceFactory(). Tapping the
 * player opens VideoPlayActivity with the same URL. Save and the popup's Share entry both pass
 * through checkAlbumPermission and then downloadVideo. downloadVideo fetches the URL with OkHttp
 * into a cache file, copies that file to the gallery, and hands the gallery Uri either to a toast
 * or to a share chooser. One lifecycle observer drives the player's play, pause and release.
 */
package com.veldavia.mateai.ui.aivideo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.huoshan.TaskDetail
import com.veldavia.mateai.databinding.ActivityVideoSuccessBinding
import com.veldavia.mateai.databinding.PopupGenerateMoreBinding
import com.veldavia.mateai.respository.VideoCacheManager
import com.veldavia.mateai.utils.copyFileToGallery
import com.veldavia.mateai.utils.kt.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.hjq.permissions.XXPermissions

class VideoSuccessActivity : BaseActivity<ActivityVideoSuccessBinding>() {
    companion object {
        const val EXTRA_TASK_RESULT = "intent_task_result"

        fun start(context: Context, taskDetail: TaskDetail) {
            Intent(context, VideoSuccessActivity::class.java)
                .apply { putExtra(EXTRA_TASK_RESULT, taskDetail) }
                .also { context.startActivity(it) }
        }
    }

    /**
     * Because of !!, opening this screen without a TaskDetail extra throws on first access, which
     * happens in setUpPlayerView during initView.
     */
    private val taskDetail: TaskDetail by lazy {
        intent.getParcelableExtra(EXTRA_TASK_RESULT)!!
    }

    /**
     * The same value serves as the player's media item and as the download URL, so what plays and
     * what gets saved come from one address.
     */
    private val videoUrl: String by lazy {
        taskDetail.media_url
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setUpPlayerView()
        setupClickListeners()
    }

    override fun createBinding(): ActivityVideoSuccessBinding =
        ActivityVideoSuccessBinding.inflate(layoutInflater)

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    /**
     * Built the same way as in VideoPlayActivity.setUpVideoView: both players get their media
     * source from VideoCacheManager.createDataSourceFactory().
     */
    private fun setUpPlayerView() {
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(VideoCacheManager.createDataSourceFactory())
            .build()
            .apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                setMediaItem(MediaItem.fromUri(videoUrl))
                addListener(object : Player.Listener {})
            }

        // prepare() is reached through the view's player, which at this point is the player that
        // was just built.
        binding.playerView.player = player
        binding.playerView.player?.prepare()
        binding.playerView.hideController()

        // 缓冲时用白色 Loading 指示器
        binding.playerView
            .findViewById<ProgressBar?>(
                androidx.media3.ui.R.id.exo_buffering,
            )
            ?.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)

        // onResume restarts a clip paused by onPause when this screen returns. This includes
        // returning from VideoPlayActivity.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                player.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                player.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                player.release()
                binding.playerView.player = null
            }
        })
    }

    /**
     * Tapping the player starts VideoPlayActivity, which makes this screen's onPause pause its own
     * player. Save runs saveVideo only after checkAlbumPermission calls back.
     */
    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivMore.setOnClickListener { showMorePopup() }
        binding.tvSave.setOnClickListener { checkAlbumPermission { saveVideo() } }
        binding.playerView.setOnClickListener {
            VideoPlayActivity.start(this, videoUrl)
        }
    }

    private fun showMorePopup() {
        val popupView = layoutInflater.inflate(
            R.layout.popup_generate_more,
            null
        )
        // The last argument makes the popup focusable. Each entry dismisses the popup before it
        // acts.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )
        val popupBinding = PopupGenerateMoreBinding.bind(popupView)
        popupBinding.clShare.setOnClickListener {
            popupWindow.dismiss()
            checkAlbumPermission { downloadAndShare() }
        }
        popupBinding.clReport.setOnClickListener {
            popupWindow.dismiss()
            // 举报操作，例如显示一个Toast提示
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
        }

        // 设置背景和其他属性
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The popup is anchored below ivMore, with a vertical offset of 14 dp converted to pixels
        // by dp2px.
        popupWindow.showAsDropDown(binding.ivMore, 0, dp2px(14))
    }


    /**
     * Share uses the same download and gallery copy as Save, but sends the resulting gallery Uri
     * to a share chooser instead of showing a toast.
     */
    private fun downloadAndShare() {
        downloadVideo(videoUrl) { uri ->
            shareVideo(uri)
        }
    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the gallery Uri. createChooser shows
     * the picker even when a default handler exists.
     */
    fun shareVideo(uri: Uri) {
        Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.also { context.startActivity(Intent.createChooser(it, "Share")) }
    }

    private fun saveVideo() {
        downloadVideo(videoUrl) { uri -> showSavedToast(uri) }
    }

    /**
     * From API 29 (Q) onward the callback runs at once with no request. Below that, it runs only
     * when both storage permissions are granted, and nothing happens if either one is refused.
     */
    fun checkAlbumPermission(onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onGranted()
        } else {
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
                .request { _, allGranted ->
                    if (allGranted) {
                        // launchWhenCreated runs the callback in lifecycleScope once the lifecycle
                        // is at least CREATED.
                        lifecycleScope.launchWhenCreated { onGranted() }
                    }
                }
        }
    }

    @Suppress("CallbackMethodName")
    fun downloadVideo(url: String, onResult: (Uri) -> Unit) {
        // Both callbacks dismiss the loading dialog first, so it closes whether the request fails
        // or returns a response.
        showLoadingDialog()

        // A new OkHttpClient is created for each download. enqueue runs the call asynchronously
        // and reports back through the callbacks below.
        okhttp3.OkHttpClient()
            .newCall(
                okhttp3.Request.Builder()
                    .url(url)
                    .build(),
            )
            .enqueue(
                object : okhttp3.Callback {
                    override fun onFailure(call: okhttp3.Call, e: IOException) {
                        dismissLoadingDialog()
                        ToastUtils.showLong("Download failed: ${e.message ?: "Unknown error"}")
                    }

                    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                        dismissLoadingDialog()
                        // A non-success status closes the response and returns before any cache
                        // file is created.
                        if (!response.isSuccessful) {
                            response.close()
                            ToastUtils.showLong("Download failed: Server error")
                            return
                        }
                        val inputStream = response.body?.byteStream()
                        // The file is named with the current time in milliseconds plus .mp4, so
                        // downloads started in different milliseconds get different names. The
                        // false argument truncates any existing file instead of appending to it.
                        val tempFile = File(context.cacheDir, "${System.currentTimeMillis()}.mp4")
                        val outputStream = FileOutputStream(tempFile, false)

                        if (inputStream != null) {
                            inputStream.use { input ->
                                outputStream.use { output ->
                                    input.copyTo(output)
                                    // This runs after copyTo has written the whole body into the
                                    // cache file. copyFileToGallery gets that file and its name,
                                    // and a null result counts as failure.
                                    val uri = tempFile.copyFileToGallery(
                                        context,
                                        tempFile.name,
                                        null,
                                    )
                                    // The cache file is deleted only after the gallery copy
                                    // succeeds, and onResult receives the gallery Uri rather than
                                    // the cache path.
                                    if (uri != null) {
                                        tempFile.delete()
                                        onResult(uri)
                                    } else {
                                        ToastUtils.showLong("Download failed: Unable to save file")
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showLong("Download failed: No response body")
                        }
                    }
                },
            )
    }

    private fun showSavedToast(uri: Uri) {
        ToastUtils.showShort("Video saved to gallery.")
    }
}
