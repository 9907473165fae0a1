/*
 * Watches a lazy list's first visible index and item count, passing each changed pair to
 * PageLoadCollector so scrolling near the end requests another page.
 */
package com.synomex.feature.main.ui.square.tagdetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 标签明细页列表卡片的分页触发逻辑。
 */

private fun LazyListState.getCurrentDisPlayStat(): kotlin.Pair<kotlin.Int, kotlin.Int> {
    val globalTagLayoutInfo = this.layoutInfo

    val firstVisibleItemIndex =
        globalTagLayoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
    val total = globalTagLayoutInfo.totalItemsCount
    // The pair is ordered as first visible index, then total count, and the collector reads it by
    // position.
    return Pair(firstVisibleItemIndex, total)
}
suspend fun tagDetailListPaging(
    listState: LazyListState,
    viewModel: TagDetailPageViewModel
) {
    snapshotFlow {
        listState.getCurrentDisPlayStat()
    }.distinctUntilChanged().collect(
        PageLoadCollector(viewModel)
    )
}
