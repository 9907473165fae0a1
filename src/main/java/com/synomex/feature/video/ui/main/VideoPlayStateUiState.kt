/*
 * Groups four visibility flags for playback overlays, all hidden by default.
 */
package com.synomex.feature.video.ui.main

data class VideoPlayStateUiState(
    val loadingShow: Boolean = false,
    val errorStateShow: Boolean = false,
    val ivPauseButtonShow: Boolean = false,
    val errorLoadingStateShow: Boolean = false
)
