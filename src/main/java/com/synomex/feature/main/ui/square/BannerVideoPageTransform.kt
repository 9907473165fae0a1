/*
 * Shifts and horizontally scales a pager page inside a graphics layer, based on how far that page
 * sits from the settled pager position.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

internal class BannerVideoPageTransform(
    private val pageOffset: Float,
    private val widthState: MutableIntState,
) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(it: GraphicsLayerScope) {
        // 页面内容的平移偏移
        val translationX: Float = when {
            // 当前页被拖动
            pageOffset > -1f && pageOffset < 0f -> {
                // 按照当前页宽度的 1/2
                it.size.width * pageOffset * 0.5f
            }

            // 下一页被拖动
            pageOffset > 0f && pageOffset < 1f -> widthState.intValue * pageOffset
            else -> 0f
        }
        // Example: offset -0.4 on a 400 px page shifts by -80 px; offset 0.4 with a stored width
        // of 400 shifts by 160.
        it.translationX = translationX

        // SCALE EFFECT
        // 计算页面的缩放比例 保证当前绝对值范围在0-1，比例在：0.8-1
        val scale = lerp(
            start = 0.8f,//这里是缩放比例的区间，0.8-1
            stop = 1f,
            fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)//计算当前页面的缩放比例
        )

        // Offset 0.5 gives 0.9; offsets of magnitude 1 or more give 0.8. Only the X axis is
        // scaled.
        it.scaleX = scale
    }
}
