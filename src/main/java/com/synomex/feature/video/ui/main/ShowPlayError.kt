package com.synomex.feature.video.ui.main

/**
 * Emits a play state with loading hidden and the error view shown.
 */
suspend fun VideoDetailViewModel.showPlayError() {
    episodeIndexEvents.emit(
        VideoPlayStateUiState(
            loadingShow = false,
            errorStateShow = true
        )
    )
}
