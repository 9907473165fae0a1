/*
 * Builds a constrain block that turns a view into a backdrop for another. The view fills the
 * parent's height and spans from the parent's start to the given reference's end, so it follows
 * that reference's width.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopBarAnchorBlock(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Stretch from the parent's start to the end of the referenced layout
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(reference.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
