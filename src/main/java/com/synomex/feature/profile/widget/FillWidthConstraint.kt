/*
 * Constraint lambda that places a composable directly below topRef and stretches it across the
 * parent's full width.
 */
package com.synomex.feature.profile.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import kotlin.Unit
import kotlin.jvm.functions.Function1

class FillWidthConstraint(val topRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(topRef.bottom)
            start.linkTo(parent.start)    // 左右对齐父
            end.linkTo(parent.end)
            // fillToConstraints sizes the width to the span between the start and end links set
            // above, so it needs both of them.
            width =
                Dimension.fillToConstraints // 用约束拉伸
        }
    }
}
