/*
 * Centers an element in its parent on both axes by linking its top, bottom, start and end edges to
 * the matching parent edges.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.constraintlayout.compose.ConstrainScope

/**
 * CenteredConstraint - Helper constraint for centering elements
 */
object CenteredConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent

        scope.apply {
            top.linkTo(parentRef.top)
            bottom.linkTo(parentRef.bottom)
            start.linkTo(parentRef.start)
            end.linkTo(parentRef.end)
        }
    }
}
