/*
 * Places a Compose Popup by a fixed rectangle rather than by the layout that calls it. The
 * position provider ignores anchorBounds and layoutDirection and uses only anchor, the window size
 * and the popup's measured size.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Shows content in a popup just above anchor (a rectangle in root coordinates), centred on it
 * and kept inside the window.
 */
@Composable
fun AnchorPopup(anchor: Rect, content: @Composable () -> Unit) {
    // Keyed on anchor, so Popup keeps the same provider object until the rectangle changes.
    val provider = remember(anchor) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // Centre x 100 with popup width 80 gives 60; in a 360-wide window the range is
                // 0..280, so 60 stands. A popup wider than the window gets 0.
                val x = (anchor.center.x - popupContentSize.width / 2f).toInt()
                    .coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
                // Anchor top 30 with popup height 50 gives -20, clamped to 0, so the popup
                // overlaps the anchor rather than leaving the top.
                val y = (anchor.top - popupContentSize.height).toInt().coerceAtLeast(0)
                return IntOffset(x, y)
            }
        }
    }
    Popup(popupPositionProvider = provider, content = content)
}
