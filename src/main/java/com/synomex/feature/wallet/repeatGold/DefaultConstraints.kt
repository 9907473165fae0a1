/*
 * Reusable singleton constraint block, passable wherever a ConstrainScope lambda is expected, that
 * links three of the item's anchors to anchors of c.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.constraintlayout.compose.ConstrainScope

object DefaultConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.apply {
            ref.e.linkTo(ref.c.d)
            ref.d_3.linkTo(ref.c.c)
            ref.f.linkTo(ref.c.e)
        }

    }

}
