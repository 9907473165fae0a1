/*
 * Composes the same tip layout as ButTipConstraintLayout1: the rounded box holding [content] and
 * the decoration image linked to it. The difference is that this version never builds or reports a
 * constraint set and never touches a composition source. Each composition writes contentTracker,
 * resets the scope, and recreates both references before any constraints are declared.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.synomex.base.widget.compose.ResourceImage

private class ButTipConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val content: @Composable BoxScope.(Modifier) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tracker is written before the scope is reset, just as in the reporting version.
        contentTracker.value = Unit
        // Without this reset, each recomposition would add further references on top of the old
        // ones in the same scope.
        scope.reset()
        val (startRef, endRef) = scope.createRefs()
        // This has no remember key because it links only to parent, so one instance serves every
        // pass.
        val startRefConstraints: ConstrainScope.() -> Unit = remember {
            {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        }
        // The box is fixed at 24dp, and its horizontal padding of 8dp on each side is applied
        // inside the rounded background.
        Box(with(scope) { Modifier.constrainAs(startRef, startRefConstraints) }.size(24.dp).background(color = Color(0xFFFFE563), shape = RoundedCornerShape(size = 8.dp)).padding(horizontal = 8.dp), contentAlignment = Alignment.Center) {
            content(Modifier.align(Alignment.BottomEnd))
        }
        // Because this depends on startRef, the image's constraints follow the box even if its
        // reference object changes.
        val endRefConstraints: ConstrainScope.() -> Unit  = remember(startRef) {
            {
                top.linkTo(startRef.top)
                start.linkTo(startRef.end)
            }
        }
        // The image's top lines up with the box's top, and its start edge touches the box's end,
        // so it sits just to the right of the box.
        Box(with(scope) { Modifier.constrainAs(endRef, endRefConstraints) }, contentAlignment = Alignment.Center) {
            ResourceImage(
                resId = com.synomex.base.R.drawable.common_ic_c_deco,
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }
    }
}
