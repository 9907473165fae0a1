/*
 * Applies the repository's playback speed as fixed, then fetches the current episode's like count
 * into likeState.
 */
package com.synomex.feature.video.ui.main

import app.apiresult.ApiResultUtils.awaitResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import kotlinx.coroutines.flow.update

suspend fun VideoDetailViewModel.loadLikeCount() {
    updatePlaybackSpeed(
        PlaybackSpeed.Fixed(
            VideoDetailsDataSourceRepo.playbackSpeed
        )
    )
    GrpcManager.videoService.getLikeCount(currentCid, currentVid).execute().awaitResult(false) { success ->
        val data = success.data
        likeState.update {
            // Reads playbackSpeed again after the request returns, not the value that was applied
            // before it.
            it.copy(likeCountRspBinding = data, speed = VideoDetailsDataSourceRepo.playbackSpeed)
        }
    }
}
