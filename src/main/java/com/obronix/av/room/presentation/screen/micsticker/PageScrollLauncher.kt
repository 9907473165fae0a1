/*
 * Wraps a page scroll as a no-argument callback: each call launches a new coroutine in scope that
 * runs ScrollToPageBlock for the fixed page on pagerState.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageScrollLauncher(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val page: Int,
) : () -> Unit {
    override fun invoke() {
        val scrollBlock = ScrollToPageBlock(pagerState, page, null)
        scope.launch(block = scrollBlock as suspend CoroutineScope.() -> Unit)
    }
}
