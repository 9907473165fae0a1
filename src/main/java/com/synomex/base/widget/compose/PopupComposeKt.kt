/*
 * Shows a focusable, unclipped popup offset from the top-left of the given bounds by pixel
 * offsets, but only while it is visible and the bounds are known.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun Popup(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    bounds: Rect?,
    xOffset: Int,
    yOffset: Int,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit
) {
    // When hidden or without bounds, nothing is composed, so the platform popup is removed;
    // dismissal only calls onDismissRequest, so the caller has to clear visible.
    if (visible && bounds != null) {
        // toInt truncates, so bounds.left of 12.7 plus xOffset 4 gives 16. With clipping off, the
        // popup may extend past the window edges.
        Popup(
            alignment = alignment,
            offset = IntOffset(
                bounds.left.toInt() + xOffset,
                bounds.top.toInt() + yOffset
            ),
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(
                focusable = true, clippingEnabled = false
            )
        ) {
            content()
        }
    }
}
