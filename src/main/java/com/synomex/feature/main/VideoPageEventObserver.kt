/*
 * Delegates straight to VideoPageBackMainPageEventQueue.observeUiEvents and suspends for as long
 * as that call does.
 */
package com.synomex.feature.main

import com.synomex.feature.main.ui.videoBackMainPage.VideoPageBackMainPageEventQueue

internal suspend fun observeVideoPageEvents() {
    VideoPageBackMainPageEventQueue.observeUiEvents()
}
