/*
 * Requests one episode's detail over gRPC and applies the response to the view model. A preload
 * passes false as the request's third argument, while a normal load passes true. In the first
 * callback, the response is checked for head success before it touches any shared state. On
 * success, the detail is cached in `VideoDetailsDataSourceRepo`, the cover is shown once,
 * `detailState` is updated and lock or questionnaire events are emitted. The like-count reload and
 * the interstitial-ad check run whatever the head says. The second callback only logs and marks
 * the media network state `Available`.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.EpisodeStatusBinding
import com.synomex.base.common.eventbus.MediaNetworkState
import com.synomex.base.ext.CoilImages
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.isRspHeadSuccess

suspend fun VideoDetailViewModel.fetchEpisodeDetail(
    cid: String,
    vid: Int,
    isPreLoad: Boolean,
    forceRefresh: Boolean
) {
    LogHub.getLibxLog().d("剧集详情 cid: $cid, vid: $vid isPreLoad $isPreLoad")
    GrpcManager.getVideoService()
        .getEpisodeDetail(cid, vid, !isPreLoad)
        .execute()
        .handle(
            {
                // This local feeds only the log; the checks below read `statusValue` from the data
                // again.
                val status = it.data.statusValue
                LogHub.getMainLog().i("Lock $status" + "loadVideoDetails 剧集详情：${it.data.linkInfo}")
                // This runs before the head check, so `sourceTag` changes even when the response
                // head is not successful.
                sourceTag = ExoPlayerUtils.selectSubtitle(it.data.linkInfo?.langCaptionListList)

                // A null `rspHead` compares as not true, so the whole block is skipped.
                if (it.data.rspHead?.isRspHeadSuccess() == true) {
                    if (isPendingPlaying()) {
                        // The detail is cached only while playback is pending, so a background
                        // load leaves the repo alone.
                        VideoDetailsDataSourceRepo.episodeDetail =
                            it.data
                    }

                    if (it.data.linkInfo?.cover.orEmpty().isNotEmpty()) {
                        // Setting the flag first means later responses skip this branch until
                        // something clears it, so the cover event fires at most once.
                        if (likeState.value.networkVideoCoverShowed.not()) {
                            likeState.update { state ->
                                state.copy(networkVideoCoverShowed = true)
                            }
                            val actualCoverUrl = it.data.linkInfo?.cover.orEmpty()
                            val resolvedCoverUrl = CoilImages.resolveVideoUrl(actualCoverUrl)
                            val videoCoverShow =
                                VideoCoverShow(true, resolvedCoverUrl)
                            emitUiEvent(
                                VideoUiAction.ShowVideoCover(
                                    videoCoverShow
                                )
                            )
                        }
                    }

                    // This caches the detail as preloaded only for the playing vid and only when
                    // it is not locked.
                    if (VideoDetailsDataSourceRepo.isPlayingVid(currentVid)) {
                        if (it.data.statusValue != EpisodeStatusBinding.LOCK) {
                            VideoDetailsDataSourceRepo.preloadedDetail = it.data
                        }
                    }

                    // 剧集详情获取更新 UI
                    viewModelScope.launch {
                        // A forced refresh flips the current flag so the state always changes
                        val resolvedForceRefresh = if (forceRefresh) {
                            // For example, with a stored flag of false, the first forced call
                            // writes true and the next writes false. Each forced call therefore
                            // differs from the previous state.
                            !detailState.value.forceRefresh
                        } else {
                            detailState.value.forceRefresh
                        }
                        detailState.update { state ->
                            state.copy(
                                forceRefresh = resolvedForceRefresh,
                                cid = cid,
                                details = it.data
                            )
                        }
                        // A locked episode still updates the state above and then asks the UI to
                        // check the purchase display.
                        if (it.data.statusValue == EpisodeStatusBinding.LOCK) {
                            LogHub.getDefaultLog()
                                .d("$currentVid" + "loadVideoDetails: statusValue :详情为锁定状态 " + "$currentCid" + " ")
                            emitUiEvent(
                                VideoUiAction.CheckDisplayBuyWhenLockStatus(
                                    "lock"
                                )
                            )
                        }
                        // The questionnaire dialog is offered only when both the server asks for
                        // it and playback is pending.
                        if (it.data.needQuestionnaire && isPendingPlaying()) {
                            emitUiEvent(VideoUiAction.DialogForUserPrefer)
                        }
                    }
                }
                // This sits outside the head check, so likes reload even when the response head
                // failed.
                viewModelScope.launch {
                    loadLikeCount()
                }
                if (isPendingPlaying() && isEpisodeUnlocked()) {
                    viewModelScope.launch {
                        // A null unlock type is sent as 0.
                        emitUiEvent(
                            VideoUiAction.CheckNeedShowInterstitialAd(
                                it.data.unlockTypeValue?.value ?: 0,
                                "getDetail vid:$currentVid cid:$currentCid",
                                currentVid
                            )
                        )
                    }
                }
            },
            {
                LogHub.getDefaultLog().d("loadVideoDetails: 剧集详情请求失败")
                // On failure the detail state is left unchanged and only the network state is
                // reset.
                changMediaNetworkState(MediaNetworkState.Available)
            }
        )
}
