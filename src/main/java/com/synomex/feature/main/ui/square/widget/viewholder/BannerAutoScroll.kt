/*
 * Picks the next pager index from the value of j() and passes it to g, but returns at once when
 * j.a() is true.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.pager.PagerState

/**
 * 自动滚动到下一页
 */
internal suspend fun scrollBannerToNextPage(pagerState: PagerState) {
    if (pagerState.j.a()) {
        return
    }
    val currentPage = pagerState.j()
    // 计算下一页
    val nextPage = when (currentPage) {
        // 第一页，前进到下一页
        0 -> 1
        // 无限循环，向前滚动
        Int.MAX_VALUE -> 0

        else -> {
            currentPage + 1
        }
    }
    pagerState.g(nextPage)
}
