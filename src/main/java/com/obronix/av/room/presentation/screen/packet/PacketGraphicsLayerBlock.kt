/*
 * Configures a graphics layer by passing the stored alpha to one scope member and eight times the
 * density to another.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.ui.graphics.GraphicsLayerScope

class PacketGraphicsLayerBlock(
    private val alpha: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.apply {
            f(this@PacketGraphicsLayerBlock.alpha)
            // At density 3.0 this passes 24.
            d(density * 8)
        }
    }

}
