/*
 * Nested-scroll connection that leaves a delta to the LazyList only while the list can still move
 * along x, and consumes every other delta.
 */
package com.synomex.base.ext

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class LazyListNestedScrollConnection(
   private val listState: LazyListState
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Only x decides; returning available claims the whole delta, y included, before the list
        // sees it.
        return if ((available.x < 0 && listState.canScrollBackward) ||
            (available.x > 0 && listState.canScrollForward)
        ) {
            Offset.Zero
        } else available
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = available
}
