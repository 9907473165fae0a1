package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lambda.ActionBar

class TogetherWatchComposable(private val fragment: VideoAdFragment) {

    @Composable
    operator fun invoke(){
        // The counter follows viewDuration, collected only while the lifecycle is at least
        // STARTED.
        ActionBar(
            index = fragment.auxiliaryViewModel.uiStateFlow.collectAsStateWithLifecycle().value.viewDuration,
            viewModel = fragment.togetherWatchViewModel
        )
    }
}
