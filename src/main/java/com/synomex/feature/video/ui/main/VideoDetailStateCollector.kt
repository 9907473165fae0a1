/*
 * Logs each detail UI state and the status value of its details, then hands the state to the
 * fragment's refreshVideoDetailsUi.
 */
package com.synomex.feature.video.ui.main

import app.log.LogHub
import kotlinx.coroutines.flow.FlowCollector

internal class VideoDetailStateCollector(
    private val fragment: VideoDetailV2Fragment,
) : FlowCollector<VideoDetailViewUiState> {
    override suspend fun emit(value: VideoDetailViewUiState) {
        LogHub.mainLog().d("刷新视频详情：this = $fragment, videoDetailsUiState = $value")
        LogHub.appLog().d("onCreateView: ${value.details.getStatusValue()}")
        fragment.refreshVideoDetailsUi(value)
    }
}
