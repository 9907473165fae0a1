/*
 * Adapts player event callbacks onto an optional state listener. A size change becomes onVideoSize
 * with a new VideoSize, readiness becomes onFirstFrame, and progress becomes a position change. A
 * null listener turns every call into a no-op.
 */
package com.synomex.video_sdk.exo.player.player

import androidx.media3.common.util.UnstableApi
import com.synomex.video_sdk.base.PlayerEventListener
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.VideoSize

@UnstableApi
class ForwardingRenderListener(
    private val listener: PlayerStateListener?,
) : PlayerEventListener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        listener?.onVideoSize(VideoSize(videoSize.width, videoSize.height))
    }

    override fun onReady() {
        listener?.onFirstFrame()
    }

    override fun onProgress(positionMs: Long) {
        listener?.onPositionChanged(positionMs)
    }
}
