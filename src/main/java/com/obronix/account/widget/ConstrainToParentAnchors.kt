/*
 * A constraint lambda that pins an element's top, start and end to its parent, returning Unit so
 * it fits constrainAs.
 */
package com.obronix.account.widget

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainToParentAnchors = { constrainScope: ConstrainScope ->
    constrainScope.top.linkTo(constrainScope.parent.top)
    constrainScope.start.linkTo(constrainScope.parent.start)
    constrainScope.end.linkTo(constrainScope.parent.end)
    Unit
}
