/*
 * Links the scope's e anchor to the given anchor reference's f anchor with no margin.
 */
package com.obronix.av.room.presentation.screen

class ConstrainBottomToAnchorLambda(private val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(constrain: androidx.constraintlayout.compose.ConstrainScope) {
        constrain.e.linkTo(anchor.f)
    }
}
