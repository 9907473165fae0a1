/*
 * Applies one pointer delta to the drag offset, clamped to -1..1.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun dragUpdate(
    dragOffset: Animatable<Float, AnimationVector1D>,
    dragAmount: Offset,
    scope: PointerInputScope
) {
    val w = scope.size.width

    // Horizontal drag as a fraction of the component width.
    val newOffset =
        (dragOffset.value + dragAmount.x / w).coerceIn(-1f, 1f)

    // No animation; e.g. offset -0.2 plus 40 px over a 400 px width gives -0.1.
    dragOffset.snapTo(newOffset)
}
