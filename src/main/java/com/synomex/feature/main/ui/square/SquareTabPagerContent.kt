/*
 * Builds the body of one pager page from the tab at that index, choosing between a rank tab, a tag
 * panel and a plain video page by the tab's type. Each branch receives the tab id, whether the
 * page is the pager's current one, the view model and remembered handlers, so the handlers keep
 * their identity across recompositions.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.av.room.presentation.screen.liverecord.DispatchLambda
import com.synomex.feature.dialog.share.ShareActionLambda
import com.obronix.grpc.model.video.TabInfoBinding
import com.obronix.grpc.model.video.TabTypeBinding
import com.synomex.feature.main.ui.square.widget.SquareRankTab
import com.synomex.feature.main.ui.square.widget.SquareTagsPanel
import java.util.ArrayList

/**
 * 标签页根据不同的内容类型创建不同的布局
 */
class SquareTabPagerContent(
    private val pagerState: PagerState,
    private val viewModel: SquareViewModel,
    private val tabs: ArrayList<TabInfoBinding>
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        // page must lie inside tabs, otherwise the lookup throws IndexOutOfBoundsException.
        val tabType = tabs[page].tabTypeValue
        val tabId = tabs[page].tabId
        // Read during composition, so a page change recomposes the pages; for example, page 2 is
        // current only while currentPage is 2.
        val isCurrentTab = page == pagerState.currentPage
        // Any tab type other than rank or tag falls through to VideoPageView.
        when (tabType) {
            // 排行榜页
            TabTypeBinding.TAB_TYPE_RANK -> {
                // The tag and exposure handlers are keyed on tabId as well, so each rank page
                // reports under its own tab id.
                SquareRankTab.showRankTab(
                    tabId = tabId,
                    viewModel = viewModel,
                    isCurrentTab = isCurrentTab,
                    onTagSelected = remember(viewModel, tabId) { SquareTagSelectHandler(tabId, viewModel) },
                    onVideoExposure = remember(viewModel, tabId) { VideoTabClickHandler(tabId = tabId, viewModel = viewModel) },
                    onVideoClick = remember(viewModel) { VideoActionHandler(viewModel) },
                )

            }
            // 标签分类页
            TabTypeBinding.TAB_TYPE_TAG -> SquareTagsPanel.showTagPanel(
                tabId = tabId,
                isCurrentTab = isCurrentTab,
                viewModel = viewModel,
                onTagSelected = remember(viewModel,tabs,page) { DispatchLambda(viewModel, page, 2, tabs) }
            )
            else -> VideoPageView(tabId,isCurrentTab,
                viewModel = viewModel,
                onVideoExposure = remember(viewModel) { VideoExposureHandler(viewModel) },
                onVideoClick = remember(viewModel) { ShareActionLambda(viewModel, 1) },
            )
        }
    }
}
