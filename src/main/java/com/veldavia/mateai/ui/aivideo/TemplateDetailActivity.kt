/*
 * Previews a generation template and hands it back to the caller when the user chooses to use it.
 * The template arrives as a Parcelable extra. A video template plays muted and looping in an
 * ExoPlayer whose play, pause and release follow the activity lifecycle, while an image template
 * is drawn with Fresco, including animated frames. Non-VIP users also see a native ad whose
 * destruction is tied to the same lifecycle. The use button returns the template with RESULT_OK,
 * so callers launch the intent from createIntent for a result.
 */
package com.veldavia.mateai.ui.aivideo

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.veldavia.mateai.R
import com.veldavia.mateai.ad.AdManager
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.bean.huoshan.GenerateTemplate
import com.veldavia.mateai.bean.huoshan.isImage
import com.veldavia.mateai.bean.huoshan.isVideo
import com.veldavia.mateai.databinding.ActivityTemplateDetailBinding
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.respository.VideoCacheManager
import com.blankj.utilcode.util.ToastUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.gyf.immersionbar.ImmersionBar

class TemplateDetailActivity : BaseActivity<ActivityTemplateDetailBinding>() {

    val template: GenerateTemplate by lazy { readTemplate() }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()

        // If the template is neither a video nor an image, neither branch runs, so both views keep
        // their layout visibility and no media loads.
        if (template.isVideo()) {
            binding.ivTemplate.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            setUpPlayerView()
        } else if (template.isImage()) {
            binding.ivTemplate.visibility = View.VISIBLE
            binding.playerView.visibility = View.GONE
            loadCoverImage()
        }
        initClickListeners()

        loadNativeAd()
    }

    override fun createBinding(): ActivityTemplateDetailBinding {
        return ActivityTemplateDetailBinding.inflate(layoutInflater)
    }

    private fun loadNativeAd() {
        // VIP users never request an ad; the ad slot is simply hidden.
        if (UserRepository.instance.isVip()) {
            binding.adTemplate.setVisibility(View.GONE)
            return
        }

        // On success the slot is shown and bound to the ad, and the ad is destroyed with this
        // activity through NativeAdDestroyObserver; on failure the slot is hidden.
        AdManager.requestAd(
            lifecycleOwner = this,
            adUnitId = "ca-app-pub-0000000000000000/0000000000",
            onAdReady = { nativeAd ->
                binding.adTemplate.setVisibility(View.VISIBLE)
                binding.adTemplate.setVisibility(View.VISIBLE)
                binding.adTemplate.setNativeAd(nativeAd)
                lifecycle.addObserver(NativeAdDestroyObserver(nativeAd))
            },
            onAdFailed = {
                binding.adTemplate.setVisibility(View.GONE)
            }
        )
    }

    private fun initClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivReport.setOnClickListener {
            ToastUtils.showShort(R.string.thanks_for_your_feedback)
        }
        // The caller receives the same template back under EXTRA_TEMPLATE in the result intent.
        binding.tvUse.setOnClickListener {
            val data = Intent().apply {
                putExtra(EXTRA_TEMPLATE, template)
            }
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun readTemplate(): GenerateTemplate {
        // The non-null assertion throws if the activity was started without a template extra.
        return intent.getParcelableExtra(EXTRA_TEMPLATE)!!
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView) // 设置视图用于透明状态栏占位
            .statusBarDarkFont(false, 0.2f) // 根据需要决定状态栏图标颜色
            .init()
    }

    fun loadCoverImage() {
        // Decoding all frames together with auto-play lets animated covers play; progressive
        // rendering shows partial images while they load, and tap-to-retry is off.
        val request = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(template.cover_url))
            .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodeAllFrames(true).build())
            .setProgressiveRenderingEnabled(true)
            .build()

        // 构造DraweeController
        val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
            .setAutoPlayAnimations(true)
            .setTapToRetryEnabled(false)
            .build()

        binding.ivTemplate.controller = controller
    }

    fun setUpPlayerView() {
        val builder = ExoPlayer.Builder(this)
        // Video data is read through VideoCacheManager's data source factory, so playback goes
        // through its cache.
        builder.setMediaSourceFactory(VideoCacheManager.createDataSourceFactory())
        val exoPlayer = builder.build()
        exoPlayer.volume = 0f
        exoPlayer.playWhenReady = true
        // The player is muted, starts as soon as it is ready and repeats the single item
        // endlessly.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.setMediaItem(MediaItem.fromUri(template.video_url))
        // Any playback error restarts the video from the beginning.
        exoPlayer.addListener(RestartOnErrorListener(exoPlayer))
        binding.playerView.player = exoPlayer
        binding.playerView.player?.prepare()
        binding.playerView.hideController()

        // exo_buffering is the buffering spinner in Media3's default player layout; the safe call
        // skips tinting if the layout has no such view.
        val progressBar =
            binding.playerView.findViewById<ProgressBar>(androidx.media3.ui.R.id.exo_buffering)
        progressBar?.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)

        // 跟随页面生命周期播放、暂停和释放播放器
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                exoPlayer.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                exoPlayer.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                exoPlayer.release()
                binding.playerView.setPlayer(null)
            }
        })
    }

    companion object {

        const val EXTRA_TEMPLATE = "extra_template"

        /**
         * Returns the intent instead of starting it, so the caller can launch it and receive the
         * chosen template as a result.
         */
        fun createIntent(context: Context, template: GenerateTemplate): Intent {
            return Intent(context, TemplateDetailActivity::class.java).apply {
                putExtra(EXTRA_TEMPLATE, template)
            }
        }
    }
}
