/*
 * Draws one cell of the collect grid from the view model's state, with clicks routed through
 * CollectListItemClick to vm.onItemClick.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * Content of one grid cell; asks for the next page when the third-last item is shown.
 */
internal class CollectListIndexedContent(
    private val items: List<VideoInfoBinding>,
    private val collectList: List<VideoInfoBinding>,
    private val uiValue: CollectViewModel.CollectUiState,
    private val vm: CollectViewModel,
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        val item = items[index]
        // CollectListGridContent passes the same list as items and collectList, so both index the
        // same video.
        CollectItemView(
            modifier = Modifier,
            videoInfo = collectList[index],
            index = index,
            itemState = uiValue.itemState(),
            itemViewState = vm.viewState(),
            onItemClick = CollectListItemClick(vm, collectList, index),
        )
        // With 10 items lastIndex is 9, so only index 7 matches; with fewer than three items no
        // index matches.
        if (index == collectList.lastIndex - 2) {
            // Runs during composition, so it repeats whenever this cell is composed again.
            vm.loadNextPage()
        }
    }
}
