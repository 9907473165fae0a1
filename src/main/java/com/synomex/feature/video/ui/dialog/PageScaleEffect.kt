/*
 * Scales a page evenly in both axes by how far it sits from the centre of the pager, clamping the
 * offset to at most 1.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.functions.Function1
import kotlin.math.abs

class PageScaleEffect(private val offsetFraction: Float) :
    Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        // 计算缩放值：当前页 1.0，左右页逐渐缩小
        val scale = 0.86f + (1f - abs(offsetFraction).coerceIn(0f, 1f)) * 0.13999999f
        // An offset of 0 gives about 1.0, an offset of 0.5 gives 0.93, and an offset of 1 or more
        // gives 0.86.
        scope.scaleY = scale
        scope.scaleX = scale
    }
}
