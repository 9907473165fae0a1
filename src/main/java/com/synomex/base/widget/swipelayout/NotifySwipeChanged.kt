/*
 * Tells the optional callback whether the item now rests open; a null callback is skipped.
 */
package com.synomex.base.widget.swipelayout

import androidx.compose.material.SwipeableState

internal fun notifySwipeChanged(onChange: ((Boolean) -> Unit)?, swipeableState: SwipeableState<Int>) {
  onChange?.invoke(swipeableState.currentValue == SwipeStatus.Open.ordinal)
}
