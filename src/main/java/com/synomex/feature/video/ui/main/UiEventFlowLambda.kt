/*
 * Turns each UI event from the detail view model into work on the fragment, its player, its view
 * models and the timers. Events are collected with collectLatest, so a newer event cancels
 * handling of an older one that is still suspended. The auto-collect branch launches its own
 * coroutine in the view model scope, so it runs on past that cancellation. The cover, statistics
 * and dialog branches read the view model's state flows when the event arrives. The two timers are
 * stored on the view model and are created here only when they are not already running.
 */
package com.synomex.feature.video.ui.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.video.R
import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.ui.dialog.UserPreferDialog
import com.synomex.util.Timer
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.PlayerViewController
import app.log.LogHub
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UiEventFlowLambda(private val fragment: VideoDetailV2Fragment) {
    /**
     * 统一事件处理流程
     */
    suspend operator fun invoke() {
        // Suspends for as long as the collecting coroutine lives, so cancelling that coroutine is
        // the way to stop handling events.
        fragment.detailViewModel.uiEventFlow.collectLatest { event ->
            LogHub.mainLog.i("VideoDetailFragment \u4e8b\u4ef6\u53d1\u9001: ${event.uiEvent}")
            when (event.uiEvent) {
                // Init produces no action.
                VideoUiAction.Init -> {}
                is VideoUiAction.ShowVideoCover -> {
                    val currentPlayState = fragment.detailViewModel.playStateFlow.value
                    val newLikeState = event.uiEvent.videoCoverShow
                    // 已出首帧、要求展示封面且是当前播放的视频时忽略
                    if ((currentPlayState.firstFrameTime <= 0) || (!event.uiEvent.videoCoverShow.show) || (fragment.videoId != VideoDetailsDataSourceRepo.playingVid)) {
                        // likeState keeps the latest accepted cover request even when the player
                        // UI below is left unchanged.
                        fragment.detailViewModel.likeState.update {
                            it.copy(videoCoverShow = newLikeState)
                        }
                        //是否显示封面,如是封面，需要控制播放器的界面
                        if (event.uiEvent.videoCoverShow.show) {
                            // Showing a cover puts its url on the player, shows the back button
                            // and hides the player controls.
                            LogHub.defaultLog.d("Event ShowVideoCover :\u5c55\u793a\u5c01\u9762: ${fragment.detailViewModel.currentCid}  Vid:${fragment.detailViewModel.currentVid} \u4e8b\u4ef6\u63a5\u53d7 ${event.uiEvent.videoCoverShow.url}")
                            (fragment.player as PlayerControl).showMessage(event.uiEvent.videoCoverShow.url, true)
                            (fragment.player as PlayerControl).setRenderMode(4)
                            fragment.binding.backButton.visibility = View.VISIBLE
                            (fragment.player as PlayerControl).setControlsVisible(false)
                        } else {
                            // Hiding only undoes a cover that is on screen, which needs the back
                            // button still visible from an earlier show. The episode status must
                            // also be NORMAL, so for any other status the cover and the back
                            // button stay.
                            if (fragment.binding.backButton.visibility == View.VISIBLE && fragment.detailViewModel.detailStateFlow.value.details.statusValue == EpisodeStatusBinding.NORMAL) {
                                LogHub.defaultLog.i("Event ShowVideoCover :\u6d88\u9664\u5c01\u9762: cid ${fragment.detailViewModel.currentCid} \$${fragment.detailViewModel.currentVid}")
                                (fragment.player as PlayerControl).showMessage("", false)
                                fragment.binding.backButton.visibility = View.GONE
                                (fragment.player as PlayerControl).setRenderMode(4)
                            }
                        }
                    }
                }
                is VideoUiAction.CountDownViewDuration -> {
                    // 两个计时器未在运行时才重新创建并启动
                    with(fragment.detailViewModel) {
                        // isRunning != true holds for a null timer and for a stopped one, so
                        // repeated events never start a second watch timer while one runs.
                        if (watchTimer?.isRunning != true) {
                            watchTimer = Timer(this.viewModelScope).apply {
                                // With Long.MAX_VALUE repeats the timer runs on; it counts only
                                // while shouldStopWatchTimer returns false.
                                this.setRepeatTimes(Long.MAX_VALUE)
                                this.shouldTick = { !shouldStopWatchTimer() }
                                this.onTick = { onWatchTimerTick() }
                                this.onFinish = { }
                            }
                            // start runs only after apply has set every callback, so the first
                            // tick already sees them.
                            watchTimer?.start()
                        }

                        // The release timer is checked on its own, so one timer can be recreated
                        // while the other keeps running.
                        if (releaseTimer?.isRunning != true) {
                            releaseTimer = Timer(this.viewModelScope).apply {
                                // As above, this timer counts only while shouldStopReleaseTimer
                                // returns false.
                                this.setRepeatTimes(Long.MAX_VALUE)
                                this.shouldTick = { !shouldStopReleaseTimer() }
                                this.onTick = { onReleaseTimerTick() }
                                this.onFinish = { }
                            }
                            releaseTimer?.start()
                        }
                    }
                }

                is VideoUiAction.CheckDisplayBuyWhenLockStatus -> {
                    fragment.checkDisplayBuyWhenLockStatus("Event")
                }

                is VideoUiAction.AutoCollectEpisode -> {
                    // Nothing happens until the repository has video info. The launch in the view
                    // model scope is not cancelled when collectLatest moves on to the next event.
                    fragment.detailViewModel.dataSourceRepo.videoInfo?.let { videoDetailInfoBinding ->
                        fragment.detailViewModel.viewModelScope.launch {
                            LogHub.defaultLog.d(
                                "onIsPlayingChanged: isPendingPlaying: ${fragment.detailViewModel.currentVid} \$+repo${VideoDetailsDataSourceRepo.lastPlayedVid}"
                            )
                            // Auto-collect goes ahead only while the view model reports playback
                            // as pending.
                            if (!fragment.detailViewModel.isPendingPlaying()) {
                                return@launch
                            }
                            val currentCollectState =
                                fragment.videoActCollectViewModel?.collectState?.value
                            // Without a session, verify falls back to false. A missing collect
                            // state is passed as not collected.
                            val verify = AccountManager.getSession()?.verifyAutoCollection(
                                videoDetailInfoBinding, currentCollectState?.isCollected ?: false,
                                fragment.detailViewModel.currentVid
                            ) ?: false
                            // An unlock event forces the collect attempt even when the session
                            // check fails.
                            if (verify || event.uiEvent.isUnlock) {
                                // 校验挂起后重新读取收藏状态
                                val latestCollectState =
                                    fragment.videoActCollectViewModel?.collectState?.value
                                // A null state means there is nothing to act on, and an already
                                // collected series is left alone, so toggleCollect runs only from
                                // the uncollected state.
                                if (latestCollectState == null || latestCollectState.isCollected) {
                                    return@launch
                                }

                                fragment.videoActCollectViewModel?.toggleCollect(
                                    fragment.detailViewModel.currentVid,
                                    fragment.detailViewModel.playStateFlow.value.viewDuration,
                                    fragment.detailViewModel.currentCid,
                                    isAutoCollect = true
                                )
                                // The toast is shown right after toggleCollect is requested.
                                ToastHelper.showToast(ResourceUtils2.getString(R.string.str_add_saveseries_done))
                            }
                        }
                    }
                }

                is VideoUiAction.CheckNeedShowInterstitialAd -> {
                    // The main view model makes the ad decision; this branch only forwards the
                    // event's type, source and vid.
                    fragment.mainViewModel.onAction(
                        VideoDetailAction.ShowInterstitialAd(
                            event.uiEvent.type,
                            event.uiEvent.from,
                            event.uiEvent.vid
                        )
                    )
                }

                is VideoUiAction.CheckStatWatchVideo -> {
                    val nowVideoCurrentPosition = event.uiEvent.nowVideoCurrentPosition
                    // Position and duration are read from the player when the event is handled;
                    // the event's own position is used only for the check below.
                    var position = fragment.player.getPlaybackInfo().currentPosition
                    var duration = fragment.player.getPlaybackInfo().duration
                    // A player duration of -1 is replaced by the event's position. For example,
                    // duration -1 with nowVideoCurrentPosition 42000 reports 42000 as the
                    // duration.
                    if (duration == -1L) {
                        duration = nowVideoCurrentPosition
                    }
                    val viewData = fragment.mainViewModel.dataState.value
                    // The third argument is always false on this path. The trailing lambda asks
                    // the main view model to run VideoDetailConstants.
                    fragment.detailViewModel.checkStatWatchVideo(
                        position,
                        duration,
                        false,
                        viewData.dpSeeCount
                    ) {
                        fragment.mainViewModel.tryAction(VideoDetailAction.VideoDetailConstants)
                    }
                }

                VideoUiAction.DialogForUserPrefer -> {
                    LogHub.mainLog.i("DialogForUserPrefer show")
                    // 要求 fragment 已附加
                    fragment.requireContext()
                    val info = UserPreferDialog.Builder(
                        fragment.detailViewModel.currentCid,
                        fragment.detailViewModel.currentVid.toString()
                    )
                    val dialog = UserPreferDialog()
                    val bundle = Bundle()
                    // The builder is passed to the dialog as a Parcelable argument under the key
                    // info.
                    bundle.putParcelable("info", info)
                    dialog.arguments = bundle
                    dialog.setDimBehind(0.3f)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                    // Playback resumes from the dismiss callback, matching the pause below; both
                    // calls pass the same reason string.
                    dialog.onDismiss = { fragment.playPlayer("UserPreferDialog") }
                    fragment.pausePlayer("UserPreferDialog", false)
                }

                // Unspecified is matched and ignored.
                VideoUiAction.Unspecified -> {

                }

            }

        }
    }
}
