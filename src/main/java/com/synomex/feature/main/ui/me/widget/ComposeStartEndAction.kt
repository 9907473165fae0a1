/*
 * Callback run after composition that builds a RawConstraintSet from the scope and either seeds
 * the start and end states or hands the set to the channel.
 */
package com.synomex.feature.main.ui.me.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.f_2

class ComposeStartEndAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: f_2
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.a.K_3())
        // The first set initializes both states; later sets are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = newSet
            // end gets the same instance as start, so after the first run both states hold one
            // object.
            end.value = start.value
        } else {
            channel.i(newSet)
        }
    }
}
