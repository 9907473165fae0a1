/*
 * Requests a remeasure by flipping a boolean state, so every call is a change even when repeated.
 * It also sets a flag on the constraint set.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
