/*
 * Reacts to media network states for the video detail fragment. Every state first goes to the
 * fragment's optional listener. Available and NetworkUnavailable may then close the screen, and
 * Restored may restart playback, using state read from the fragment's view models and player.
 */
package com.synomex.feature.video.ui.main

import com.synomex.base.common.eventbus.MediaNetworkState
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub
internal class MediaEventCollector(
    private val fragment: VideoDetailV2Fragment,
) : FlowCollector<MediaNetworkState> {

    override suspend fun emit(value: MediaNetworkState) {
        fragment.listener?.onEvent(value)

        // Exits only when the detail view model reports canHandleFail as false, and returns either
        // way so the later checks are skipped.
        if (value == MediaNetworkState.Available) {
            LogHub.defaultLog().i("onCreateView: 这里是否能收到合适的Fail ${!fragment.detailViewModel.canHandleFail}")
            if (!fragment.detailViewModel.canHandleFail) {
                fragment.exitWithReason("MediaNetworkState.Fail", 1)
            }
            return
        }

        if (value == MediaNetworkState.NetworkUnavailable) {
            LogHub.defaultLog().i("网络失败？:MediaNetworkState  Lost")
            fragment.exitWithReason("MediaNetworkState.Lost", 1)
            return
        }

        if (value == MediaNetworkState.Restored) {
            // Resume applies only when the player is not playing, playState() is 1 or 3, the cover
            // should show and no retire dialog is showing.
            val isPlaybackPausedByNetwork = !fragment.player.playbackInfo.isPlaying &&
                    fragment.player.playbackInfo.playState() == 1
            val isAutoStatePaused = !fragment.player.playbackInfo.isPlaying &&
                    fragment.player.playbackInfo.playState() == 3

            val shouldResume = isPlaybackPausedByNetwork || isAutoStatePaused
            if (shouldResume &&
                fragment.detailViewModel.shouldShowCover() &&
                !fragment.mainViewModel.mainDataState.value.retireDialogShowing
            ) {
                fragment.player.setMaxBitrate(0)
                if (!fragment.player.playbackInfo.isCompleted &&
                    fragment.detailViewModel.shouldShowCover()
                ) {
                    fragment.player.play()
                }
            }
        }
    }
}
