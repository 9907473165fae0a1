/*
 * Links all four edges of a composable to the matching edges of its parent with no margins,
 * centering it both ways.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
