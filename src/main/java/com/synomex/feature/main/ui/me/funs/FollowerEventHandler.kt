/*
 * Reacts to a follower event by calling k() on the paging items.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.paging.compose.LazyPagingItems
import com.synomex.base.common.eventbus.FollowerOtherEvent

class FollowerEventHandler<T : Any>(
    private val lazyPagingItems: LazyPagingItems<T>,
) {
    suspend fun handle(value: Any) {
        // The cast throws for any other type, so the caller must pass only values like those from
        // FollowerEventFlow.
        val it = value as FollowerOtherEvent
        lazyPagingItems.k()
    }
}
