/*
 * Animates the indicator offset over 150 ms to minus thisStart, so an item that begins at
 * thisStart lands at position zero.
 */
package libx.uikit.pager.indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateOffsetToNegativeStart(
    offset: Animatable<Float, AnimationVector1D>,
    thisStart: Int
) {
    offset.animateTo(-thisStart.toFloat(), tween(150))
}
