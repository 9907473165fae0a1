/*
 * Restores a saved position one item further on with the same pixel offset, matching one insert at
 * index 0.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToNextItem(itemIndex: Int, itemOffset :Int) {
    scrollToItem(itemIndex+1, itemOffset)
}
