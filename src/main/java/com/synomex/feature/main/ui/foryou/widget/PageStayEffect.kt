/*
 * Disposal hook that records a page stay when the composable leaves. When playback was allowed and
 * videoInfoBindingTimer holds a timer, it passes the player's current position and duration, the
 * view duration and the item to ForYouViewModel.recordPageStay. It also passes a
 * PageStayResetAction2 built from the same view duration, item and pageStayFlow as the reset
 * callback.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.util.Timer
import com.synomex.video_sdk.base.IPlayControl
import kotlin.jvm.internal.Ref

class PageStayEffect(
    private val canPlayVideo: Boolean,
    private val player: IPlayControl,
    private val videoInfoBindingTimer: Ref.ObjectRef<MutableState<Timer?>>,
    private val model: ForYouViewModel,
    private val viewDuration: MutableLongState,
    private val item: VideoInfoBinding,
    private val pageStayFlow: Ref.ObjectRef<MutableState<Timer?>>
) : DisposableEffectResult {

    override fun dispose() {
        // Nothing is recorded for pages where video playback was not allowed.
        if (canPlayVideo) {
            // Position and duration are read at dispose time, so they reflect where the player
            // stopped.
            val playerTime = player.playerInfo.position
            val totalTime = player.playerInfo.duration
            val currentTimer = videoInfoBindingTimer.element.value
            // Without a current timer no stay is recorded and no reset callback is created.
            if (currentTimer != null) {
                model.recordPageStay(
                    startPlayTime = playerTime,
                    totalDramaTime = totalTime,
                    isPlayed = false,
                    timer = currentTimer,
                    viewDuration = viewDuration.value,
                    item = item,
                    resetCallback = PageStayResetAction2(viewDuration, item, pageStayFlow)
                )
            }
        }
    }
}
