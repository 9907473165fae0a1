/*
 * Animates the item closed, to the Hidden anchor, suspending while it runs.
 */
package com.synomex.base.widget.swipelayout

import androidx.compose.material.SwipeableState

internal suspend fun resetSwipeState(swipeableState: SwipeableState<Int>) {
  swipeableState.animateTo(SwipeStatus.Hidden.ordinal)
}
