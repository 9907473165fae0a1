/*
 * Runs the coins' rise and fade as two sibling coroutines in the caller's scope, so both 1000 ms
 * animations play at the same time.
 */
package com.obronix.av.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun floatingCoinsLauncher(
    scope: CoroutineScope,
    offsetY: Animatable<Dp, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>,
    onAnimFinish: () -> Unit,
) {
    // Both launch calls return at once, so this function ends before either animation does; only
    // onAnimFinish from the alpha job signals the end.
    with(scope) {
        launch {
            floatingCoinsOffsetAnimation(offsetY)
        }
        launch {
            floatingCoinsAlphaAnimation(alpha, onAnimFinish)
        }
    }
}
