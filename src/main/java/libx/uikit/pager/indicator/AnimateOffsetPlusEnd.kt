/*
 * Animates the shared indicator offset over 150 ms to offsetValue plus end, where callers pass a
 * negative end to shift items further back.
 */
package libx.uikit.pager.indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateOffsetPlusEnd(
    offset: Animatable<Float, AnimationVector1D>,
    offsetValue: Float,
    end: Float
) {
    offset.animateTo(offsetValue + end, tween(150))
}
