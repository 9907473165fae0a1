/*
 * Builds the ButTip content inside a ConstraintLayoutScope and reports the resulting constraint
 * set. Each composition resets the scope, creates two references, and places a 24dp rounded box
 * holding [content] at the parent's top-start corner. A decoration image is then linked to that
 * box's top and end edges. After composition succeeds, a SideEffect turns the scope's state into a
 * RawConstraintSet. The first set goes into both the [start] and [end] states, and every later set
 * is sent through [channel].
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.synomex.base.widget.compose.ResourceImage
import kotlinx.coroutines.channels.Channel

/**
 * Content of the ButTip ConstraintLayout: a rounded tip box holding [content] and a decoration
 * image constrained to it. Once composed, the resulting constraint set is handed to [start]/[end]
 * or sent through [channel].
 */
private class ButTipConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val content: @Composable BoxScope.(Modifier) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tracker is written at the start of every composition, before any layout child is
        // emitted.
        contentTracker.value = Unit
        // Only an Unknown source becomes Content; any other value already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs, so references and constraints from the previous
        // pass do not pile up and this pass gets fresh references.
        scope.reset()
        val (startRef, endRef) = scope.createRefs()
        // This is remembered without keys and built once, which is safe because it refers only to
        // parent and not to the per-pass references.
        val startRefConstraints: ConstrainScope.() -> Unit = remember {
            {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        }
        // Padding comes after size and background, so it shrinks only the inner area: 24dp minus
        // 8dp on each side leaves 8dp of width for the content.
        Box(with(scope) { Modifier.constrainAs(startRef, startRefConstraints) }.size(24.dp).background(color = Color(0xFFFFE563), shape = RoundedCornerShape(size = 8.dp)).padding(horizontal = 8.dp), contentAlignment = Alignment.Center) {
            content(Modifier.align(Alignment.BottomEnd))
        }
        // This is keyed on startRef, so the lambda is rebuilt whenever createRefs hands back a
        // different start reference.
        val endRefConstraints: ConstrainScope.() -> Unit  = remember(startRef) {
            {
                top.linkTo(startRef.top)
                start.linkTo(startRef.end)
            }
        }
        Box(with(scope) { Modifier.constrainAs(endRef, endRefConstraints) }, contentAlignment = Alignment.Center) {
            ResourceImage(com.synomex.base.R.drawable.common_ic_c_deco, modifier = Modifier.align(Alignment.BottomEnd), )
        }
        // The lambda is keyed on scope and channel, and it captures the start and end states
        // directly.
        val constraintSetRefresh: ()->Unit = remember(scope, channel) {
            {
                // When we reach here we have composed everything of the ConstraintLayout
                val constraintSet = RawConstraintSet(scope.a.K_3())
                // Until both states hold a set, the new set is stored in both, with end copying
                // start. After that, each new set is offered to the channel with trySend, which
                // never suspends.
                if (start.value == null || end.value == null) {
                    start.value = constraintSet
                    // if the end was not set at least inform that we are done
                    end.value = start.value
                } else {
                    channel.trySend(constraintSet)
                }
            }
        }
        // A SideEffect runs only after the composition is applied, so every constrainAs call of
        // this pass has already run when the set is built.
        SideEffect(constraintSetRefresh)
    }
}
