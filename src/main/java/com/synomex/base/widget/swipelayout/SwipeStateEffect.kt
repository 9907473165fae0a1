/*
 * Launches a coroutine in the given scope that animates the swipeable state to match the holder's
 * status, closing it for Hidden and opening it for Open.
 */
package com.synomex.base.widget.swipelayout

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SwipeStateEffect(
  state: SwipeStateHolder,
  scope: CoroutineScope,
  swipeableState: SwipeableState<Int>
) {
  when (state.status) {
    SwipeStatus.Hidden -> {
      scope.launch {
        resetSwipeState(swipeableState)
      }
    }

    SwipeStatus.Open -> {
      scope.launch {
        openSwipeState(swipeableState)
      }
    }
  }
}
