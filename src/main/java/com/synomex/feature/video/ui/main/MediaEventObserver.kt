/*
 * Sends the detail view model's view events to a MediaEventCollector for this fragment.
 */
package com.synomex.feature.video.ui.main

/**
 * 观察媒体网络状态事件
 */
internal suspend fun VideoDetailV2Fragment.observeMediaEvents() {
    detailViewModel.viewEvents
        .collect(MediaEventCollector(this))
}
