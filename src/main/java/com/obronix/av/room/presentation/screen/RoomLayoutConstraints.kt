/*
 * Supplies a ConstraintLayout constrain block as a class that implements Function1<ConstrainScope,
 * Unit>, so an instance can be passed wherever a constrain lambda is expected.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RoomLayoutConstraints(
    private val visibleState: MutableState<Boolean>,
    private val anchorTop: ConstrainedLayoutReference,
    private val anchorBottom: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            g.linkTo(anchorTop.d, 8.dp)
            d.linkTo(parent.c, 12.dp)
            f.linkTo(parent.e, 84.dp)
            
            // visibleState.value is read each time the block runs. When it is false, a link to
            // anchorBottom with an 8 dp margin and one more Dimension call are added. When it is
            // true, only the three links above and the final Dimension call apply.
            if (!visibleState.value) {
                e.linkTo(anchorBottom.f, 8.dp)
                c(Dimension.a())
            }
            
            d(Dimension.a())
        }
    }
}
