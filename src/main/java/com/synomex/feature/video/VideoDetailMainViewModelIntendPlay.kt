/*
 * Switches playback to episode vid by preparing it, announcing it on preloadEvents and recording
 * it in the repository, then optionally preloading its details.
 */
package com.synomex.feature.video

import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import app.log.LogHub
suspend fun VideoDetailMainViewModel.intendPlay(cid: String, vid: Int, preLoad: Boolean) {
    prepareEpisode(title = cid, vid = vid)
    preloadEvents.emit(vid)
    // A gap above one marks the preload as a jump; for example, going from 3 to 6 gives 3.
    val gap = kotlin.math.abs(VideoDetailsDataSourceRepo.playingVid - vid)//视频播放是否跳跃式播放
    VideoDetailsDataSourceRepo.playingVid = vid
    VideoDetailsDataSourceRepo.currentVideoIdFlow.value = vid
    LogHub.d("intendPlay: checkStatWatchVideo$$$$$$$$ repo.oldVid =1")
    VideoDetailsDataSourceRepo.lastPosition = vid
    if (preLoad) {
        VideoDetailsDataSourceRepo.preDetailLoad(title = cid, vid = vid, isPreLoad = false, isJump = gap > 1)
    }
}
