/*
 * Centers a composable horizontally in its parent and pins its top edge to the parent's top with
 * no margin.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.constraintlayout.compose.ConstrainScope

object CenterVerticalConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
    }
}
