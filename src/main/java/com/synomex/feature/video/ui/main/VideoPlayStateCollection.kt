/*
 * Feeds every episodeIndexFlow state to a VideoPlayUiStateCollector that renders it on this
 * fragment.
 */
package com.synomex.feature.video.ui.main

/**
 * 监听 VideoPlayStateUiState。
 * 这里处理返回按钮以及播放器控件、暂停按钮、加载状态的显示。
 */
internal suspend fun VideoDetailV2Fragment.collectVideoPlayState() {
        detailViewModel.episodeIndexFlow.collect(VideoPlayUiStateCollector(this@collectVideoPlayState))
    }
