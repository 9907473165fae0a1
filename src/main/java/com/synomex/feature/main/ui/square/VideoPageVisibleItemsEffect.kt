/*
 * Keeps two int states set to the indices of the topmost and bottommost visible grid items,
 * recomputed on every change of the visible item list.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect

internal suspend fun VideoPageVisibleItemsEffect(
    gridState: LazyStaggeredGridState,
    firstVisibleState: MutableIntState,
    lastVisibleState: MutableIntState
) {
    androidx.compose.runtime.snapshotFlow {
        gridState.layoutInfo.visibleItemsInfo
    }.collect { visibleItems ->
        if (visibleItems.isEmpty()) {
            // An empty list leaves both states at their previous values.
            return@collect
        }
        // 可见范围内，距离屏幕顶部最近（最小 offset.y）的项的索引
        firstVisibleState.intValue = visibleItems.minByOrNull { it.offset.y }?.index
            ?: firstVisibleState.intValue
        // 计算底部可见项（最大 bottomY）的索引
        lastVisibleState.intValue = visibleItems.maxByOrNull { it.offset.y + it.size.height }?.index
            ?: lastVisibleState.intValue
    }
}
