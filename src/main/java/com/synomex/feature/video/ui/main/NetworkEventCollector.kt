/*
 * Maps each NetworkEvent from the flow onto the video fragment's loading and error UI, after first
 * passing the event to the fragment's callback. A failure shows the network-error state only when
 * the view model reports no network; when the fragment is playable and a network exists, it only
 * relabels a buffering player as a server timeout. A timeout always shows the network error. A
 * success clears loading and, for an active player that is idle or loading while ready, simulates
 * a pause-button click and re-shows the native ad.
 */
package com.synomex.feature.video.ui.main

import androidx.core.view.isVisible
import androidx.media3.common.Player
import com.api.AdManager
import com.synomex.StringRes2
import com.synomex.base.common.eventbus.NetworkEvent
import com.synomex.base.utils.ResourceHelper
import app.log.LogHub
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据 NetworkEvent 更新 loading/error 状态
 */
internal class NetworkEventCollector(
    private val fragment: VideoDetailFragment
) : FlowCollector<NetworkEvent> {

    override suspend fun emit(value: NetworkEvent) {
            // The callback receives every event, including ones that match none of the three
            // branches below.
            fragment.callback?.onEvent(value)

            if (value == NetworkEvent.FailEvent) {
                LogHub.networkLog().d("onCreateView: 这里是否能收到合适的Fail ${!fragment.getViewModelOf().isNetworkAvailable()}")
                if (!fragment.getViewModelOf().isNetworkAvailable()) {
                    fragment.getViewModelOf().dispatch(VideoDetailIntent.ShowLoadingIntent(true))
                    fragment.showErrorState()
                    fragment.binding.errorStatusView.tvTitle.setText(ResourceHelper.getString(StringRes2.networkError))
                }
                // This branch and the one above are exclusive only if isNetworkAvailable returns
                // the same value on each call.
                if (fragment.isPlayableFrom && fragment.getViewModelOf().isNetworkAvailable()) {
                    LogHub.networkLog().d("有网络，但是无法链接到业务服务器，视频服务器又连的特别慢")
                    fragment.player?.also {
                        // Server-timeout text is set only while the player is buffering;
                        // showErrorState is not called on this path.
                        if (it.playbackState == Player.STATE_BUFFERING) {
                            fragment.getViewModelOf().dispatch(VideoDetailIntent.ShowLoadingIntent(true))
                            fragment.binding.errorStatusView.tvTitle.setText(ResourceHelper.getString(StringRes2.serverTimeout))
                        }
                    }
                }
                return
            } else if (value == NetworkEvent.TimeoutEvent) {
                LogHub.networkLog().d("这里不得有吗？: ")
                fragment.getViewModelOf().dispatch(VideoDetailIntent.ShowLoadingIntent(true))
                fragment.showErrorState()
                fragment.binding.errorStatusView.tvTitle.setText(ResourceHelper.getString(StringRes2.networkError))
            } else if (value == NetworkEvent.SuccessEvent) {
                //网络又连上了，那么直接重开播放
                fragment.getViewModelOf().dispatch(VideoDetailIntent.ShowLoadingIntent(false))

                // Example: an active player that is not loading and sits in STATE_IDLE qualifies,
                // and so does one that is loading while in STATE_READY; a player in
                // STATE_BUFFERING is left alone.
                fragment.player?.also { player ->
                    if ((!player.isLoading && player.playbackState == Player.STATE_IDLE && fragment.getViewModelOf().isPlayActive) ||
                        (player.isLoading && player.playbackState == Player.STATE_READY && fragment.getViewModelOf().isPlayActive)
                    ) {
                        fragment.binding.videoView.playerControlView.ivPauseButton.isVisible = true
                        fragment.binding.videoView.playerControlView.ivPauseButton.performClick()
                        LogHub.networkLog().d("MediaNetworkState.Success : 重新联网")
                        AdManager.instance()?.showInto(fragment.binding.nativeAdLayout)
                    }
                }

            }
    }
}
