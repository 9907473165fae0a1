/*
 * Requests a new measure by flipping the Boolean, which always changes its value. This invalidates
 * HeaderMeasurePolicy, which reads it. It also sets the constraint set's flag.
 */
package com.synomex.feature.profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class HeaderRemeasureCallback(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
