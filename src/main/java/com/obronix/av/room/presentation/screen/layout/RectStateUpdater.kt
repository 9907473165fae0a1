/*
 * Replaces the wrapped MutableState's value with each incoming Rect, so readers of that state see
 * the newest bounds.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateUpdater(val rectState: MutableState<Rect>) :
        (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        rectState.value = rect
    }
}
