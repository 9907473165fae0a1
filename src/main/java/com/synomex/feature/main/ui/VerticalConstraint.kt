/*
 * Constrain block linking the scope's d_3 anchor to the reference's c anchor with a 20 dp margin,
 * and e to the parent.
 */
package com.synomex.feature.main.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VerticalConstraint(val reference:ConstrainedLayoutReference) : (ConstrainScope.() -> Unit) {

    override fun invoke(scope: ConstrainScope) {
        scope.d_3.linkTo(reference.c, 20.dp)
        scope.e.linkTo(scope.parent.d)
    }
}
