/*
 * Sends the page's viewing time to the view model when the page's effect is disposed. Nothing is
 * recorded unless video may play and viewDurationState holds a timer. Otherwise recordViewDuration
 * receives the page and tab ids of the player's current source, that timer, the accumulated
 * milliseconds and the current video. It also receives a ViewDurationResetAction that zeroes
 * viewDurationMillis, rolls the counts in ForYouPlaybackHolder and resets the timer in timerState.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.util.Timer
import com.synomex.video_sdk.base.VideoPlayer

/**
 * Records the page view duration when the page is disposed.
 */
class PageViewDurationEffect(
    val viewDurationState: MutableState<Timer?>,
    val canPlayVideo: Boolean,
    val videoPlayer: VideoPlayer,
    viewDurationValue: MutableState<MutableLongState>,
    val viewModel: ForYouViewModel,
    val videoInfoState: MutableState<VideoInfoBinding>,
    val viewDurationMillis: MutableLongState,
    val index: Int,
    timerState: MutableState<Timer?>
) : DisposableEffectResult {
    val viewDurationValue: MutableState<MutableLongState> = viewDurationValue
    val timerState: MutableState<Timer?> = timerState
    override fun dispose() {
        LogHub.getDefaultLog().d("pageView DurationFlowTimer:${viewDurationState} canPlayVideo=$canPlayVideo: ")
        if (canPlayVideo) {
            // The ids are read at dispose time, so they describe whatever source the player holds
            // at that moment.
            val page = videoPlayer.currentSource().pageId()
            val baseTabId = videoPlayer.currentSource().tabId()
            LogHub.getMainLog().i("ViewUserFlow: pageViewDurationFlowTimer:$viewDurationState")
            LogHub.getDefaultLog().d("ViewUserFlow: viewDurationValue.value12312123 ::${viewDurationValue.value.longValue}")
            // With no timer in state, both the record call and its reset action are skipped.
            viewDurationState.value?.let { timer ->
                viewModel.recordViewDuration(
                    page,
                    baseTabId,
                    timer,
                    viewDurationValue.value.longValue,
                    videoInfoState.value,
                    ViewDurationResetAction(viewDurationMillis, index, videoInfoState, timerState)
                )
            }
        }
    }
}
