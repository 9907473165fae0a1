/*
 * Declares a two-box row inside a constraint-layout scope, with no composition source, shared
 * start or end state, or side effect; Content only marks the tracker state and then declares the
 * boxes. A 33dp decorated box anchored by CenterAnchorConstraint hosts the caller's lambda. A
 * second box, constrained from the first box's reference, shows the ic_more drawable padded 12dp
 * from its end.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.synomex.R
import com.synomex.base.ext.decorate
import com.synomex.base.widget.compose.ResourceImage

class ConstraintLayoutHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val contentInlined: @Composable BoxScope.(Modifier) -> Unit
) {
    @Composable
    fun Content() {
        // Marks that the content function has run.
        contentTracker.value = Unit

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
                modifier = Modifier
                    .constrainAs(fullWidth) {
                        // The constraint is built from the first box's reference, which ties this
                        // box's placement to the first box.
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
    }
}
