/*
 * Reacts to playback network states from the video fragment by locking or unlocking swiping on the
 * vpVideoDetails pager. On release, it hands a pending episode-open request to the main view model
 * as a ShowEpisodeOpen action.
 */
package com.synomex.feature.video

import com.synomex.base.common.eventbus.MediaNetworkState
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment

class MediaNetworkStateListener(val activity: VideoDetailActivity) : VideoDetailV2Fragment.EventListener2 {
    override fun onEvent(mediaNetworkState: MediaNetworkState) {
        // Swiping is disabled on NetworkUnavailable and re-enabled only on Success; Available and
        // Restored leave it unchanged.
        when (mediaNetworkState) {
            MediaNetworkState.Available -> Unit
            MediaNetworkState.NetworkUnavailable -> activity.getBinding().vpVideoDetails.isUserInputEnabled = false
            MediaNetworkState.Restored -> Unit
            MediaNetworkState.Success -> activity.getBinding().vpVideoDetails.isUserInputEnabled = true
        }
    }

    override fun onRelease() {
        // fromEpisodeOpen is a shared class-level flag used once: it is cleared before the
        // dispatch, so a later release does not open the episode view again.
        if (VideoDetailActivity.fromEpisodeOpen) {
            VideoDetailActivity.fromEpisodeOpen = false
            activity.getMainViewModel().dispatchAction(VideoDetailAction2.ShowEpisodeOpen)
        }
    }
}
