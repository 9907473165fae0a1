/*
 * Mirrors into the onBottom state whether item 0 is the first visible item. The collection runs
 * until its coroutine is cancelled.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun LazyListState.observeListOnBottom(onBottom: MutableState<Boolean>) {
    // snapshotFlow re-reads layout state, and distinctUntilChanged writes the state only when the
    // answer flips.
    snapshotFlow { isAtTop() }
        .distinctUntilChanged()
        .collect {
            onBottom.value = it
        }
}

fun LazyListState.isAtTop(): Boolean {
    return isFirstItemVisible()
}

/**
 * 检查第一个项目是否可见。
 */
private fun LazyListState.isFirstItemVisible(): Boolean {
    val firstVisibleItem: LazyListItemInfo? = layoutInfo.visibleItemsInfo.firstOrNull()
    // No visible items counts as index 0, so an empty list reports true.
    val firstItemIndex = firstVisibleItem?.index ?: 0
    return firstItemIndex == 0
}
