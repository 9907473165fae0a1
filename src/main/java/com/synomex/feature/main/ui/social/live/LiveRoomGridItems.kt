/*
 * Adapts per-item callbacks to the index-only lambdas a lazy grid takes, by capturing the list and
 * reading items[i] on each call.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal fun itemsKeyLambda(key: (Int, Any?) -> Any, items: List<Any?>): (Int) -> Any {
    return { i -> key(i, items[i]) }
}

internal fun itemsSpanLambda(span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan, items: List<Any?>): (LazyGridItemSpanScope, Int) -> GridItemSpan {
    return { s, i -> span(s, i, items[i]) }
}

internal fun itemsContentTypeLambda(items: List<Any?>): (Int) -> Any? {
    // This yields null for every item, since let maps non-null items to null.
    return { i -> items[i]?.let { null } }
}
