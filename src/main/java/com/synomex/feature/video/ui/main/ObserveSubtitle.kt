/*
 * Passes each non-empty subtitle value to switchSubtitle; empty values are skipped.
 */
package com.synomex.feature.video.ui.main

import kotlinx.coroutines.flow.collectLatest

/**
 * 观察字幕切换事件。
 */
internal suspend fun VideoDetailV2Fragment.observeSubtitle() {
    mainViewModel.subtitleFlow.collectLatest { subtitle ->
        if (subtitle.isNotEmpty()) {
            switchSubtitle(subtitle, false)
        }
    }
}
