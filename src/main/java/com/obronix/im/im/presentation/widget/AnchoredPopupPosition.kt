/*
 * Places a popup at a position computed from the fixed offset, the popup's own size and the
 * anchor's top edge, ignoring the window size and the anchor's horizontal bounds.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class AnchoredPopupPosition(
    private val offset: IntOffset
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = if (layoutDirection == LayoutDirection.Rtl) {
        // x is offset.x minus a third of the popup width, so a 300px wide popup with offset.x 50
        // lands at -50; y is the anchor top plus the popup height plus offset.y.
        IntOffset(
            x = offset.x - popupContentSize.width / 3,
            y = anchorBounds.top + popupContentSize.height + offset.y,
        )
    } else {
        IntOffset(
            x = offset.x - popupContentSize.width / 3,
            y = anchorBounds.top + popupContentSize.height + offset.y
        )
    }
}
