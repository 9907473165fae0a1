package com.synomex.feature.video

import com.synomex.feature.main.ui.videoBackMainPage.UiEvent
import com.synomex.feature.main.ui.videoBackMainPage.VideoPageBackMainPageEventQueue
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo

/**
 * Sends the current video's cid to VideoPageBackMainPageEventQueue as a CidEvent.
 */
private suspend fun VideoDetailActivity.sendCidEvent() {
    // When videoInfo or its cid is null, an empty string is sent, so the event is still posted.
    val cid = VideoDetailsDataSourceRepo.videoInfo?.cid ?: ""
    VideoPageBackMainPageEventQueue.sendEvent(UiEvent.CidEvent(cid))
}
