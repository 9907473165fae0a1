package com.obronix.av.room.presentation.screen.world

import androidx.compose.ui.graphics.GraphicsLayerScope

// Kind 0 negates an Int value when mirrored; any other kind flips a graphics layer.
class MirrorFunction(
    val negate: Boolean,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                // A non-Int argument throws ClassCastException here, as does a
                // non-GraphicsLayerScope argument below.
                val value = arg as Int
                if (negate) -value else value
            }
            else -> {
                val scope = arg as GraphicsLayerScope
                // The non-negated case writes 1.0, which undoes an earlier flip on the same layer.
                scope.scaleX = if (negate) -1.0f else 1.0f
                Unit
            }
        }
    }
}
