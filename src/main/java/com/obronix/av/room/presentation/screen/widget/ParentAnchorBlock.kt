/*
 * A single shared constrain block that centers a reference in its parent by linking each edge to
 * the parent's matching edge.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links all four edges to the parent.
 */
object ParentAnchorBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
