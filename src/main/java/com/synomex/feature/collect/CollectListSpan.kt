package com.synomex.feature.collect

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span of the grid footer item: all three columns.
 */
internal object CollectListSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // Fixed at three; keep it equal to the grid's column count.
        return GridItemSpan(3)
    }
}
