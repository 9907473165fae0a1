/*
 * Launches two parallel coroutines in the receiver scope: one lifts the number 40 dp upward, the
 * other fades it in and out, and only the fade reports completion.
 */
package com.obronix.gift.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 浮动礼物数字动画函数
fun CoroutineScope.animateFloatingGift(
    offsetY: Animatable<Dp, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>,
    onAnimFinish: () -> Unit
) {
    launch {
        offsetY.animateTo(
            targetValue = (-40).dp,
            animationSpec = keyframes {
                durationMillis = 1000
                0.dp at 0
                (-40).dp at 1000
            }
        )
    }
    launch {
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = keyframes {
                durationMillis = 1000
                0f at 0
                // Fades in by 200 ms, holds full opacity until 600 ms, then fades out by 1000 ms.
                1f at 200
                1f at 600
                0f at 1000
            }
        )
        // Both animations last 1000 ms, so this also marks the end of the rise.
        onAnimFinish()
    }
}
