/*
 * Edge fade for API 33 and above. It paints the content, then draws a top and a bottom ShaderBrush
 * with DstOut, each paired with its own RuntimeShader and animated height. Before the bottom rect
 * is drawn, its current height in pixels is passed to bottomShader through FadeShaderUniforms.
 */
package com.synomex.base.widget.compose

import android.graphics.RuntimeShader
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

/**
 * RuntimeShader exists only from API 33, so callers must check Build.VERSION before building this
 * class.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class ShaderEdgeFadeDrawer(
    private val topFadeSize: Float,
    private val topShader: RuntimeShader,
    private val topHeight: State<Dp>,
    private val topBrush: ShaderBrush,
    private val bottomFadeSize: Float,
    private val bottomShader: RuntimeShader,
    private val bottomHeight: State<Dp>,
    private val bottomBrush: ShaderBrush,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            drawContent()
            // 绘制顶部渐变
            if (Dp(topFadeSize).toPx() < size.height) {
                com.applovin.impl.adview.o.a(topShader, topHeight.value.toPx())
                drawRect(
                    topBrush, blendMode = BlendMode.DstOut
                )
            }
            // 绘制底部渐变
            if (Dp(bottomFadeSize).toPx() < size.height) {
                // toPx converts using the current density; e.g. 16dp at density 3 gives 48f.
                FadeShaderUniforms.updateFadeHeight(bottomShader, bottomHeight.value.toPx())
                drawRect(
                    bottomBrush, blendMode = BlendMode.DstOut
                )
            }
        }
    }
}
