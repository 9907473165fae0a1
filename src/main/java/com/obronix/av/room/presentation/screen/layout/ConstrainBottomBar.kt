/*
 * Places a composable beneath the given reference, with its top 8 dp below the reference's bottom,
 * and centers it horizontally across the parent.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBottomBar(val reference: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(reference.bottom, margin = 8.dp)
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
    }
}
