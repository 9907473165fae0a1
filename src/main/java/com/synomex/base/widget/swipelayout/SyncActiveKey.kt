package com.synomex.base.widget.swipelayout

import androidx.compose.material.SwipeableState

/**
 * A null key skips linkage, so this check never closes the item.
 */
internal suspend fun <T> SyncActiveKey(
  key: ((T) -> String)?,
  item: T,
  swipeableState: SwipeableState<Int>
) {
  key ?: return
  // Another item became active: close this one
  if (SwipeStateHolder.activeKey.value != key(item)) {
    resetSwipeState(swipeableState)
  }
}
