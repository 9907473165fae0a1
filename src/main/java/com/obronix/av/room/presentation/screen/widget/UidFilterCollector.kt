package com.obronix.av.room.presentation.screen.widget

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the events whose first element matches the given uid.
internal class UidFilterCollector(
    private val upstream: FlowCollector<Pair<Number, Number>>,
    private val uid: Long
) : FlowCollector<Pair<Number, Number>> {
    override suspend fun emit(value: Pair<Number, Number>) {
        // Both sides compare as Long, so an Int or Long uid matches.
        if (value.first.toLong() == uid) {
            upstream.emit(value)
        }
    }
}
