/*
 * Constrain-block that keeps an element 12 dp from the parent's end. A boolean state decides
 * whether its top is tied to the parent or to the anchor.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 开始锚点约束类
 * 
 * 根据展开状态设置约束布局
 */
class StartAnchorConstraint(
    private val expandedState: MutableState<Boolean>,
    private val anchorReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Expanded: the top sits 47 dp below the parent's top, with no link to the anchor.
        if (expandedState.value) {
            with(scope) {
                top.linkTo(parent.top, margin = 47.dp)
            }
        } else {
            with(scope) {
                // Collapsed: the top touches the anchor's bottom with no gap.
                top.linkTo(anchorReference.bottom, margin = 0.dp)
            }
        }
        with(scope) {
            end.linkTo(parent.end, margin = 12.dp)
        }
    }
}
