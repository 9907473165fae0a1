/*
 * Stores every Rect passed to it in the wrapped MutableState, replacing the previous value each
 * time.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateSetter(val rectState: MutableState<Rect>) :
        (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rectState.value = rect
    }
}
