/*
 * Animates the pager to one fixed page index. invoke is a suspend function, so it must be called
 * from a coroutine.
 */
package com.obronix.av.room.customization

import androidx.compose.foundation.pager.PagerState

internal class ListScreenScrollToPage(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(index)
    }
}
