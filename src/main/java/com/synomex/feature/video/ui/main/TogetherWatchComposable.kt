/*
 * This Compose entry point passes VideoUserActiveArea the view duration, collected from the
 * fragment's view model with lifecycle awareness, along with two other view models.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.feature.video.ui.VideoUserActiveArea

class TogetherWatchComposable(private val fragment: VideoAdFragment) {

    @Composable
    operator fun invoke(){
        VideoUserActiveArea(
            viewDuration = fragment.viewModel.uiState.collectAsStateWithLifecycle().value.viewDuration,
            videoDetailViewModel = fragment.videoDetailViewModel,
            togetherWatchVM = fragment.togetherWatchViewModel
        )
    }
}
