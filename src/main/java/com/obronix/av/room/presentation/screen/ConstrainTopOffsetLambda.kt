/*
 * Links the scope's e anchor to the given anchor reference's f anchor, keeping an 8 dp margin
 * between them.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.ui.unit.dp

class ConstrainTopOffsetLambda(private val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrain: androidx.constraintlayout.compose.ConstrainScope) {
        constrain.e.linkTo(anchor.f, 8.dp)
    }
}
