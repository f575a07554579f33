/*
 * Plays a looping intro video inside playerView, chosen by the position argument. setUpVideoView
 * builds an ExoPlayer, points it at a raw resource, attaches it to the view and prepares it. It
 * then hands the player to PlayerLifecycleObserver, which pauses, resumes and releases it in step
 * with this fragment.
 */
package com.veldavia.mateai.ui.guide

import android.content.ContentResolver
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.veldavia.mateai.R
import com.veldavia.mateai.base.BaseFragment
import com.veldavia.mateai.databinding.FragmentIntroduceBinding

class IntroduceFragment : BaseFragment<FragmentIntroduceBinding>() {
    /**
     * Defaults to 0 when no arguments were set, which selects the customize-chat video.
     */
    val position by lazy { arguments?.getInt(ARG_EXTRA_POSITION) ?: 0 }

    companion object {
        const val ARG_EXTRA_POSITION = "arg_extra_position"
        fun newInstance(position: Int): IntroduceFragment {
            return IntroduceFragment().apply {
                arguments = bundleOf(ARG_EXTRA_POSITION to position)
            }
        }
    }

    private fun setUpVideoView() {
        val player = ExoPlayer.Builder(requireContext()).build().also {
            // Position 0 picks video_customize_chat; every other value, including 1, picks
            // video_ai.
            val resourceId =
                if (position == 0) R.raw.video_customize_chat else R.raw.video_ai
            val uri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .path(resourceId.toString()).build()
            // Playback starts on its own once prepare() below finishes, and REPEAT_MODE_ALL loops
            // it.
            it.playWhenReady = true
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.setMediaItem(MediaItem.fromUri(uri))
            it.addListener(PlayerListener())
        }
        binding.playerView.player = player
        binding.playerView.player?.prepare()
        binding.playerView.hideController()
        val progressBar =
            binding.playerView.findViewById<ProgressBar>(androidx.media3.ui.R.id.exo_buffering)
        // The buffering spinner is looked up by Media3's id and may be absent from the layout,
        // hence the null check.
        progressBar?.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        lifecycle.addObserver(PlayerLifecycleObserver(player, this))
    }

    override fun initView() {
        setUpVideoView()
    }

    override fun createBinding(): FragmentIntroduceBinding {
        return FragmentIntroduceBinding.inflate(layoutInflater)
    }
}
