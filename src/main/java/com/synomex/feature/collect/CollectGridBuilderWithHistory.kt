/*
 * Fills a lazy grid with collected videos first and, after them, a titled section of history
 * videos. Each video is rendered by its own item composable, sharing the tab state and view model.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.collect.CollectViewModel.CollectState

class CollectGridBuilderWithHistory(items: List<VideoInfoBinding>, historyItems: List<VideoInfoBinding>, tabState: CollectState, viewModel: CollectViewModel, name: String) : Function1<LazyGridScope, Unit> {
    val items = items
    val historyItems = historyItems
    val tabState = tabState
    val viewModel = viewModel
    val name = name

    override operator fun invoke(scope: LazyGridScope) {
        // No header or title precedes the collected items, unlike CollectGridBuilder.
        scope.itemsIndexed(items) { index, item ->
            CollectVideoItem(index = index, item = item, items = items, state = tabState, viewModel = viewModel)
        }
        // With an empty history list the title is skipped too, leaving only the collected cells.
        if (historyItems.isNotEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                SectionTitle(name)
            }
            scope.itemsIndexed(historyItems) { index, item ->
                HistoryVideoItem(index = index, item = item, items = historyItems, state = tabState, viewModel = viewModel)
            }
        }
    }
}
