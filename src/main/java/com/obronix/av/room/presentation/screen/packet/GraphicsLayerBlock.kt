/*
 * When invoked on a graphics layer scope, passes the stored alpha and eight density-scaled units
 * to it.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock( val alpha: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.f(alpha)
        p1.d(8 * p1.density)
    }
}
