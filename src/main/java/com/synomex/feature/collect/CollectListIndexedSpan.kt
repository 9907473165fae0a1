package com.synomex.feature.collect

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import id.ComposableBoxContent

/**
 * Maps an index to the span computed from the index and the item at it.
 */
internal class CollectListIndexedSpan(
    private val span: ComposableBoxContent,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The span function must return a GridItemSpan for every item; any other result makes this
        // cast throw.
        return span.invoke(scope, index, items[index]) as GridItemSpan
    }
}
