/*
 * A constraint block holds one layout reference. Each call makes one VerticalAnchorable.a call on
 * values from the scope and one HorizontalAnchorable.a call that ties the scope to that reference.
 */
package com.obronix.av.room.presentation.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class EndAnchorConstraint(
    val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        VerticalAnchorable.a(scope.d_3, scope.c.c, 0f, 4)
        HorizontalAnchorable.a(scope.g, reference.d, 16f, 4)
    }
}
