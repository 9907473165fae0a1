/*
 * Adapts an item-based span lambda to the index-based form a lazy grid calls. It looks up the item
 * at the index and passes the span scope through unchanged.
 */
package com.obronix.av.room.customization

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class RoomBgItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        lazyGridExtensionSpan: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(lazyGridExtensionSpan, items[index])
}
