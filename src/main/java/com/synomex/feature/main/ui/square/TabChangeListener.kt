package com.synomex.feature.main.ui.square

import app.analytics.dsl.sendEvent
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.tracking.SearchEventAction

/**
 * Tab 切换监听器
 * 
 * 功能：
 * - 监听 Tab 切换事件
 * - 记录 Tab 切换埋点
 * - 更新 PagerState 到对应页面
 * 
 * @param viewModel SquareViewModel 实例
 * @param scope 协程作用域
 * @param pagerState Pager 状态
 */
class TabChangeListener(
    private val viewModel: SquareViewModel,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (Int) -> Unit {
    
    /**
     * The analytics event fires only on a real change, but the scroll runs every time, even when
     * the current tab is tapped again.
     */
    override fun invoke(tabIndex: Int) {
        val oldPage = viewModel.currentPage
        if (oldPage != tabIndex) {
            // 事件中使用 tabId，而不是 index
            val tabs = viewModel.tabListMutableFlow.value
            // An index past the end of the tab list reports tab id 0 instead of throwing.
            val fromTabId = if (oldPage < tabs.size) tabs[oldPage].tabId else 0
            val toTabId = if (tabIndex < tabs.size) tabs[tabIndex].tabId else 0
            sendEvent(
                SearchEventAction(
                    fromTabId = fromTabId.toString(),
                    toTabId = toTabId.toString()
                )
            )
        }
        // animateScrollToPage suspends, so it has to run inside a coroutine.
        scope.launch {
            // tabIndex 是 index，PagerState 按 index 切换页面
            pagerState.animateScrollToPage(tabIndex)
        }
    }
}
