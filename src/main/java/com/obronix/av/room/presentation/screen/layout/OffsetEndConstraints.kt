/*
 * Pins a composable's end 22 dp in from the parent's end and places its bottom 16 dp above the
 * given reference's top edge.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OffsetEndConstraints(
        val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(ref.parent.end, margin = 22.dp)
        ref.bottom.linkTo(reference.top, margin = 16.dp)
    }
}
