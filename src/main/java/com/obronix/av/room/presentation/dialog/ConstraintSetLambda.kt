/*
 * Runs as the side effect after each composition, copying the scope's container into a new
 * RawConstraintSet. Until start and end both hold a value, both get this same snapshot; after
 * that, every new snapshot is offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Publica o conjunto de constraints atual: na primeira vez preenche start/end, depois envia pelo canal.
class ConstraintSetLambda(
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val start: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val end: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The clone keeps this snapshot apart from the container that the next reset and pass
        // rebuild.
        val newSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = newSet
            end.value = start.value
        } else {
            // trySend never suspends, and its result is ignored, so a snapshot the channel cannot
            // take is dropped.
            channel.trySend(newSet)
        }
    }
}
