/*
 * Gives a reusable constrainAs block that links a child's top, start and end to its parent. The
 * bottom is left unconstrained.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.constraintlayout.compose.ConstrainScope

object ParentAnchorConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
