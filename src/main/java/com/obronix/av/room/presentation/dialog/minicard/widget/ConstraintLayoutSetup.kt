/*
 * Snapshots a ConstraintLayoutScope's constraints after composition. The first snapshot seeds both
 * start and end, and later ones are offered to the channel.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutSetup(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        // If either value is null, start and end become the same object. Otherwise trySend offers
        // the snapshot without suspending and does not throw if the channel refuses it.
        if (start.value != null && end.value != null) {
            channel.trySend(rawSet)
        } else {
            start.value = rawSet
            end.value = start.value
        }
    }
}
