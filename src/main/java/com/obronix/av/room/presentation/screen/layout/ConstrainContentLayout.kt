/*
 * Constrain-block for a content area; its width always fills between a 12 dp start margin and an
 * 84 dp end margin, while its vertical links depend on a boolean state that is read on each call.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 约束内容布局类
 * 
 * 根据展开状态设置内容区域的约束
 */
class ConstrainContentLayout(
    private val visibleState: MutableState<Boolean>,
    private val upperReference: ConstrainedLayoutReference,
    private val lowerReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            // False: the height stretches from the upper reference's bottom (8 dp gap) to the
            // lower reference's top (16 dp gap).
            if (!visibleState.value) {
                height = Dimension.fillToConstraints
                top.linkTo(upperReference.bottom, margin = 8.dp)
                bottom.linkTo(lowerReference.top, margin = 16.dp)
            } else {
                // True: only the bottom is linked, 60 dp above the parent's bottom, and the height
                // keeps its default.
                bottom.linkTo(parent.bottom, margin = 60.dp)
            }
            start.linkTo(parent.start, margin = 12.dp)
            end.linkTo(parent.end, margin = 84.dp)
        }
    }
}
