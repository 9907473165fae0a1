/*
 * Builds the action bar for the current play position. The together-watch and collect view models
 * are stored on the fragment, so later recompositions reuse the same instances.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.lambda.ActionBar
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel

@Composable
fun TogetherWatchContent(
    fragment: VideoDetailV2Fragment
) {
    // Each view model is created only when the fragment field is still null, so it is made once
    // per fragment; that also keeps the `!!` below from throwing.
    if (fragment.togetherWatchViewModel == null) {
        fragment.togetherWatchViewModel = TogetherWatchViewModel()
    }
    if (fragment.videoActCollectViewModel == null) {
        fragment.videoActCollectViewModel = VideoActCollectViewModel()
    }

    // Collecting the play state recomposes this on each play-state change, so ActionBar always
    // gets the latest viewDuration.
    val playerViewState by fragment.detailViewModel.playStateFlow.collectAsStateWithLifecycle()
    val playPosition = playerViewState.viewDuration

    val viewModelTogetherWatch = fragment.togetherWatchViewModel!!
    val viewModelActCollect = fragment.videoActCollectViewModel!!

    ActionBar(
        index = playPosition,
        detailViewModel = fragment.detailViewModel,
        viewModel = viewModelTogetherWatch,
        collectViewModel = viewModelActCollect,
    )
}
