/*
 * Callback that flips a boolean state and sets the constraint set's d to true on each call.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * 重新测量请求类
 * 
 * 用于触发重新测量
 */
class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    override fun invoke() {
        // Negating the value guarantees a change on every call, even when calls repeat.
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.d = true
    }
}
