/*
 * Animates the item open, to the Open anchor, suspending while it runs.
 */
package com.synomex.base.widget.swipelayout

import androidx.compose.material.SwipeableState

internal suspend fun openSwipeState(swipeableState: SwipeableState<Int>) {
  swipeableState.animateTo(SwipeStatus.Open.ordinal)
}
