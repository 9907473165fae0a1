/*
 * Draws the share item at index as a lazy-list row. Both click handlers are wrapped in one
 * MultiActionCallback, which is remembered until either handler changes. The index must lie within
 * items, or the lookup throws.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.obronix.account.widget.MultiActionCallback
import com.synomex.base.databean.ShareItemInfo

@Composable
fun LazyItemScope.ShareItemListContent(
    items: List<ShareItemInfo>,
    onItemClick: (ShareItemInfo) -> Unit,
    onItemLongClick: () -> Unit,
    index: Int
) {
    val item = items[index]
    val callback = remember(onItemClick, onItemLongClick) {
        MultiActionCallback(1, onItemClick, onItemLongClick)
    }
    ShareItem(item, callback)
}
