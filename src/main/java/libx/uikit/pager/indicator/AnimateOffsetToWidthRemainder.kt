/*
 * Animates the indicator offset over 150 ms to width minus thisEnd, so an item that ends at
 * thisEnd lines up with the far edge.
 */
package libx.uikit.pager.indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateOffsetToWidthRemainder(
    offset: Animatable<Float, AnimationVector1D>,
    width: Int,
    thisEnd: Int
) {
    offset.animateTo(width.toFloat() - thisEnd, tween(150))
}
