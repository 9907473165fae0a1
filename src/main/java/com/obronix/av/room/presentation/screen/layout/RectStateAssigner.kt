/*
 * Writes each Rect it receives into the held MutableState, so readers of that state observe the
 * latest bounds.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateAssigner(val rectState: MutableState<Rect>) :
        (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rectState.value = rect
    }
}
