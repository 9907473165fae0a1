/*
 * ConstraintLayout constrain block that links the scope's anchors to its parent via e and a.
 */
package com.synomex.feature.main.ui

import androidx.constraintlayout.compose.ConstrainScope

object HorizontalAnchorConstraint: (ConstrainScope.() -> Unit) {

    override fun invoke(scope: ConstrainScope) {
        scope.e.linkTo(scope.parent.d)
        scope.a(scope.parent)
    }
}
