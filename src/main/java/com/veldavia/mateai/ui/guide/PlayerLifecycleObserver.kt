/*
 * Keeps an ExoPlayer in step with an IntroduceFragment's lifecycle. It pauses on pause and plays
 * on resume; on destroy it releases the player and detaches it from playerView.
 */
package com.veldavia.mateai.ui.guide

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleObserver(
    private val player: ExoPlayer, private val fragment: IntroduceFragment
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        player.release()
        fragment.binding.playerView.player = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        player.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        player.play()
    }
}
