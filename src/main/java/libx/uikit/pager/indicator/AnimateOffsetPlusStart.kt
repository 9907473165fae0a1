/*
 * Animates the indicator offset over 150 ms to offsetValue plus start, where callers pass a
 * positive start that shifts items forward.
 */
package libx.uikit.pager.indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateOffsetPlusStart(
    offset: Animatable<Float, AnimationVector1D>,
    offsetValue: Float,
    start: Float
) {
    offset.animateTo(offsetValue + start, tween(150))
}
