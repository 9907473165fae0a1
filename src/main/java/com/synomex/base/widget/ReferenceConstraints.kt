/*
 * Constraint lambda that links a composable's four edges to another reference's edges, giving it
 * that reference's position and size.
 */
package com.synomex.base.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ReferenceConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(reference.start)
        it.end.linkTo(reference.end)
        it.top.linkTo(reference.top)
        it.bottom.linkTo(reference.bottom)
        // fillToConstraints makes the size follow those links; with a wrapped size the composable
        // would only be centered between them.
        it.width = Dimension.fillToConstraints
        it.height = Dimension.fillToConstraints
    }
}
