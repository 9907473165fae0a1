/*
 * Forces a remeasure by flipping remeasureRequesterState between true and false, so each call
 * writes a new value, and it also sets constraintSet.d to true.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ButTipConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
