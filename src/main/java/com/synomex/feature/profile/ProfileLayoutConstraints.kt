/*
 * A constraint lambda that links all four edges of a composable to the matching edges of its
 * parent.
 */
package com.synomex.feature.profile

import androidx.constraintlayout.compose.ConstrainScope

object ProfileLayoutConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        constraints.top.linkTo(constraints.parent.top)
        constraints.bottom.linkTo(constraints.parent.bottom)
    }
}
