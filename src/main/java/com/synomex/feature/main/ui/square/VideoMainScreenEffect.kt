/*
 * Logs once, then for each value of the view model's first-module flow that has a non-blank image
 * URL, sends a VideoParam analytics event with the module id and 5; a newer value cancels handling
 * of the previous one.
 */
package com.synomex.feature.main.ui.square

import analytics.VideoParam
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import tracking.Analytics

internal suspend fun VideoMainScreenEffect(viewModel: SquareViewModel) {
    LogHub.getMainLog().i("VideoMainScreen LaunchedEffect")
    viewModel.firstModuleFlow.collectLatest { moduleData ->
        val imgUrl = moduleData?.imgUrl
        if (!imgUrl.isNullOrBlank()) {
            val moduleId = moduleData?.id ?: ""
            Analytics.sendEvent(VideoParam(moduleId, 5))
        }
    }
}
