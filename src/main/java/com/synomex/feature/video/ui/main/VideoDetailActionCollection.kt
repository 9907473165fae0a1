/*
 * Dispatches each VideoDetailAction2 from mainViewModel.actionFlow to the fragment or to
 * detailViewModel. collectLatest cancels a handler that is still suspended when a newer action
 * arrives. Several branches act only while detailViewModel.isPendingPlaying() is true.
 * ShowMoreBottomDialog and PageOpen are consumed with no effect.
 */
package com.synomex.feature.video.ui.main

import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.VideoDetailAction2
import com.synomex.feature.video.data.BottomMorePanelType
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
/**
 * 监听 VideoDetailAction2。
 * 这些 action 更偏向“谁去做什么”，比如显示面板、重新加载、上报观看时长。
 */
internal suspend fun VideoDetailV2Fragment.collectVideoDetailActions() {
        mainViewModel.actionFlow.collectLatest { action ->
            when (action) {
                VideoDetailAction2.RetryLoad -> {
                    // The interstitial check is sent only when both conditions hold and the
                    // details carry linkInfo; a missing unlock type is sent as 0, and the string
                    // tags the current vid and cid.
                    if (detailViewModel.isPendingPlaying() && detailViewModel.isEpisodeUnlocked()) {
                        val videoData = detailViewModel.detailStateFlow.value.details
                        videoData.linkInfo?.let {
                            detailViewModel.emitUiEvent(
                                VideoUiAction.CheckNeedShowInterstitialAd(
                                    videoData.unlockTypeValue?.value ?: 0,
                                    "activityEvent vid:${detailViewModel.currentVid} cid:${detailViewModel.currentCid}",
                                    detailViewModel.currentVid
                                )
                            )
                        }
                    }
                }

                VideoDetailAction2.ShowMoreBottomDialog -> {

                }

                VideoDetailAction2.ShowMoreSubtitle -> {
                    if (detailViewModel.isPendingPlaying()) {
                        LogHub.pageLog().d("onCreateView: ${detailViewModel.currentVid}")
                        showBottomMorePanel(BottomMorePanelType.Subtitles)
                    }
                }

                // This branch has no isPendingPlaying gate and re-renders from whatever
                // detailStateFlow currently holds.
                VideoDetailAction2.OtherFragmentPreLoad -> {
                    LogHub.pageLog().d("OtherFragmentPreLoad: ${detailViewModel.currentVid} ")
                    refreshVideoDetailsUi(detailViewModel.detailStateFlow.value)
                }

                VideoDetailAction2.ShowEpisodeOpen -> {
                    // The log runs for every ShowEpisodeOpen, but the panel opens only while
                    // isPendingPlaying is true.
                    LogHub.pageLog().d("initEvent: vid:${detailViewModel.currentVid} ${detailViewModel.isPendingPlaying()}")
                    if (detailViewModel.isPendingPlaying()) {
                        showEpisodePanel()
                    }

                }
                VideoDetailAction2.PlayNext -> {
                    detailViewModel.emitUiEvent(VideoUiAction.AutoCollectEpisode(true))
                }

                VideoDetailAction2.ReloadVideo -> {
                    // Reloads with the fragment's own videoId and currentCid, not with
                    // detailViewModel's current values.
                    detailViewModel.loadVideoDetails(videoId, currentCid, false)
                }

                VideoDetailAction2.PageOpen -> {


                }

                // Position and duration are read from the player when the action arrives; the
                // activity closes only from checkStatWatchVideo's callback, so the stat check
                // comes first.
                VideoDetailAction2.PageClose->{
                    val beans =
                        player.getPlaybackInfo().currentPosition
                    detailViewModel.checkStatWatchVideo(
                        beans,
                        player.getPlaybackInfo().duration,
                        true,
                        mainViewModel.dataState.value.dpSeeCount
                    ) {
                        mainViewModel.tryAction(VideoDetailAction.CloseActivity)
                    }
                }

                // Playback restarts only while isPendingPlaying is true.
                VideoDetailAction2.AdRefresh -> {
                    // 广告刷新
                    if (detailViewModel.isPendingPlaying()) {
                        startPlay()
                    }
                }

                // Sends the same stat report as PageClose but with false as the third argument,
                // and its callback sends VideoDetailConstants instead of closing.
                VideoDetailAction2.ScrollNext -> {
                    val beans =
                        player.getPlaybackInfo().currentPosition
                    detailViewModel.checkStatWatchVideo(
                        beans,
                        player.getPlaybackInfo().duration,
                        false,
                        mainViewModel.dataState.value.dpSeeCount
                    ) {
                        mainViewModel.tryAction(VideoDetailAction.VideoDetailConstants)
                    }
                }
            }
        }
    }
