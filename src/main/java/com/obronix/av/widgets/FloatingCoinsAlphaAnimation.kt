/*
 * Fades the coins in over 100 ms, keeps them fully opaque until 700 ms, and fades them out by 1000
 * ms.
 */
package com.obronix.av.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes

suspend fun floatingCoinsAlphaAnimation(
    alpha: Animatable<Float, AnimationVector1D>,
    onAnimFinish: () -> Unit,
) {
    alpha.animateTo(
        targetValue = 0f,
        animationSpec = keyframes {
            durationMillis = 1000
            0f at 0
            1f at 100
            1f at 700
            0f at 1000
        },
    )
    // Runs only if animateTo completes; cancelling the coroutine throws out of animateTo and skips
    // the callback.
    onAnimFinish()
}
