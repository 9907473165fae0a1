/*
 * Assigns each received Rect to the held MutableState, overwriting whatever bounds it held before.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateWriter(val rectState: MutableState<Rect>) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rectState.value = rect
    }
}
