/*
 * Composes the card for the entry at the given index; the index must lie within items, and the
 * scope is passed but not read.
 */
package com.synomex.base.perf

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemContentLambda(
    private val items: List<RecomposeEntry>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        RecomposeEntryCard(items[index])
    }
}
