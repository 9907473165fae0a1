/*
 * Forces the constraint layout to measure again: flipping the boolean invalidates measure passes
 * that read it, and knownDirty marks the constraint set to be reapplied.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class SocialTabTipsBubbleRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
