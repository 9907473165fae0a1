/*
 * Plays one automatic forward flip: slides the page left, advances the index with wraparound, then
 * snaps the offset to rest.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun autoFlipStep(
    dragOffset: Animatable<Float, AnimationVector1D>,
    pageSize: Int,
    currentPageIndex: MutableState<Int>
) {
    dragOffset.animateTo(
        -1f,
        animationSpec = tween(300)
    )

    // With pageSize 3, index 2 wraps to 0.
    currentPageIndex.value = (currentPageIndex.value + 1) % pageSize
    dragOffset.snapTo(0f)
}
