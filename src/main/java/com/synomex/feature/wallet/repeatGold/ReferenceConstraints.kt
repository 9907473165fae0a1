/*
 * Constraint block like DefaultConstraints, except that the item's e anchor links to the f anchor
 * of a sibling reference given at construction, and it also calls d with Dimension.Companion.a().
 */
package com.synomex.feature.wallet.repeatGold

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ReferenceConstraints(private val referenceHorizontally: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            ref.e.linkTo(referenceHorizontally.f)
            ref.d_3.linkTo(ref.c.c)
            ref.f.linkTo(ref.c.e)
            ref.d(Dimension.Companion.a())

        }

    }
}
