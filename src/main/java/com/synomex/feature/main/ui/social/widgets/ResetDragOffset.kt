/*
 * Plays the forward flip animation, then returns to the first page and snaps the offset back to
 * rest, regardless of the previous index.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun resetDragOffset(dragOffset: Animatable<Float, AnimationVector1D>, currentPageIndex: MutableState<Int>) {
    dragOffset.animateTo(-1f, animationSpec = tween(300))
    currentPageIndex.value = 0
    dragOffset.snapTo(0f)
}
