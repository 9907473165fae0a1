/*
 * Each call builds a RawConstraintSet from the scope. If start and end are both set, the set is
 * sent to the channel through i; otherwise it becomes the value of both states.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.f_2

/**
 * 约束集捕获类
 * 
 * 用于捕获和更新约束集
 */
class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: f_2<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.a.K_3())
        if (start.value != null && end.value != null) {
            channel.i(newConstraintSet)
        } else {
            start.value = newConstraintSet
            // Both states then hold the same instance, so start and end begin equal.
            end.value = start.value
        }
    }
}
