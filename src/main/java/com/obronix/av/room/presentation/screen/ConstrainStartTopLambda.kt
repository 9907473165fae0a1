/*
 * Links the scope's f anchor to c.e with a 22 dp margin, and its g anchor to the given top
 * reference's d anchor with 16 dp.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.ui.unit.dp

class ConstrainStartTopLambda(
    private val top: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrain: androidx.constraintlayout.compose.ConstrainScope) {
        constrain.f.linkTo(constrain.c.e, 22.dp)
        constrain.g.linkTo(top.d, 16.dp)
    }
}
