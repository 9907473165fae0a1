package com.synomex.feature.video.ui.main

/**
 * Emits a play state with loading shown and the error view hidden.
 */
suspend fun VideoDetailViewModel.showPlayLoading() {
    episodeIndexEvents.emit(
        VideoPlayStateUiState(
            loadingShow = true,
            errorStateShow = false
        )
    )
}
