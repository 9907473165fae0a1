/*
 * Builds a lazy-list block with one row per paged audience slot. A loaded item becomes a user row
 * wired to content. An unloaded slot shows a placeholder taken from items at the same index. Row
 * keys are positions.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems

private fun LazyPagingColumnContent(
    bsAudienceList: LazyPagingItems<Any>,
    roomId: Long,
    content: (Any) -> Unit,
    items: List<Any>
): Function1<LazyListScope, Unit> = {
    items(
        count = bsAudienceList.itemCount,
        key = { index -> index }
    ) { index ->
        bsAudienceList[index]?.let { audience ->
            UserItemContent(
                audience = audience,
                roomId = roomId,
                onItemClick = content
            )
        } ?: PageLoadItem(items[index])
    }
}
