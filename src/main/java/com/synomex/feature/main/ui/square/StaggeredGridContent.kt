/*
 * Fills a lazy staggered grid for one tab in two independent sections. The first is one cell per
 * module, each rendered by StaggeredGridItemsContent, which also drives paging. The second appears
 * when indexMap has an entry for tabId and module data is present: an optional full-width module
 * title, then one feed cell per wrapped sub-item. Grid state, scroll and page position states, and
 * the expansion list and key set are handed unchanged to the item composables.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredItemWrapper
import app.tracking.EventKeyLambda

class StaggeredGridContent(
    val items: List<ModuleAoBinding>?,
    val indexMap: HashMap<Int, Int>,
    val tabId: Int,
    val moduleData: ModuleData?,
    val subItems: SnapshotStateList<StaggeredItemWrapper>,
    val gridState: LazyStaggeredGridState,
    val isVisible: Boolean,
    val viewModel: SquareViewModel,
    val onVideoClick: (VideoInfoBinding, Long) -> Unit,
    val onModuleClick: (ModuleItemBinding, Long) -> Unit,
    val firstVisibleIndex: MutableIntState,
    val firstVisibleOffset: MutableIntState,
    val pageIndex: MutableIntState,
    val pageOffset: MutableIntState,
    val expandedItems: List<Any>,
    val expandedKeys: MutableSet<Any>
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // A null or empty module list adds no module cells; the feed section below is decided
        // separately.
        if (!items.isNullOrEmpty()) {
            scope.items(
                items.size,
                span = EventKeyLambda(5),
                itemContent = StaggeredGridItemsContent(
                    gridState,
                    items,
                    isVisible,
                    viewModel,
                    tabId,
                    onVideoClick,
                    onModuleClick,
                    firstVisibleIndex, firstVisibleOffset
                ),
            )
        }
        // Only the presence of an entry for tabId matters here; the stored value is not read.
        val group = indexMap[tabId]
        if (group != null && moduleData != null) {
            // The title is skipped when the module or its name is null, while the feed cells below
            // still appear.
            moduleData.module?.moduleName?.let {
                scope.item(span = StaggeredGridItemSpan.FullLine) {
                    SquareTitleItem(it)
                }
            }
            // Each sub-item gets its own cell with the default span, plus its list index, so the
            // feed item knows its position; the module list and video callback go along as well.
            subItems.forEachIndexed { index, staggeredItemWrapper ->
                scope.item {
                    SquareFeedItem(
                        staggeredItemWrapper,
                        pageIndex,
                        pageOffset,
                        index,
                        expandedItems,
                        expandedKeys,
                        moduleData,
                        viewModel, items, tabId, onVideoClick,
                    )
                }
            }
        }
    }

}
