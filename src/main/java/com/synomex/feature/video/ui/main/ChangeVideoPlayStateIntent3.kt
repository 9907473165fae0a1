package com.synomex.feature.video.ui.main

suspend fun VideoDetailViewModel.changeVideoPlayStateIntent3() {
    // Error shown and loading hidden; the other constructor parameters take their defaults.
    episodeIndexEvents.emit(
        VideoPlayStateUiState(
            loadingShow = false,
            errorStateShow = true
        )
    )
}
