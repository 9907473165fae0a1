/*
 * Chooses which video poster in a tab's staggered grid should play, and writes its item index into
 * the view model's playingPosterIndex. Layout snapshots are debounced by 300 ms, so the choice is
 * made only once scrolling or layout settles, and only when isSelectedPage is true.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.snapshotFlow
import com.obronix.grpc.model.video.ModuleStyleTypeBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import app.log.LogHub
internal suspend fun VideoPageTabPositionEffect(
    gridState: LazyStaggeredGridState,
    isSelectedPage: Boolean,
    viewModel: SquareViewModel,
    tabId: Int
) {
    snapshotFlow {
        gridState.layoutInfo
    }.debounce(300L)
        .collectLatest { layoutInfo ->
            // 只处理当前选中的页面
            if (isSelectedPage) {
                val modules = viewModel.tabModuleFlows[tabId]?.value
                // 检测屏幕中视频海报组件数量
                val posterItems = layoutInfo.visibleItemsInfo.filter { itemInfo ->
                    val index = itemInfo.index
                    // The grid item index is used directly as the position in the tab's module
                    // list, so indices outside that list are dropped.
                    index >= 0
                            && modules != null
                            && index < modules.size
                            && modules.getOrNull(index)?.moduleStyleTypeValue == ModuleStyleTypeBinding.MODULE_STYLE_TYPE_VIDEO_POSTER
                }.map { it.index }

                // With no visible poster, playingPosterIndex keeps its previous value.
                if (posterItems.isNotEmpty() && modules != null) {
                    if (posterItems.size > 1) {
                        // maxBy keeps the first index with the largest getVisibleSpan value, so on
                        // a tie the lower grid index wins.
                        val playItem = posterItems.maxBy { index ->
                            getVisibleSpan(layoutInfo.visibleItemsInfo.first { it.index == index },
                            gridState.layoutInfo.viewportSize.height)
                        }
                        viewModel.playingPosterIndex.value = playItem
                    } else {
                        // A single visible poster is chosen without measuring it.
                        viewModel.playingPosterIndex.value = posterItems.first()
                    }
                    LogHub.getMainLog().i("playingPosterIndex ${viewModel.playingPosterIndex.value} count = ${posterItems.size} tabId = $tabId")

                }
            }
        }
}
