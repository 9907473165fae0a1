/*
 * Animation spec for a Dp value in a Transition over PayWallIntent states: a 250 ms tween whose
 * FastOutLinearInEasing starts slowly and speeds up.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object CancelRecordingPicSizePadding2Spec : @Composable
(Transition.Segment<PayWallIntent>) -> FiniteAnimationSpec<Dp> {
    // The segment p1 is never read, so each state change animates alike.
    @Composable
    override fun invoke(p1: Transition.Segment<PayWallIntent>): FiniteAnimationSpec<Dp> {
        return tween<Dp>(
            durationMillis = 250,
            easing = FastOutLinearInEasing
        )
    }
}
