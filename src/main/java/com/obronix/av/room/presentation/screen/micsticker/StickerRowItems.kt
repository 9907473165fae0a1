/*
 * Fills a lazy list with one item per entry in stickers. RowItemKey supplies each item's content
 * type, and RowItemContent, holding the pager state and coroutine scope, supplies each item's
 * body.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

class StickerRowItems(
    val pagerState: PagerState,
    val stickers: List<*>,
    val coroutineScope: CoroutineScope,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val stickers = this.stickers
        val size = stickers.size
        val contentType = RowItemKey(stickers)
        val itemContent = RowItemContent(stickers, pagerState, coroutineScope)
        // No key function is passed, so items are identified by position; the content type comes
        // from RowItemKey over the same list.
        scope.items(
            size,
            null,
            contentType as (Int) -> Any?,
            composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
