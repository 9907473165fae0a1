/*
 * Scales a graphics layer uniformly, from full size down to 96%, as the absolute page offset
 * grows.
 */
package com.synomex.feature.user.new_user

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.absoluteValue

class PageScaleTransform(val pageOffset: Float) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        val clampedOffset = pageOffset.absoluteValue.coerceIn(0f, 1f)
        // An offset of 0 gives 1.0, 0.5 gives 0.98, and any magnitude of 1 or more gives 0.96.
        val scaleFactor = 0.96f + (1f - clampedOffset) * 0.04000002f

        scope.scaleX = scaleFactor
        scope.scaleY = scaleFactor
    }
}
