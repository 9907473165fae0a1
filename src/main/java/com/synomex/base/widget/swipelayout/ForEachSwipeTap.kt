/*
 * Runs awaitSwipeTap once per gesture, starting again after each one ends, for as long as this
 * pointer input scope lives.
 */
package com.synomex.base.widget.swipelayout

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun <T> PointerInputScope.forEachSwipeTap(
  key: ((T) -> String)?,
  item: T,
  state: SwipeStateHolder
) {
  awaitEachGesture {
    awaitSwipeTap(key, item, state)
  }
}
