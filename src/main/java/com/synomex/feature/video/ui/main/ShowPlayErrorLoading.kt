package com.synomex.feature.video.ui.main

/**
 * Emits a play state built from four positional flags, with the first and last true.
 */
suspend fun VideoDetailViewModel.showPlayErrorLoading() {
    episodeIndexEvents.emit(
        VideoPlayStateUiState(
            true,
            false,
            false,
            true
        )
    )
}
