/*
 * Animation spec for a Color in a Transition over PayWallIntent states: a 250 ms tween whose
 * FastOutLinearInEasing starts slowly and speeds up.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CancelRecordingBackColor2Spec : @Composable
(Transition.Segment<PayWallIntent>) -> FiniteAnimationSpec<Color> {
    // The segment p1 is never read, so every state change animates the same way.
    @Composable
    override fun invoke(p1: Transition.Segment<PayWallIntent>): FiniteAnimationSpec<Color> {
        return tween<Color>(
            durationMillis = 250,
            easing = FastOutLinearInEasing
        )
    }
}
