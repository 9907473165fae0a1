/*
 * Requests a new measure by flipping the Boolean, which changes its value on every call and so
 * notifies each reader. It then sets the constraint set's d flag.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class CreateChatRoomTipRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
