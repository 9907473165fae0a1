/*
 * Bridges player callbacks into Compose state owned by the caller. The first start or the first
 * rendered frame marks the video as played, errors are stored in playbackException, and every
 * playback state change is copied into playbackState. The binding and canPlayVideo are only used
 * in log messages. Size, completion and playing-state callbacks are ignored, and isLooping reports
 * false.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import app.log.LogHub
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayLogHelper
import com.synomex.video_sdk.base.PlaybackListener
import com.synomex.video_sdk.base.VideoSize2

class ForYouDebugPlayerListener(
    private val binding: VideoInfoBinding,
    private val canPlayVideo: Boolean,
    private val isPlayedVideo: MutableState<Boolean>,
    private val playbackState: MutableIntState,
    private val playbackException: MutableState<MicoPlaybackException?>,
) : PlaybackListener {
    override fun onFirstStart() {
        // Both this and onRenderedFirstFrame write true, so whichever fires first marks the video
        // as played.
        isPlayedVideo.writeIsPlayedVideo(true)
        LogHub.renderLog().d("ForYouVideoPlayer:onFirstStart title${binding.title} " +
                "vid = ${binding.vid} canPlayVideo$canPlayVideo")
    }

    override fun onRenderedFirstFrame(renderTime: Long) {
        isPlayedVideo.writeIsPlayedVideo(true)
        LogHub.renderLog().i("${PlayLogHelper.tag()} foryouforyou:onRenderedFirstFrame title${binding.title} " +
                "vid = ${binding.vid} canPlayVideo$canPlayVideo")
    }

    override fun onPlayerError(error: MicoPlaybackException) {
        playbackException.writePlaybackException(error)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The this qualifier is needed because the parameter shadows the playbackState field.
        this.playbackState.writePlayerPlaybackState(playbackState)
        LogHub.playLog().i("foryou onPlaybackStateChanged $playbackState")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize2) {
    }

    override fun onCompletion() {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun isLooping(): Boolean {
        return false
    }
}
