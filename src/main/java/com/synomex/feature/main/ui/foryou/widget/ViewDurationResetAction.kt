package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouPlaybackHolder
import com.synomex.util.Timer

/**
 * Resets the page view duration after it has been recorded.
 */
class ViewDurationResetAction(
    val viewDurationState: MutableLongState,
    val index: Int,
    val videoInfoState: MutableState<VideoInfoBinding>,
    val timerState: MutableState<Timer?>
): Function0<Unit> {
        override fun invoke() {
            // Runs after the duration is recorded. It zeroes the counter and saves this page's
            // values.
            viewDurationState.longValue = 0L
            // Keep the finished page's values and start counting anew
            ForYouPlaybackHolder.previousCount = ForYouPlaybackHolder.currentCount
            ForYouPlaybackHolder.lastIndex = index
            ForYouPlaybackHolder.lastVideoInfo = videoInfoState.value
            // currentCount is zeroed only after it is copied to previousCount; swapping the order
            // would lose it.
            ForYouPlaybackHolder.currentCount = 0
            timerState.value?.reset()
        }
    }
