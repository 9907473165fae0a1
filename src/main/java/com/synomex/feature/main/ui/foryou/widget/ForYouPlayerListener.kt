/*
 * Turns player callbacks into Compose state for one For You video. First-frame and position
 * updates mark the video started, and playback state and errors are copied out. Events are logged
 * with the video's ids and tag, and retrying is always declined.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.VideoSize
import app.log.LogHub
class ForYouPlayerListener(
    val videoInfo: VideoInfoBinding,
    val tag: String,
    val canPlayVideo: Boolean,
    val firstStartState: MutableState<Boolean>,
    val playbackState: MutableIntState,
    val errorState: MutableState<MicoPlaybackException?>
) : PlayerStateListener {

    override fun onFirstFrame() {
        firstStartState.value = (true)
        LogHub.main().d("" + PlayerConfig.playerTag + " ForYouVideoPlayer:onFirstStart title${videoInfo.title} vid = ${videoInfo.vid} tag=${tag} canPlayVideo${canPlayVideo}")
    }

    override fun onVideoSize(videoSize: VideoSize) {
    }

    override fun onPositionChanged(position: Long) {
        // Sets the same flag as onFirstFrame, so either callback marks the video started.
        firstStartState.value = true
        LogHub.main().i(PlayerConfig.playerTag + ":onRenderedFirstFrame cid = ${videoInfo.cid} vid = ${videoInfo.vid} tag=${tag} canPlayVideo${canPlayVideo}")
    }

    override fun onBufferProgress(
        bufferPercent: Int,
        totalBufferedDuration: Int,
        currentPlaybackPosition: Int
    ) {
    }

    override fun shouldRetry(): Boolean {
        return false
    }

    override fun onPlaybackStateChanged(state: Int) {
        // The raw state integer from the player is stored unchanged.
        playbackState.intValue = state
        LogHub.video().i(PlayerConfig.playerTag + " foryou onPlaybackStateChanged " + state)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onPlayerError(error: MicoPlaybackException) {

        // Only the latest error is kept, and nothing here clears it.
        errorState.value = error
    }
}
