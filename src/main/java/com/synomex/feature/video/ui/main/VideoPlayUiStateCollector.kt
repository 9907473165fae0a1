/*
 * Renders each VideoPlayStateUiState onto the fragment's back button and onto the player's
 * controls, pause icon and loading indicator.
 */
package com.synomex.feature.video.ui.main

import android.view.View
import com.synomex.video_sdk.exo.player.ExoPlayerController
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub
internal class VideoPlayUiStateCollector(
    private val fragment: VideoDetailV2Fragment,
) : FlowCollector<VideoPlayStateUiState> {

    override suspend fun emit(value: VideoPlayStateUiState) {
        LogHub.playLog().d("videoPlayUiState vid${fragment.detailViewModel.currentVid}  看一下整体状态${value}")
        val iPlayer = fragment.player
        // errorLoadingStateShow takes precedence: it hides the controls and leaves the back button
        // as it was. Only errorStateShow shows the back button, and in every other state it is
        // INVISIBLE, so it keeps its layout space.
        if (value.errorLoadingStateShow) {
            iPlayer.setControlsVisible(false)
        } else if (value.errorStateShow) {
            fragment.binding.backButton.visibility = View.VISIBLE
            iPlayer.setControlsVisible(false)
        } else {
            fragment.binding.backButton.visibility = View.INVISIBLE
            iPlayer.setControlsVisible(true)
        }
        // The pause icon is set only when the player is an ExoPlayerController; other player types
        // ignore this flag.
        if (value.ivPauseButtonShow) {
            (iPlayer as? ExoPlayerController)?.setIconVisibility(View.VISIBLE)
        } else {
            (iPlayer as? ExoPlayerController)?.setIconVisibility(View.INVISIBLE)
        }
        if (value.loadingShow) {
            iPlayer.setLoadingVisible(true)
        } else {
            iPlayer.setLoadingVisible(false)
        }
    }
}
