/*
 * Callback run from HeaderConstraintContent's SideEffect. Each time it fires, it snapshots the
 * scope's constraints as a RawConstraintSet.
 */
package com.synomex.feature.profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class HeaderSetStateCallback(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>
) : Function0<Unit> {
    override fun invoke() {
        val current = RawConstraintSet(scope.a.K_3())
        // The first set initializes both ends; later sets are queued for animation.
        if (start.value == null || end.value == null) {
            start.value = current
            // end takes start's value, so both hold one instance after the first pass. If only one
            // of them is null, both are reset.
            end.value = start.value
        } else {
            // trySend never suspends. If the channel cannot accept the set, the set is dropped and
            // the failed result is ignored.
            channel.trySend(current)
        }
    }
}
