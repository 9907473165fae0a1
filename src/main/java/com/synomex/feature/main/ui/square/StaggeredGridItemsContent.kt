/*
 * Renders one module cell of the staggered grid and asks for the tab's next page when the last
 * module is composed. Each call builds a ModuleView for modules[index] with an empty extra list,
 * the current first-visible index and offset, and the tab's callbacks. When index is size minus
 * one, it requests more of this tab, but only if the stored response for the tab reports another
 * page.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.VideoInfoBinding

/**
 * StaggeredGrid items 内容
 * 
 * 功能：
 * - 渲染视频列表项
 * - 处理分页加载（滚动到底部时加载更多）
 * 
 * @param gridState StaggeredGrid 状态
 * @param modules 模块列表
 * @param isLoading 是否正在加载
 * @param viewModel SquareViewModel 实例
 * @param tabId Tab ID
 * @param onVideoClick 视频点击回调
 * @param onModuleClick 模块点击回调
 * @param firstIndexState 第一个可见项索引状态
 * @param firstOffsetState 第一个可见项偏移状态
 */
class StaggeredGridItemsContent(
    private val gridState: LazyStaggeredGridState,
    private val modules: List<ModuleAoBinding>,
    private val isLoading: Boolean,
    private val viewModel: SquareViewModel,
    private val tabId: Int,
    private val onVideoClick: (VideoInfoBinding, Long) -> Unit,
    private val onModuleClick: (ModuleItemBinding, Long) -> Unit,
    private val firstIndexState: MutableIntState,
    private val firstOffsetState: MutableIntState
) : @Composable (LazyStaggeredGridItemScope, Int) -> Unit {
    
    /**
     * Reading intValue of both states during composition subscribes this cell to them, so it
     * recomposes when the first visible position changes.
     */
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        ModuleView(
            gridState,
            modules[index],
            arrayListOf(),
            index = index,
            isLoading = isLoading,
            viewModel,
            firstIndexState.intValue,
            firstOffsetState.intValue,
            isVisibilityAware = true,
            tabId = tabId,
            onVideoSelected = onVideoClick,
            onModuleSelected = onModuleClick,
            null,
        )
        // 分页加载逻辑：滚动到底部时加载更多
        if (modules.isNotEmpty() && index == modules.size - 1) {
            System.currentTimeMillis()
            // With no stored response for this tab, no page request is made.
            val tabObj = viewModel.tabVideoListResponses[tabId]
            if (tabObj != null && tabObj.hasNextPage) {
                // This runs inside composition of the last cell (for example index 19 of 20
                // modules), so it is called again on each recomposition of that cell while the
                // stored response still has hasNextPage true.
                viewModel.getTabVideoList(tabId, true)
            }
        }
    }
}
