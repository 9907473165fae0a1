/*
 * Centers a composable horizontally in its parent and places its top 11 dp below the given
 * reference's bottom, stacking it under that reference.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OffsetConstraints(val reference: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(reference.bottom, margin = 11.dp)
    }
}
