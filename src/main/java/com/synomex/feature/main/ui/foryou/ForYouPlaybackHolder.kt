/*
 * Process-wide mutable playback state for the For You feed, shared through a singleton object.
 * createPlaybackItem asks the video manager for a player wrapper keyed by the current video's vid
 * and cid, tagged "for_you" plus the index.
 */
package com.synomex.feature.main.ui.foryou

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerWrapper

// 视频播放相关对象缓存
object ForYouPlaybackHolder {
    var currentVideo: VideoInfoBinding = VideoInfoBinding()
    var placeholderVideo: VideoInfoBinding = VideoInfoBinding()
    var pendingIndex = 0
    var statSource = 0
    var statPosition = 0

    fun createPlaybackItem(index: Int): PlayerWrapper? {
        // Returns null when the current video has no linkInfo, so callers must handle a missing
        // wrapper.
        return currentVideo.linkInfo?.let { linkInfo ->
            PlayerConfig.sdkType.let { _ ->
                PlayerConfig.videoManager.createPlayerWrapper(
                    linkInfo.vid,
                    linkInfo.cid,
                    "for_you$index"
                )
            }
        }
    }
}
