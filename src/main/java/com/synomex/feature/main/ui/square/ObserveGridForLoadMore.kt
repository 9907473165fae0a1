/*
 * Watches the grid's visible items and, once scrolling nears the end of the tab's content, asks
 * the view model for more recommend video module data.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.snapshotFlow
import com.obronix.grpc.model.video.ModuleAoBinding
import com.synomex.feature.main.ui.square.widget.viewholder.ListItem
import java.util.HashMap
import kotlinx.coroutines.flow.collectLatest

/**
 * File-level helper to observe grid visible items for loadRecommendVideoModuleData.
 */
internal suspend fun observeGridForLoadMore(
    gridState: LazyStaggeredGridState,
    lastModuleMap: HashMap<Int, Long>,
    tabId: Int,
    moduleList: List<ModuleAoBinding>?,
    displayList: List<ListItem>,
    viewModel: SquareViewModel
) {
    // Runs until cancelled, and collectLatest drops stale layouts.
    snapshotFlow { gridState.layoutInfo.visibleItemsInfo }
        .collectLatest { visibleItemsInfo ->
            if (lastModuleMap[tabId] != null && visibleItemsInfo.isNotEmpty()) {
                val lastVisibleIndex = visibleItemsInfo.maxOfOrNull { it.index } ?: 0
                // The threshold is module count plus one plus display count, minus six: with 3
                // modules and 20 items, visible indices from 18 trigger a load.
                if (lastVisibleIndex >= ((moduleList?.size ?: 0) + 1) + displayList.size - 6
                ) {
                    viewModel.loadRecommendVideoModuleData(tabId, false)
                }
            }
        }
}
