/*
 * Jumps without animation to the stored index, then sets it to -1 so the pending jump is consumed.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun LazyListState.scrollToLastAtMessage(lastAtMsgIndex: MutableIntState) {
    val index = lastAtMsgIndex.intValue
    scrollToItem(index)
    lastAtMsgIndex.intValue = -1
}
