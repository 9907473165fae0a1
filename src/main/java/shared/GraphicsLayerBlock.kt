package shared

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A graphics-layer block that sets the layer's compositing strategy by its number (0 auto,
 * 1 offscreen, 2 modulate alpha), as the gift panel's floating numbers ask for it.
 */
class GraphicsLayerBlock(private val strategy: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.compositingStrategy = when (strategy) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }
}
