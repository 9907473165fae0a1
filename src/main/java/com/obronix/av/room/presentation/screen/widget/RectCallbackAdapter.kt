/*
 * Wraps a Rect callback in a Function1 class that forwards each value unchanged.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.ui.geometry.Rect

internal class RectCallbackAdapter(
    private val callback: (Rect) -> Unit,
) : Function1<Rect, Unit> {
    override fun invoke(value: Rect) {
        callback(value)
    }
}
