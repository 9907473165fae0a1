/*
 * Centers a composable in its parent, then picks which edge its bottom links to from the
 * PrileTecContext held in a Compose State.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.priletec.state.PrileTecContext

class ConditionalStartConstraints(
        val startReference: ConstrainedLayoutReference,
        val endReference: ConstrainedLayoutReference,
        val expandedState: State<PrileTecContext>
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.centerTo(ref.parent)
        // The state is read when the constraint lambda runs. When isActive is true, the bottom
        // sits 28 dp above startReference's bottom; otherwise it sits flush on endReference's top.
        if (expandedState.value.isActive) {
            ref.bottom.linkTo(startReference.bottom, margin = 28.dp)
        } else {
            ref.bottom.linkTo(endReference.top, margin = 0.dp)
        }
    }
}
