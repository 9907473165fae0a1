/*
 * Adapts the page-view duration effect into a plain function that a DisposableEffect can take as
 * its body. Every state and player reference the effect needs is carried as a field.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.PlayerControl

class ForYouDisposableEffectFactory(
    val activeState: MutableState<Boolean>,
    val canPlayVideo: Boolean,
    val player: PlayerControl,
    val lifecycleState: MutableState<Long>,
    val viewModel: ForYouViewModel,
    val durationState: MutableState<Boolean>,
    val progressState: MutableLongState,
    val index: Int,
    val firstFrameState: MutableState<Long>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The DisposableEffectScope is not passed on. Each call runs PageViewDurationEffect with the
     * same captured fields and returns its result, which Compose disposes when the effect leaves
     * or restarts.
     */
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        return PageViewDurationEffect(
            activeState = activeState,
            canPlayVideo = canPlayVideo,
            player = player,
            lifecycleState = lifecycleState,
            viewModel = viewModel,
            durationState = durationState,
            progressState = progressState,
            index = index,
            firstFrameState = firstFrameState
        )
    }
}
