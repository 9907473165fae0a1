/*
 * Overlays a composable's content with two full-size rectangles painted by shader brushes sized to
 * the draw area. The brush setup runs in the cache block, and the draw lambda reads alpha on every
 * draw.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ShaderBrush

class ShimmerDrawCache(
    val sweepStart: Float,
    val sweepEnd: Float,
    val progress: State<Float>,
    val alpha: State<Float>
) : (CacheDrawScope) -> Any {
    override fun invoke(cds: CacheDrawScope): Any {
        // 创建着色器并传入当前绘制区域的宽高
        val linear = androidx.compose.ui.text.android.p.a()
        androidx.compose.ui.text.android.o.b(linear, cds.size.width, cds.size.height)
        val linearBrush1 = ShaderBrush(linear)
        val rad = androidx.compose.ui.text.android.q_2.a()
        androidx.compose.ui.text.android.o.b(rad, cds.size.width, cds.size.height)
        val radBrush2 = ShaderBrush(rad)
        // drawContent runs first so both layers sit on top of the content, and the second
        // rectangle paints over the first.
        return cds.onDrawWithContent {
            drawContent()
            //线性
            drawRect(brush = linearBrush1, alpha = alpha.value)
            //放射
            drawRect(brush = radBrush2, alpha = alpha.value)
        }
    }
}
