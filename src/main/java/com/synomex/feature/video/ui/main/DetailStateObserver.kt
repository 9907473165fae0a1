/*
 * Feeds every detail UI state from the view model into VideoDetailStateCollector, collecting only
 * while the fragment's lifecycle is at least CREATED.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun VideoDetailV2Fragment.observeDetailState() {
    detailViewModel.videoDetailsUiState
        .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        .collect(
            VideoDetailStateCollector(this)
        )
}
