/*
 * Builds an EdgeFadeModifier for a lazy list inside composed and applies it to a fresh Modifier.
 * Only the top edge fades, and bottomFadeSize is forwarded with the bottom fade disabled.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.fadingEdges(
    scrollableState: LazyListState,
    topFadeSize: Float,
    bottomFadeSize: Float
): Modifier = composed {
    EdgeFadeModifier(
        listState = scrollableState,
        topFadeEnabled = true,
        topFadeSize = topFadeSize,
        bottomFadeEnabled = false,
        bottomFadeSize = bottomFadeSize
    )(Modifier)
}
