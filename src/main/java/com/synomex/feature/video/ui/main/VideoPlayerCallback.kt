/*
 * Turns player callbacks into state for the video detail screen: each PlayerStateListener method
 * updates state flows on the fragment's detailViewModel, sends actions to mainViewModel, and
 * drives fragment.player by casting it to PlayerControl, PlayerViewController or
 * PlaybackController, so the player must implement all three or the cast throws.
 * onPlaybackStateChanged treats states 1 to 4 as idle, buffering, ready and ended, as its own
 * labels say. The fragment's job field is shared: the buffering branch cancels and relaunches it,
 * and the ready branch cancels it. Errors and retries are acted on only while the view model is
 * both pending-playing and playing-and-unlocked.
 */
package com.synomex.feature.video.ui.main

import analytics.PlayerAnalytics
import analytics.PlayerAnalyticsEvent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zalrimex.utils.NetworkUtil
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.dialog.review.ReviewDialog
import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.VideoDetailAction2
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.protobuf.PbVideoSvr.PlayEvent
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlaybackController
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.PlayerViewController
import com.synomex.video_sdk.base.VideoSize
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub

/**
 * Holds no state of its own; every read and write goes through the fragment passed in, so
 * callbacks only make sense while that fragment and its view models are alive.
 */
class VideoPlayerCallback(private val fragment: VideoDetailV2Fragment) : PlayerStateListener {
    override fun onVideoSize(
        videoSize: VideoSize
    ) {
        LogHub.getDefaultLog()
            .d("readyToAddAnalytics: onVideoSizeChangedFunc cid${fragment.detailViewModel.currentVid} videoSize:${videoSize.width} * ${videoSize.height}}")
        // The two updates run as separate atomic steps, so a collector may briefly see the new
        // video size before frameTimeSuccess turns true.
        fragment.detailViewModel.playState.update { it.copy(nowSelectVideoSize = videoSize) }
        fragment.detailViewModel.playState.update { it.copy(frameTimeSuccess = true) }
    }
    override fun onFirstFrame() {
        LogHub.getDefaultLog()
            .d("readyToAddAnalytics: firstStartFunction ${fragment.detailViewModel.currentVid}")

        // Fires a preload action on the main view model once the first frame is reported.
        fragment.mainViewModel.dispatchAction(VideoDetailAction2.OtherFragmentPreLoad)
    }

    override fun onPositionChanged(positionMs: Long) {
        LogHub.getDefaultLog().d("readyToAddAnalytics:${fragment.detailViewModel.currentVid} $positionMs")
        // Each position callback overwrites firstFrameTime with the latest position, so it holds
        // the most recent position, not the first one.
        fragment.detailViewModel.playState.update { it.copy(firstFrameTime = positionMs) }
        fragment.detailViewModel.emitUiEvent(VideoUiAction.ShowVideoCover(VideoCoverShow(false, "")))
        fragment.detailViewModel.emitUiEvent(VideoUiAction.CountDownViewDuration)
        if(fragment.detailViewModel.isPendingPlaying()){
            fragment.mainViewModel.tryAction(VideoDetailAction.PendingPlayStart)
        }
        // The READY branch of onPlaybackStateChanged mutes the player and hides its controls; the
        // steps here unmute it and enable the controls again once position updates arrive.
        fragment.listener?.onRelease()
        (fragment.player as PlayerControl).setMuted(false)
        (fragment.player as PlayerViewController).setControlsEnabled(true,true)
        
    }

    override fun onPlayerError(
        error: MicoPlaybackException
    ) {
        // Errors outside pending-playing plus playing-and-unlocked are dropped completely,
        // including the final state change; shouldRetry uses the same condition.
        if(fragment.detailViewModel.isPendingPlaying() && fragment.detailViewModel.isPlayingAndUnlocked()){
            LogHub.getLibxLog().e("`播放器错误 onPlayerError `: $error  [code:${error.errorCode}] vid:${fragment.detailViewModel.currentVid} cid:${fragment.detailViewModel.currentCid}")
            fragment.detailViewModel.detailState.update {
                it.copy(playerErrorCode = error.errorCode, playerErrorMessage = error.errorMeg)
            }
            when(error.errorCode){
                // 网络断开
                2001 -> {
                    (fragment.player as PlayerViewController).setMaxBitrate(4)
                    fragment.lifecycleScope.launch {
                        NetworkLostChecker(fragment).checkNetworkLost()
                    }
                }
                4003 -> {
                    // A 4003 error whose message contains format_supported=YES is only logged; any
                    // other 4003 message shows a toast with the code and message.
                    if(error.errorMeg.orEmpty().contains("format_supported=YES")){
                        LogHub.getDefaultLog().d("onPlayerError: 本地格式支持，但会先抛出错误,")
                    }else{
                        ToastHelper.showToast(
                            "[${error.errorCode}] ${error.message} "
                        )
                    }
                }
                // Code 9999 shows no toast; it is passed to the main view model as a PlayerError
                // action.
                9999 -> {
                    fragment.mainViewModel.tryAction(VideoDetailAction.PlayerError)
                }
                else -> {

                    ToastHelper.showToast(
                        "[${error.errorCode}] ${error.message} "
                    )
                }
            }

            // Runs after every handled error code, so each handled error ends with the ThirdEvent
            // play state.
            fragment.detailViewModel.changeVideoPlayState(VideoMainEvent.ThirdEvent)
        }
    }

    /**
     * Retries are allowed under exactly the condition that makes onPlayerError handle an error.
     */
    override fun shouldRetry(): Boolean {
        return fragment.detailViewModel.isPendingPlaying() && fragment.detailViewModel.isPlayingAndUnlocked()
    }

    override fun onBufferProgress(
        from: Int,
        to: Int,
        percent: Int
    ) {
        // An all-zero callback is skipped; for example (0, 0, 5) is reported with bufferLevels
        // "0,0,5", while (0, 0, 0) reports nothing.
        if (from != 0 || to != 0 || percent != 0) {
            // 上报 BufferProgress 事件（缓冲信息）
            PlayerAnalytics.report(
                event = PlayerAnalyticsEvent.BufferProgress,
                netType = NetworkUtil.getNetType(fragment.context),
                cid = fragment.detailViewModel.currentCid,
                vid = fragment.detailViewModel.currentVid.toString(),
                position = (fragment.player as PlayerControl).getPlaybackInfo().currentPosition,
                url = fragment.detailViewModel.getEpisodeDetail().linkInfo?.multiRateM3u8 ?: "",
                bufferLevels = "$from,$to,$percent",
                playerType = PlayerConfig.sdkType.toString()
            )
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Only the change to playing is reported; a pause sends no analytics event.
        if (isPlaying) {
            // 上报 Play 事件
            PlayerAnalytics.report(
                event = PlayerAnalyticsEvent.Play,
                netType = NetworkUtil.getNetType(fragment.context),
                cid = fragment.detailViewModel.currentCid,
                vid = fragment.detailViewModel.currentVid.toString(),
                position = (fragment.player as PlayerControl).getPlaybackInfo().currentPosition,
                url = fragment.detailViewModel.getEpisodeDetail().linkInfo?.multiRateM3u8 ?: "",
                bufferLevels = "",
                playerType = PlayerConfig.sdkType.toString()
            )
        }

        fragment.detailViewModel.playState.update { it.copy(playerIsPlaying = isPlaying) }
        // isReporting guards the start, so state reporting starts only on the first change to
        // playing while it is not already running.
        if (!fragment.detailViewModel.isReporting && isPlaying) {
            fragment.detailViewModel.startReportPlayerState()
        }
        LogHub.getMainLog()
            .i("onIsPlayingChanged: $isPlaying vid:${fragment.detailViewModel.currentVid} isPendingPlaying:${fragment.detailViewModel.isPendingPlaying()}")

        if (isPlaying) {
            // Watch reports are sent here only after hasReported is true, with source label
            // onIsPlayingChanged and value 1.
            if (fragment.detailViewModel.hasReported) {
                fragment.reportWatch("onIsPlayingChanged", 1)
            }
            fragment.detailViewModel.emitUiEvent(VideoUiAction.AutoCollectEpisode(false))
        }
        // Sends true only when the player is below state 3 (idle or buffering), not playing, and
        // pending-playing. For example, a stop while buffering (2) sends true, while a pause in
        // ready (3) sends false.
        if ((fragment.player as PlayerControl).getPlaybackInfo().playbackState < 3  && !isPlaying && fragment.detailViewModel.isPendingPlaying()
        ) {
            fragment.mainViewModel.tryAction(
                VideoDetailAction.PlayStateChanged(
                    true,
                    fragment.detailViewModel.isPlayingAndUnlocked()
                )
            )
        } else {
            fragment.mainViewModel.tryAction(
                VideoDetailAction.PlayStateChanged(
                    false,
                    fragment.detailViewModel.isPlayingAndUnlocked()
                )
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        LogHub.getLibxLog()
            .i("onPlaybackStateChanged vid${fragment.detailViewModel.currentVid} playbackState=$playbackState")
        // sb only holds a label for the log line at the end; the work is done inside each branch.
        val sb = when (playbackState) {
            1 -> {
                LogHub.getLibxLog()
                    .d("cid${fragment.detailViewModel.currentCid}: vid${fragment.detailViewModel.currentVid} : 播放器为IDLE闲置状态")
                "ExoPlayer.STATE_IDLE      -"
            }

            2 -> {
                LogHub.getLibxLog()
                    .d("cid${fragment.detailViewModel.currentCid}: vid${fragment.detailViewModel.currentVid} : 播放器为STATE_BUFFERING加载状态")
               
                // While buffering in fullscreen, a ready and unlocked player moves straight to
                // ThirdEvent. Otherwise, if it is still unlocked, the pending delayed update is
                // cancelled and relaunched, so only one DelayedStateUpdate runs at a time.
                if ((fragment.player as PlayerViewController).isFullscreen() && (fragment.player as PlayerControl).isReady() && fragment.detailViewModel.isPlayingAndUnlocked()) {
                    fragment.detailViewModel.changeVideoPlayState(VideoMainEvent.ThirdEvent)
                } else {
                    if ((fragment.player as PlayerViewController).isFullscreen()) {
                        if (fragment.detailViewModel.isPlayingAndUnlocked()) {
                            fragment.job.cancel()
                            fragment.job = fragment.lifecycleScope.launch {
                                DelayedStateUpdate(fragment).updateState()
                            }
                        }
                    }
                }
                // Runs on every buffering state, whether or not the fullscreen branches matched.
                fragment.lifecycleScope.launch {
                    NetworkLostChecker(fragment).checkNetworkLost()
                }
                "ExoPlayer.STATE_BUFFERING -"
            }

            3 -> {
                LogHub.getLibxLog()
                    .d("cid=${fragment.detailViewModel.currentCid}: vid=${fragment.detailViewModel.currentVid} 播放器为STATE_READY准备就绪状态")
                (fragment.player as PlayerViewController).setControlsVisible(false)
                (fragment.player as PlayerControl).setMuted(true)
                // Cancels any DelayedStateUpdate launched by the buffering branch, so reaching
                // ready stops that delayed update.
                fragment.job.cancel()
                (fragment.player as PlaybackController).setPlaybackMode(fragment.detailViewModel.currentVid)
                "ExoPlayer.STATE_READY     -"
            }

            4 -> {
                // With a zero duration the review check and the play event are both skipped, but
                // logging, the view-duration increment and switchNext still run.
                if ((fragment.player as PlayerControl).getPlaybackInfo().duration != 0L) {
                    if(VideoDetailsDataSourceRepo.isBackgroundNotified){
                        if(AccountManager.getSession() != null){
                            // Each ended video with a nonzero duration adds one to the session
                            // count while isBackgroundNotified is set; at the fifth ending the
                            // count goes from 4 to 5 and the dialog is shown.
                            AccountManager.getSession()!!.currentFreeCount += 1
                            // 计数超过 4 时弹出评价弹窗
                            if(AccountManager.getSession()!!.currentFreeCount > 4){
                                val videodata = VideoDetailsDataSourceRepo.videoInfo
                                // Falls back to "0" when no video info is held, so the dialog
                                // always receives a REVIEW_CID argument.
                                val cid = videodata?.cid ?: "0"
                                // Playback moves to the next video only once the dialog calls its
                                // completion callback.
                                val listener = { fragment.switchNext() }
                                val dialog = ReviewDialog()
                                try {
                                    val bundle = Bundle()
                                    bundle.putString("REVIEW_CID", cid)
                                    dialog.arguments = bundle
                                    dialog.show()
                                    dialog.onCompleteCallback = listener
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Returning here skips the play event, the view-duration increment
                                // and the direct switchNext below; moving on is left to the dialog
                                // callback.
                                return
                            }
                        }
                    }


                    // Reads the player's current state again rather than using playbackState;
                    // inside this branch a value of 4 maps to End, while 2 or 3 map to PLAY.
                    fragment.detailViewModel.sendPlayEvent(
                        when ((fragment.player as PlayerControl).getPlaybackInfo().playbackState) {
                            2 -> PlayEvent.PLAY
                            3 -> PlayEvent.PLAY
                            4 -> PlayEvent.End
                            else -> PlayEvent.UNRECOGNIZED
                        },
                        (fragment.player as PlayerControl).getPlaybackInfo().duration,
                        (fragment.player as PlayerControl).getPlaybackInfo().currentPosition
                    )
                }

                LogHub.getLibxLog().i("cid" + "${fragment.detailViewModel.currentCid}" + ": vid" + "${fragment.detailViewModel.currentVid}" + " 播放器为STATE_ENDED结束播放状态")
                // Runs for every ended video that did not return early for the review dialog.
                fragment.detailViewModel.incrementViewDuration()
                (fragment.player as PlayerViewController).setControlsVisible(false)
                // Moves to the next video straight after the controls are hidden.
                fragment.switchNext()
               
                "ExoPlayer.STATE_ENDED     -"
            }

            else -> "UNKNOWN_STATE             -"
        }
        // States outside 1 to 4 are only logged, with the UNKNOWN_STATE label.
        LogHub.getLibxLog().d("changed state to $sb")
    }

}
