/*
 * Shifts a graphics layer sideways by the animated offset times the layer width, and mirrors the
 * direction when reverse is set.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class FlipGraphicsLayerBlock(
    val reverse: Boolean,
    val offset: Animatable<Float, AnimationVector1D>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        // For example, an offset of 0.5 on a 400px-wide layer moves it 200px, or -200px when
        // reversed.
        layerScope.translationX = layerScope.size.width * if (reverse) -offset.value else offset.value
    }
}
