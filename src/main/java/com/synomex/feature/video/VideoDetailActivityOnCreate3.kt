/*
 * Lets the together-watch view model read the current playing watch position on demand.
 */
package com.synomex.feature.video

import com.synomex.feature.video.data.VideoDetailsDataSourceRepo

internal suspend fun VideoDetailActivity.`bindGuideModel`() {
        togetherWatchViewModel.reportVideoPositionProvider = {
            VideoDetailsDataSourceRepo.playingVideoWatchPosition
        }
}
