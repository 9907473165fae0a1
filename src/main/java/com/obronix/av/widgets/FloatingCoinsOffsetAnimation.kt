/*
 * Raises the coins from 0 to -35 dp over 1000 ms. The first 15 dp take 300 ms and the other 20 dp
 * take 700 ms, so the rise slows down.
 */
package com.obronix.av.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

suspend fun floatingCoinsOffsetAnimation(
    offsetY: Animatable<Dp, AnimationVector1D>,
) {
    offsetY.animateTo(
        targetValue = (-35).dp,
        animationSpec = keyframes {
            durationMillis = 1000
            // The keyframe at 0 sets the start to 0 dp whatever offsetY currently holds.
            0.dp at 0
            (-15).dp at 300
            (-35).dp at 1000
        },
    )
}
