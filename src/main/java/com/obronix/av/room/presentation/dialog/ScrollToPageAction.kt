/*
 * A suspend lambda with a CoroutineScope receiver that animates the held PagerState to the fixed
 * page it was built with.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageAction(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }

}
