package com.synomex.feature.video.ui.main

import kotlinx.coroutines.flow.update

fun VideoDetailViewModel.incrementViewDuration() {
    // The new count is taken once, before the update loop
    val viewDuration = playState.value.viewDuration + 1
    // A retry inside update rewrites this same precomputed value rather than re-reading.
    playState.update { it.copy(viewDuration = viewDuration) }
}
