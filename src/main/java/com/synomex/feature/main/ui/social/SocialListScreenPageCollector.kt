/*
 * Keeps the pager in step with the page index the view model requests, collecting until the
 * calling coroutine is cancelled.
 */
package com.synomex.feature.main.ui.social

import androidx.compose.foundation.pager.PagerState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
internal suspend fun collectSelectedPage(
    viewModel: SocialSquareViewModel,
    pagerState: androidx.compose.foundation.pager.PagerState
) {
    // collectLatest cancels an unfinished scroll when a newer index arrives, so only the latest
    // index is applied.
    viewModel.pageIndexFlow.collectLatest { pageIndex ->
        LogHub.mainLog.d("SocialListScreen: $pageIndex")
        val pageCount = pagerState.pageCount
        // Out-of-range indexes are ignored rather than passed to scrollToPage. For example, index
        // 3 with 3 pages is dropped, as is any index while the pager has no pages.
        if (pageCount > 0 && pageIndex < pageCount && pageIndex >= 0) {
            pagerState.scrollToPage(pageIndex)
        }
    }
}
