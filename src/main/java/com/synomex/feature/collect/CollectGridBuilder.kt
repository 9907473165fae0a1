/*
 * Fills a lazy grid with the collect tab's contents: a full-width header, then, only when the list
 * has videos, a full-width section title followed by one cell per video.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.collect.CollectViewModel.CollectState

class CollectGridBuilder(items: List<VideoInfoBinding>, tabName: String, tabState: CollectState, viewModel: CollectViewModel) : Function1<LazyGridScope, Unit> {
    val items = items
    val tabName = tabName
    val tabState = tabState
    val viewModel = viewModel

    override operator fun invoke(scope: LazyGridScope) {
        // The header is emitted even for an empty list, and it spans every column via maxLineSpan.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            CollectListHeader(items)
        }
        if (items.isNotEmpty()) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                SectionTitle(tabName)
            }
            // Each cell receives its index and the whole list alongside its own item.
            scope.itemsIndexed(items) { index, item ->
                CollectVideoItem(index = index, item = item, items = items, state = tabState, viewModel = viewModel)
            }
        }
    }
}
