/*
 * Serves as a no-argument callback: each call flips the boolean state, which invalidates readers
 * of that state, and sets the constraint set's d flag to true.
 */
package com.synomex.feature.profile.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
