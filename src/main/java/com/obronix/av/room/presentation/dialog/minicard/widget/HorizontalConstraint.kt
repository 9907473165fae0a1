package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * HorizontalConstraint - Helper constraint for vertical centering
 *
 * Centers element vertically and fills width with constraints
 */
object HorizontalConstraint : (ConstrainScope) -> Unit {
    /**
     * Links top and bottom only; the width fills whatever horizontal constraints the caller adds.
     */
    override fun invoke(scope: ConstrainScope) {
        val parentRef = scope.parent

        scope.top.linkTo(parentRef.top)
        scope.bottom.linkTo(parentRef.bottom)
        scope.width = Dimension.fillToConstraints
    }
}
