package com.synomex.base.widget.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * A helper function to animate the progress value in a coroutine.
 */
internal suspend fun animateProgress(
    progress: Animatable<Float, AnimationVector1D>,
    durationMillis: Int,
) {
    // Always animates from the current value up to 1f over durationMillis.
    progress.animateTo(1f, animationSpec = tween(durationMillis))
}
