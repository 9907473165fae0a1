/*
 * Shrinks a pager page equally in both axes as it moves away from the current page.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.ui.graphics.GraphicsLayerScope

import kotlin.math.abs

class ScaleLayerBlock(val pageOffset: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(it: GraphicsLayerScope) {
        // The offset is clamped to 0..1, so offset 0 gives about 1.0, offset 0.5 gives 0.93, and
        // offset 1 or more gives 0.86.
        val scale = 0.86f + 0.13999999f * (1 - abs(pageOffset).coerceIn(0f, 1f))
        it.scaleX = scale
        it.scaleY = scale
    }
}
