/*
 * Translates ExoPlayer listener callbacks into calls on an optional PlayerStateListener. Playback
 * state and is-playing changes pass through unchanged. Errors are wrapped in a
 * MicoPlaybackException with a normalized code and the localized message. A null listener makes
 * every callback a no-op beyond the super calls.
 */
package com.synomex.video_sdk.exo.player.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayerStateListener

class PlayerEventForwarder(
    private val listener: PlayerStateListener?,
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        listener?.onPlaybackStateChanged(playbackState)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        listener?.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Codes 2001 through 2004 all collapse into 2001, so the listener sees one code for that
        // group, and any other code passes through unchanged. Example: 2003 becomes 2001, while
        // 2005 stays 2005.
        val code = when {
            error.errorCode == 2001
                    || error.errorCode == 2002
                    || error.errorCode == 2003
                    || error.errorCode == 2004 -> 2001

            else -> error.errorCode
        }

        listener?.onPlayerError(
            MicoPlaybackException(code, error.localizedMessage)
        )
    }

}
