/*
 * Turns player callbacks for one recommended video into Compose state: a first-frame flag, a flag
 * that the video has reached ready at least once, and a loading flag. While buffering, the loading
 * flag is set at once if the video has already been ready, otherwise after a delay. Reaching ready
 * clears loading and cancels the shared scope. Reaching the end rewinds and replays. The player is
 * read from a Ref when each callback runs, so nothing is called while its element is null.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.VideoSize
import com.synomex.video_sdk.exo.player.player.LinkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CommendRetirePlayerListener(
    val linkInfo: LinkInfo,
    val isFirstFrameShow: MutableState<Boolean>,
    val player: Ref.ObjectRef<PlayerControl?>,
    val coroutineScope: CoroutineScope,
    val canPlayVideo: Boolean,
    val isPlayedVideo: MutableState<Boolean>,
    val showLoading: MutableState<Boolean>
) :
    PlayerStateListener {
    override fun onFirstFrame() {
        LogHub.playerLog().i("${PlayerConfig.playerTag} onRenderedFirstFrame:首帧出来啦 cid = ${linkInfo.cid} vid = ${linkInfo.vid}")
        isFirstFrameShow.value = true
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // idle
            1 -> {
                LogHub.appLog().d("ComposeForExoplayer: 看一下STATE_IDLE")
            }

            // buffering
            2 -> {
                LogHub.appLog().d("ComposeForExoplayer: 看一下STATE_BUFFERING${isPlayedVideo.value}")
                // Rebuffering after the first ready state shows loading right away. Initial
                // buffering does so only when playback is allowed, and only after 2000 ms.
                if (isPlayedVideo.value) {
                    showLoading.value = true
                } else if (canPlayVideo) {
                    // If ready arrives within those 2000 ms, cancelling the scope stops this job,
                    // so the loading flag is never set.
                    coroutineScope.launch {
                        delay(2000)
                        showLoading.value = true
                    }
                }
            }

            // ready
            3 -> {
                LogHub.appLog().d("ComposeForExoplayer: 看一下STATE_READY")
                isPlayedVideo.value = true
                showLoading.value = false
                // Cancelling the whole scope also drops any pending delayed loading job. Later
                // buffering still works because it takes the isPlayedVideo path, which launches
                // nothing.
                coroutineScope.cancel()
            }

            // ended: loop from the start
            4 -> {
                // State 4 means ended. Seeking to 0 and playing again loops the video.
                player.element?.seekTo(0)
                player.element?.play()
            }
        }
    }

    override fun shouldRetry(): Boolean {
        return true
    }

    override fun onPlayerError(error: MicoPlaybackException) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onVideoSize(videoSize: VideoSize) {
    }

    override fun onPositionChanged(positionMs: Long) {
    }

    override fun onBufferProgress(
        bufferedPosition: Int, bufferedPercentage: Int, totalBufferedDuration: Int
    ) {
    }

}
