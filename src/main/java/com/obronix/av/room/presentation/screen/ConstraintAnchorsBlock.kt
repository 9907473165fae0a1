/*
 * Constraint lambda for ConstraintLayout. Invoking it on a ConstrainScope places the element 12dp
 * from the parent's start, 16dp above parentRef's bottom and 8dp below targetRef's top, and lets
 * its height wrap its content.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintAnchorsBlock(
    private val parentRef: ConstrainedLayoutReference,
    private val targetRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = 12.dp)
            bottom.linkTo(parentRef.bottom, margin = 16.dp)
            top.linkTo(targetRef.top, margin = 8.dp)
            height = Dimension.wrapContent
        }
    }
}
