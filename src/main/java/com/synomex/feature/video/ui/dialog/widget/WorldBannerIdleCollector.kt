/*
 * Copies the idle flag into canShow, and only when it is true asks the view model to try showing a
 * banner.
 */
package com.synomex.feature.video.ui.dialog.widget

import app.log.LogHub
import com.synomex.feature.video.VideoDetailMainExtraViewModel

internal suspend fun worldBannerIdleCollector(worldViewModel: VideoDetailMainExtraViewModel, idle: Boolean) {
    LogHub.getMainLog().i("WorldBannerScreen: idle $idle")
    worldViewModel.canShow = idle
    if (idle) {
        worldViewModel.tryToShow()
    }
}
