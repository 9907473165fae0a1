/*
 * Collects the repository's loading flow while the calling coroutine runs, and turns off
 * upward-swipe interception on the video pager each time loading reports false.
 */
package com.synomex.feature.video

import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub

/**
 * 协程任务
 */
private suspend fun VideoDetailActivity.launchTasks() {
    VideoDetailsDataSourceRepo.isLoadingFlow.collectLatest { isLoading ->
        LogHub.mainLog.i("isNoSlidingUpCanPullUp: $isLoading")
        // A true value changes nothing, so interception set elsewhere stays as it is until loading
        // ends.
        if (!isLoading) {
            binding.vpVideoDetailsContainer.setInterceptUp(false)
        }
    }
}
