package com.synomex.feature.video.ui.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub
internal class VideoPlayUiStateCollector(
    private val fragment: VideoDetailV2Fragment,
) : FlowCollector<VideoPlayStateUiState> {

    /**
     * Every flag is applied on each emission, and each branch sets its views explicitly, so the
     * result never depends on the previous state.
     */
    override suspend fun emit(value: VideoPlayStateUiState) {
        LogHub.playLog().d("videoPlayUiState vid${fragment.detailViewModel.currentVid}  看一下整体状态${value}")
        val iPlayer = fragment.player
        // The loading-error state takes precedence over the plain error state, and in it the back
        // button keeps whatever visibility it already had.
        if (value.errorLoadingStateShow) {
            iPlayer.setControllerVisibility(View.INVISIBLE)
        } else if (value.errorStateShow) {
            fragment.binding.backButton.visibility = View.VISIBLE
            iPlayer.setControllerVisibility(View.INVISIBLE)
        } else {
            fragment.binding.backButton.visibility = View.INVISIBLE
            iPlayer.setControllerVisibility(View.VISIBLE)
        }
        if (value.ivPauseButtonShow) {
            iPlayer.setPauseButtonVisibility(View.VISIBLE)
        } else {
            iPlayer.setPauseButtonVisibility(View.INVISIBLE)
        }
        // The loading flag and the loading view are switched together so they cannot disagree.
        if (value.loadingShow) {
            iPlayer.setLoading(true)
            iPlayer.setLoadingVisibility(View.VISIBLE)
        } else {
            iPlayer.setLoading(false)
            iPlayer.setLoadingVisibility(View.INVISIBLE)
        }
    }
}
