/*
 * Recovers an ExoPlayer after any playback error by seeking to the start, preparing again and
 * resuming playback once ready.
 */
package com.veldavia.mateai.ui.aivideo

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class RestartOnErrorListener(
    private val player: ExoPlayer
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        player.seekTo(0)
        player.prepare()
        player.playWhenReady = true
    }

}
