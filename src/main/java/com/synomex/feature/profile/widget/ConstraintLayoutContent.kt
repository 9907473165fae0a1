/*
 * Composes a two-box row inside a constraint-layout scope and, after each applied composition,
 * passes the resulting raw constraint set to state shared with its caller. Content first writes
 * the tracker state and claims the composition source if it is still Unknown, then declares the
 * inline content. That content is a 33dp decorated box anchored by CenterAnchorConstraint that
 * hosts the caller's lambda, and a second box constrained from the first one's reference that
 * shows the ic_more drawable at its end. The side effect fills the start and end states while
 * either is empty, and sends every later set through the channel instead.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.synomex.R
import com.synomex.base.ext.decorate
import com.synomex.base.widget.compose.ResourceImage
import kotlinx.coroutines.channels.f_2

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: f_2<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val contentInlined: @Composable BoxScope.(Modifier) -> Unit
) {
    @Composable
    fun Content() {
        // Marks that the content function has run.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set to something else is kept
        // across recompositions.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.d()

        with(scope) {
            val (constrainedContent, fullWidth) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(constrainedContent) {
                        CenterAnchorConstraint(this)
                    }
                    .size(33.dp)
                    .decorate()
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.b,
                content = {
                    contentInlined(
                        Modifier.align(Alignment.f)
                    )
                }
            )

            Box(
                modifier = Modifier.constrainAs(fullWidth) {
                    FillWidthConstraint(constrainedContent)(this)
                },
                contentAlignment = Alignment.b
            ) {
                ResourceImage(
                    R.drawable.ic_more,
                    modifier = Modifier.align(Alignment.g).padding(end = 12.dp),
                )
            }
        }

        // SideEffect runs after the composition is applied, so the set is built only after the
        // refs and constraints above have been declared.
        SideEffect {
            val rawConstraintSet = RawConstraintSet(scope.a.K_3())
            // Until both slots hold a set, seed them with the new one;
            // afterwards the new set is sent through the channel.
            if (start.value == null || end.value == null) {
                start.value = rawConstraintSet
                // End copies start, so after seeding both slots hold the same set; if either slot
                // is later cleared to null, both are reseeded on the next composition rather than
                // sending through the channel.
                end.value = start.value
            } else {
                channel.i(rawConstraintSet)
            }
        }
    }
}
