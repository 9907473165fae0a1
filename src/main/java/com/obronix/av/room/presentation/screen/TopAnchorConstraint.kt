/*
 * A stateless singleton makes one HorizontalAnchorable.a call for any ConstrainScope, using two
 * values taken from that scope.
 */
package com.obronix.av.room.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object TopAnchorConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.a(scope.e, scope.c.d, 0f, 6)
    }
}
