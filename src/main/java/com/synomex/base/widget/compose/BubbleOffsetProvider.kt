/*
 * Computes the integer pixel position of a bubble's top-left corner next to an anchor rectangle,
 * used as a function of Density. invoke picks x and y from the alignment, the anchor's bounds or
 * centre, and the bubble's size, then adds dp offsets and mirrors x across the view's width in
 * right-to-left layouts. The bubble size is read from mutable state on each call, so the latest
 * stored size is used.
 */
package com.synomex.base.widget.compose

import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class BubbleOffsetProvider(
    private val layoutDirection: LayoutDirection,
    private val bubbleAlignment: BubbleAlignment,
    private val anchorCenterX: Float,
    private val anchorBounds: Rect,
    private val anchorCenterY: Float,
    private val density: Density,
    private val view: View,
    private val bubbleWidth: MutableFloatState,
    private val bubbleHeight: MutableFloatState,
    private val offsetX: Float,
    private val offsetY: Float
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val isRtl = layoutDirection == LayoutDirection.Rtl
        // Centre alignments centre the bubble on anchorCenterX; for example anchorCenterX 200 and
        // bubble width 120 give x 140. The other alignments line one bubble edge up with one
        // anchor edge, and right-to-left picks the other pair of edges.
        val x = when (bubbleAlignment) {
            BubbleAlignment.TopCenter ->
                anchorCenterX - bubbleWidth.floatValue / 2

            BubbleAlignment.BottomCenter ->
                anchorCenterX - bubbleWidth.floatValue / 2

            BubbleAlignment.TopEnd ->
                if (isRtl) anchorBounds.right - bubbleWidth.floatValue else anchorBounds.left

            BubbleAlignment.BottomEnd ->
                if (isRtl) anchorBounds.right - bubbleWidth.floatValue else anchorBounds.left

            BubbleAlignment.TopStart ->
                if (isRtl) anchorBounds.left else anchorBounds.right - bubbleWidth.floatValue

            BubbleAlignment.BottomStart ->
                if (isRtl) anchorBounds.left else anchorBounds.right - bubbleWidth.floatValue

            BubbleAlignment.StartCenter ->
                if (isRtl) anchorBounds.right else anchorBounds.left - bubbleWidth.floatValue

            BubbleAlignment.EndCenter ->
                if (isRtl) anchorBounds.left - bubbleWidth.floatValue else anchorBounds.right
        }

        // Top alignments end the bubble at the anchor's top (top 500 and height 80 give 420),
        // bottom alignments start it at the anchor's bottom, and side alignments centre it on
        // anchorCenterY.
        val y = when (bubbleAlignment) {
            BubbleAlignment.TopCenter -> anchorBounds.top - bubbleHeight.floatValue
            BubbleAlignment.BottomCenter -> anchorBounds.bottom
            BubbleAlignment.TopEnd -> anchorBounds.top - bubbleHeight.floatValue
            BubbleAlignment.BottomEnd -> anchorBounds.bottom
            BubbleAlignment.TopStart -> anchorBounds.top - bubbleHeight.floatValue
            BubbleAlignment.BottomStart -> anchorBounds.bottom
            BubbleAlignment.StartCenter -> anchorCenterY - bubbleHeight.floatValue / 2
            BubbleAlignment.EndCenter -> anchorCenterY - bubbleHeight.floatValue / 2
        }

        // Offsets are converted with the captured density, not the receiver
        val offsetXPx = with(this.density) { offsetX.dp.toPx() }
        val offsetYPx = with(this.density) { offsetY.dp.toPx() }
        // In right-to-left layouts x is mirrored: view width 1000, x 140 and width 120 give 740.
        // The dp offset is added after mirroring, so a positive offset moves the bubble right in
        // both directions, and toInt below drops the fractions.
        val rtlXPx = if(isRtl) view.width - (x + bubbleWidth.floatValue) + offsetXPx else x + offsetXPx
        return IntOffset(
            x = rtlXPx.toInt(),
            y = (y + offsetYPx).toInt()
        )
    }
}
