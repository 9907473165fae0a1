/*
 * Marks the item's key active at the start of each gesture, then bumps the shared tap counter only
 * when an open item gets a tap that is not cancelled or already consumed.
 */
package com.synomex.base.widget.swipelayout

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun <T> AwaitPointerEventScope.awaitSwipeTap(
  key: ((T) -> String)?,
  item: T,
  state: SwipeStateHolder
) {
  if (key != null) {
    SwipeStateHolder.activeKey.value = key(item)
  }
  awaitFirstDown(pass = PointerEventPass.Initial)
  // Closed items stop here, before waiting for the up.
  if (state.swipeableState.currentValue != SwipeStatus.Open.ordinal) {
    return
  }
  val change = waitForUpOrCancellation(PointerEventPass.Initial)
  if (change == null || change.consumed.downChange) {
    return
  }
  SwipeStateHolder.tapCount.value += 1
}
