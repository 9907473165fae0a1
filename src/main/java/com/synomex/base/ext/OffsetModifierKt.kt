/*
 * Shifts content along x by the negated anchor-state offset while the holder is enabled, and
 * otherwise leaves the Modifier as is.
 */
package com.synomex.base.ext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
fun <T> Modifier.applyStateOffset(
    state: AnchorsStateHolder<T>,
): Modifier = if (state.enabled) {
    // For example, an offset of 12.6 rounds to 13 and moves the content 13 px left.
    val offsetX = -(state.state.requireOffset()).roundToInt()
    this.offset { IntOffset(offsetX, 0) }
} else this
