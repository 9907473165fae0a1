/*
 * Takes a layout callback's coordinates, clips the item's window bounds to the screen height, and
 * reports the item once when at least half of its height is visible. The shared seenIndices set
 * records reported indices, so later calls for the same index return at once.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import android.content.res.Resources
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * 根据条目在屏幕上的位置判断曝光：可见高度达到条目高度一半时，记录该下标并只回调一次
 */
class ItemVisibilityListener(
    private val seenIndices: MutableSet<Int>,
    private val index: Int,
    private val onVisible: () -> Unit,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (seenIndices.contains(index)) return
        val rect = coordinates.boundsInWindow()
        if (rect.height <= 0f) return
        val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        // Example: bounds from -100 to 100 on screen give a visible height of 100 out of 200, a
        // ratio of 0.5, which counts as visible.
        val top = rect.top.coerceAtLeast(0f)
        val bottom = rect.bottom.coerceAtMost(screenHeightPx)
        val visibleHeight = bottom - top
        if (visibleHeight <= 0f) return
        val coverageRatio = visibleHeight / rect.height
        if (coverageRatio >= 0.5f) {
            seenIndices.add(index)
            onVisible()
        }
    }
}
