package com.synomex.feature.video

import com.synomex.feature.main.ui.videoBackMainPage.UiEvent
import com.synomex.feature.main.ui.videoBackMainPage.VideoPageBackMainPageEventQueue

/**
 * Sends an OpenMainEvent with no payload to VideoPageBackMainPageEventQueue, asking the main page
 * side to open.
 */
private suspend fun VideoDetailActivity.openMainPageEvent() {
    VideoPageBackMainPageEventQueue.sendEvent(UiEvent.OpenMainEvent)
}
