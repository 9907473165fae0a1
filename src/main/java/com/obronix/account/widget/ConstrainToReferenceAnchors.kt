/*
 * A constraint lambda that places an element directly below the given reference and stretches it
 * across the parent's width.
 */
package com.obronix.account.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainToReferenceAnchors(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(this.reference.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints makes the width span exactly the start-to-end gap set by the two
        // parent links above, so those links must remain.
        constrainScope.width = Dimension.fillToConstraints
    }
}
