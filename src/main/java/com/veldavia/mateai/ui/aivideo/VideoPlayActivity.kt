/*
 * Plays one video URL full screen in a loop, with the status bar hidden and a back button that
 * closes the screen. initView sets up the bar, the back button and an ExoPlayer that builds its
 * media source through VideoCacheManager.createDataSourceFactory(). A lifecycle observer then ties
 * the player's play, pause and release to the activity's resume, pause and destroy events.
 */
package com.veldavia.mateai.ui.aivideo

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.veldavia.mateai.base.BaseActivity
import com.veldavia.mateai.databinding.ActivityVideoPlayBinding
import com.veldavia.mateai.respository.VideoCacheManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>() {
    companion object {
        const val EXTRA_VIDEO_URL = "video_url"

        /**
         * The URL goes in under EXTRA_VIDEO_URL and is read back lazily through videoUrl with the
         * same key.
         */
        fun start(context: Context, videoUrl: String) {
            Intent(context, VideoPlayActivity::class.java)
                .apply { putExtra(EXTRA_VIDEO_URL, videoUrl) }
                .also { context.startActivity(it) }
        }
    }

    /**
     * Overridden with an empty body, so the BaseActivity implementation of lockPortrait does not
     * run for this screen.
     */
    override fun lockPortrait() {}

    /**
     * A missing extra becomes an empty string, not null, so MediaItem.fromUri is still given a
     * non-null value.
     */
    val videoUrl: String by lazy { intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty() }

    override fun initView(savedInstanceState: Bundle?) {
        setupStatusBar()
        setupBackButton()
        setUpVideoView()
    }

    override fun createBinding(): ActivityVideoPlayBinding =
        ActivityVideoPlayBinding.inflate(layoutInflater)

    private fun setupBackButton() {
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * The player is a local value, so the lifecycle observer below is what keeps hold of it for
     * play, pause and release.
     */
    fun setUpVideoView() {
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(VideoCacheManager.createDataSourceFactory())
            .build()
            .apply {
                // With playWhenReady, playback starts once prepare() has buffered enough, and
                // REPEAT_MODE_ONE loops the same clip.
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                setMediaItem(MediaItem.fromUri(videoUrl))
                addListener(object : Player.Listener {
                })
            }

        binding.playerView.player = player
        binding.playerView.player?.prepare()
        binding.playerView.hideController()

        // 缓冲时用白色 Loading 指示器
        binding.playerView
            .findViewById<ProgressBar?>(
                androidx.media3.ui.R.id.exo_buffering,
            )
            ?.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                player.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                player.pause()
            }

            // Release comes first, and then the view's reference is cleared, so the view no longer
            // points at a player that has been released.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                player.release()
                binding.playerView.player = null
            }
        })
    }
}
