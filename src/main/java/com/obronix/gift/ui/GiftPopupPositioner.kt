package com.obronix.gift.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * 礼物弹出窗口 Position Provider
 * 将弹窗放在锚点上方，并按传入的偏移量调整位置
 * @param offset 气泡位置的偏移量，打包了 x、y 坐标（高 32 位为 x，低 32 位为 y）
 */
class GiftPopupPositioner(private val offset: Long) : PopupPositionProvider {
    /**
     * Before y is added, the popup's bottom edge sits on the anchor's top edge, so a positive y
     * moves it down. In right-to-left layouts, x is measured leftward from the anchor's right
     * edge.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val x = (offset shr 32).toInt() // 取出高 32 位作为 x 坐标
        // toInt keeps the sign, so y can be negative. For example, (10L shl 32) or (-5L and
        // 0xFFFFFFFFL) gives x = 10 and y = -5. The producer must mask y this way, or a negative y
        // would overwrite x.
        val y = (offset and 0xFFFFFFFFL).toInt() // 取出低 32 位作为 y 坐标

        return if (layoutDirection == LayoutDirection.Rtl) {
            IntOffset(anchorBounds.right - popupContentSize.width - x, anchorBounds.top - popupContentSize.height + y)
        } else {
            IntOffset(anchorBounds.left + x, anchorBounds.top - popupContentSize.height + y)
        }
    }
}
