/*
 * Finishes a drag once the finger lifts: flips forward, flips back or springs home by the offset,
 * then logs the index.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.log.LogHub
suspend fun settleSwipe(
    dragOffset: Animatable<Float, AnimationVector1D>,
    pageSize: Int,
    currentPageIndex: MutableState<Int>
) {
    // Beyond 30% of the width the flip completes, otherwise the page springs back.
    if (dragOffset.value < -0.3f) {
        dragOffset.animateTo(-1f, animationSpec = tween(200))
        currentPageIndex.value = (currentPageIndex.value + 1) % pageSize
        // The index changes only after the slide-out ends; the snap then shows the new page at
        // rest.
        dragOffset.snapTo(0f)
    } else if (dragOffset.value > 0.3f) {
        dragOffset.animateTo(1f, animationSpec = tween(200))
        // Adding pageSize keeps the result non-negative: with pageSize 4, index 0 becomes 3.
        currentPageIndex.value =
            (currentPageIndex.value - 1 + pageSize) % pageSize
        dragOffset.snapTo(0f)
    } else {
        dragOffset.animateTo(0f, animationSpec = tween(200))
    }
    LogHub.mainLog.i( "currentPageIndex： " + currentPageIndex.value)
}
