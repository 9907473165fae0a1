/*
 * Constraint lambda that centers the element horizontally in its parent and aligns its bottom edge
 * exactly with anchorRef's bottom, with no margin.
 */
package com.obronix.av.room.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintTopAnchorBlock(
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerHorizontallyTo(parent)
            bottom.linkTo(anchorRef.bottom)
        }
    }
}
