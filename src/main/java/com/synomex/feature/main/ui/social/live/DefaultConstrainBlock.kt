/*
 * Constraint block that pins a composable to the parent's top, centres it horizontally between the
 * parent's edges and sizes its width to its content.
 */
package com.synomex.feature.main.ui.social.live

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object DefaultConstrainBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.wrapContent
    }
}
