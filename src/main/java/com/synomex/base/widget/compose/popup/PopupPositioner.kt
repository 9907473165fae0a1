/*
 * Places the popup relative to its anchor and records the layout facts the popup content needs. It
 * puts the popup above the anchor when there is room between state.rect's top and the anchor, and
 * below it otherwise. Horizontally it centres the popup on the anchor, clamps it to 16dp screen
 * margins, and computes how far the arrow must move to keep pointing at the anchor. It writes
 * popupWidth, popupHeight, above and arrowOffset into the shared PopupState.
 */
package com.synomex.base.widget.compose.popup

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import com.zalrimex.utils.DeviceUtil
import com.synomex.base.utils.ResourceUtils2
import kotlin.math.abs

class PopupPositioner(private val state: PopupState) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // 1. 基础同步
        state.popupWidth.value = popupContentSize.width
        state.popupHeight.value = popupContentSize.height

        val isRtl = layoutDirection == LayoutDirection.Rtl
        val margin = ResourceUtils2.dpToPx(16)
        val screenWidth = DeviceUtil.getScreenWidth()

        var finalX: Float
        var finalY: Int
        var arrowPx = 0f

        val anchorCenterX = state.anchor.run { left + width / 2 }

        // 2. 垂直检测
        val spaceAbove = state.anchor.top - state.rect.value.top.toFloat()
        // Example: anchor top 300 and rect top 100 leave 200px of space. A popup 120px tall with
        // 10px spacing needs 130px, so it goes above.
        state.above.value = spaceAbove >= (state.popupHeight.value + state.spacing.value)

        // 3. 水平核心逻辑
        val anchorLeft = state.anchor.left
        // The popup is centred on the anchor: with an anchor centre of 500 and a width of 200, it
        // spans 400 to 600.
        val popupLeft = anchorCenterX - popupContentSize.width / 2
        val popupRight = popupLeft + popupContentSize.width

        when {
            // The centred popup fits inside both margins, so the arrow stays centred.
            popupLeft >= margin && popupRight <= screenWidth - margin -> {
                finalX = popupLeft.toFloat();
                arrowPx = 0f
            }

            popupLeft < margin -> {
                if (popupContentSize.width + margin <= screenWidth - margin) {
                    // The popup is pushed right to the margin, and the arrow moves left by the
                    // same amount. With a 48px margin and popupLeft 10, finalX is 48 and arrowPx
                    // is -38.
                    finalX = margin.toFloat(); arrowPx = -(margin - popupLeft)
                } else {
                    // There is no room even at the margin, so the popup starts at the anchor's
                    // left edge. The arrow offset is then the anchor centre minus the popup
                    // centre.
                    finalX = anchorLeft
                    arrowPx = anchorCenterX - (finalX + popupContentSize.width / 2)
                }
            }

            else -> {
                val maxLeft = screenWidth - margin
                if (popupRight > maxLeft) {
                    if (popupLeft >= margin) {
                        // The popup's right edge is pinned to the margin, and the arrow moves
                        // right by the overflow. With a screen width of 1080, maxLeft is 1032; a
                        // 200px popup at 900 then gets finalX 832 and arrowPx 68.
                        finalX = (maxLeft - popupContentSize.width).toFloat()
                        arrowPx = (popupLeft + popupContentSize.width) - (maxLeft)
                    } else {
                        finalX = state.anchor.run { right - popupContentSize.width }
                        arrowPx = anchorCenterX - (finalX + popupContentSize.width / 2)
                    }
                } else finalX = popupLeft.toFloat()
            }
        }

        // 4. 垂直 Y 轴坐标
        finalY = if (state.above.value) {
            // Above the anchor, the gap is state.spacing. Below it, state.gap is used instead.
            state.anchor.top.toInt() - popupContentSize.height - state.spacing.value
        } else {
            state.anchor.bottom.toInt() + state.gap.value
        }

        // 5. 更新箭头偏移
        // 箭头偏移限制在 ±(弹窗宽度 - 50dp) / 2 以内
        val halfArrowWidth = abs((state.popupWidth.value - ResourceUtils2.dpToPx(50)) / 2f)
        // The arrow is kept away from the rounded ends. If the popup is 300px wide and 50dp is
        // 150px, the limit is ±75, so an offset of 100 becomes 75.
        state.arrowOffset.value = arrowPx.coerceIn(-halfArrowWidth, halfArrowWidth)

        // The computed x is made relative to anchorBounds.left, and in RTL it is mirrored across
        // the anchor's width, less the popup width.
        val finalOffset = IntOffset(
            x = if (isRtl) anchorBounds.width - (finalX.toInt() - anchorBounds.left) - popupContentSize.width
            else (finalX.toInt() - anchorBounds.left),
            y = finalY - anchorBounds.top
        )

        return finalOffset
    }
}
