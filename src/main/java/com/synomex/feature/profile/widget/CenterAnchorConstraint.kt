/*
 * Constraint lambda that pins a composable's top to its parent's top and links both horizontal
 * edges to the parent, centering it horizontally.
 */
package com.synomex.feature.profile.widget

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.Unit
import kotlin.jvm.functions.Function1

object CenterAnchorConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
