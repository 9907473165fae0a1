/*
 * Constrain-block that pins an element to the parent's end with a 12 dp margin and places its
 * bottom 16 dp above the top of the given anchor.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束底部布局类
 * 
 * 设置底部元素的约束
 */
class ConstrainBottomLayout(private val anchorReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(anchorReference.top, margin = 16.dp)
        }
    }
}
