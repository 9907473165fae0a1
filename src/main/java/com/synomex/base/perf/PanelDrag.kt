/*
 * Moves a panel by adding every drag delta to a shared offset state, which the caller reads to
 * place it.
 */
package com.synomex.base.perf

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectPanelDrag(
    panelOffset: MutableState<Offset>,
) {
    // Each change is consumed so other handlers skip it, and deltas accumulate with no bounds.
    detectDragGestures { change, dragAmount ->
        change.consume()
        panelOffset.value += dragAmount
    }
}
