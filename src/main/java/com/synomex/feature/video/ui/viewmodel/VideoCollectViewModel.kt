/*
 * Toggles whether a video is collected. Each call reads the current uiState to choose collect or
 * cancel, records a statistics event for the current screen source, then sends the request over
 * gRPC. uiState changes only after the server reports success. One flag blocks new calls while a
 * request is pending, and both the success and failure paths reset it. Because uiState starts null
 * and is copied with a safe call, nothing is emitted until some other code sets a first
 * CollectInfo.
 */
package com.synomex.feature.video.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.stat.mtd.StatMtdCollectionUtils
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.stat.mtd.StatMtdEvent
import com.synomex.common.stat.mtd.StatMtdSource
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import app.log.LogHub
import com.synomex.protobuf.PbVideoSvr.VideoCollectAction
import com.synomex.protobuf.PbVideoSvr.VideoCollectSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoCollectViewModel : ViewModel() {

    private var collectEnabled = true //收藏请求进行中时禁用收藏，防止重复点击
    /**
     * Detail or Feed selects the matching stat call below; any other source records no video
     * event.
     */
    private var statSource: StatMtdSource = StatMtdSource.Feed


    val uiState = MutableStateFlow<CollectInfo?>(null)

    fun setVideoCollect(cid: String, episode: Int, matrixIndex: Int, isAutoCollect:Boolean = false) {
        if (!collectEnabled) {
            return
        }
        var isCollected = false
        // A null state counts from 0, so a first collect gives 1.
        var collectNum = uiState.value?.collectNum ?: 0L
        var action =VideoCollectAction.COLLECT
        var statEvent: StatMtdEvent
        // Auto collect always takes the collect branch, even when the video is already collected,
        // so it never cancels.
        if (uiState.value?.isCollected == true && !isAutoCollect) {
            // 已收藏,取消收藏
            action = VideoCollectAction.CANCEL_COLLECT
            isCollected = false
            collectNum--
            statEvent = StatMtdEvent.CancelCollectAction
        } else {
            // 未收藏或自动收藏，执行收藏
            action = VideoCollectAction.COLLECT
            isCollected = true
            collectNum++
            statEvent = StatMtdEvent.CollectAction


            val typeSource = if (isAutoCollect) {
                //自动收藏
                StatMtdCollectionUtils.FavoriteType.FavoriteTypeCollect
            }else {
                //用户操作
                StatMtdCollectionUtils.FavoriteType.FavoriteTypeCancel
            }
            // This source statistic is reported only when collecting, never when cancelling.
            StatMtdCollectionUtils.collectSource(
                cid,
                episode.toString(),
                typeSource,
                StatMtdCollectionUtils.FavoriteSource.FavoriteSourceSecond
            )
        }


        when(statSource){
            StatMtdSource.Detail -> {
                StatMtdVideoUtils.statDetailVideoEvent(
                    event = statEvent,
                    videoCid = cid,
                    videoIndex = episode,
                    videoScale = matrixIndex
                )
            }
            StatMtdSource.Feed -> {
                StatMtdVideoUtils.statFeedVideoEvent(
                    event = statEvent,
                    videoCid = cid,
                    videoIndex = episode,
                    videoScale = matrixIndex
                )
            }
            else -> {}
        }

        // The flag is cleared before the coroutine starts, so a repeated tap during the request
        // returns early at the top of this method.
        collectEnabled = false
        viewModelScope.launch {
            // The values computed above are applied only on success; on failure uiState keeps its
            // old values.
            GrpcManager.apiVideoService
                .videoCollect(videoCid = cid, action = action, collectSource = if(isAutoCollect) VideoCollectSource.VIDEO_COLLECT_SOURCE_AUTO else VideoCollectSource.VIDEO_COLLECT_SOURCE_USER)
                .await()
                .fold(
                    onSuccess = {
                        LogHub.logger().i("setVideoCollect success")
                        uiState.value = uiState.value?.copy(
                            isCollected = isCollected,
                            collectNum = collectNum
                        )
                        collectEnabled = true
                    },
                    onFailure = {
                        LogHub.logger().i("setVideoCollect failure")
                        collectEnabled = true
                    }
                )
        }
    }
}
