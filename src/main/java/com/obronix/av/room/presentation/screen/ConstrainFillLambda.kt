/*
 * Links the scope's g, d_3, f and e anchors to anchors of the scope's c, then calls d with
 * Dimension.a(). It holds no state, so callers share the one INSTANCE.
 */
package com.obronix.av.room.presentation.screen

import androidx.constraintlayout.compose.Dimension

class ConstrainFillLambda : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrain: androidx.constraintlayout.compose.ConstrainScope) {
        constrain.g.linkTo(constrain.c.f)
        constrain.d_3.linkTo(constrain.c.c)
        constrain.f.linkTo(constrain.c.e)
        constrain.e.linkTo(constrain.c.d)
        constrain.d(Dimension.a())
    }

    companion object {
        val INSTANCE = ConstrainFillLambda()
    }
}
