/*
 * Aligns only the top edge of a composable with the top of the given reference; no horizontal or
 * bottom links are set here.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndAlignConstraints(val reference: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(reference.top, margin = 0.dp)
    }
}
