package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import togetherwatch.ActionBar

class TogetherWatchComposable(private val fragment: VideoAdFragment) {

    @Composable
    operator fun invoke(){
        // The counter follows viewDuration, collected only while the lifecycle is at least
        // STARTED.
        ActionBar(
            counterState = fragment.auxiliaryViewModel.uiStateFlow.collectAsStateWithLifecycle().value.viewDuration,
            switchState = fragment.togetherWatchViewModel
        )
    }
}
