package com.synomex.feature.collect

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * Grid content of the collect list: one cell per video, plus a full-width footer while more items may follow.
 */
internal class CollectListGridContent(
    private val collectList: List<VideoInfoBinding>,
    private val uiValue: CollectViewModel.CollectUiState,
    private val vm: CollectViewModel,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGrid: LazyGridScope) {
        // No key is given, so cells are tracked by position rather than by video.
        lazyGrid.items(
            count = collectList.size,
            contentType = CollectListIndexedType(collectList),
        ) { index ->
            with(CollectListIndexedContent(collectList, collectList, uiValue, vm)) {
                Content(index)
            }
        }
        // The footer is added only while hasNoMore is false, and spans the full row.
        if (!uiValue.hasNoMore()) {
            lazyGrid.item(span = CollectListSpan, content = collectListFooter)
        }
    }
}
