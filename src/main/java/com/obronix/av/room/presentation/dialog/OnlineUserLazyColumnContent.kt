/*
 * Fills a LazyListScope with one item for each index below items.itemCount. Each item is drawn by
 * OnlineUserItemsContent with its index, the paging items, and the shared enabled flag and
 * callback.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.viewmodels.RoomViewModels

class OnlineUserLazyColumnContent(
    val items: LazyPagingItems<Any>,
    val enabled: Boolean,
    val callback: RoomViewModels,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.itemCount
        ) { index ->
            OnlineUserItemsContent(
                index = index,
                items = items,
                enabled = enabled,
                callback = callback
            )
        }
    }
}
