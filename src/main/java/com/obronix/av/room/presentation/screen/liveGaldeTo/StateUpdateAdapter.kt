/*
 * Function object that writes each received value into a Compose MutableState, so readers
 * recompose.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.runtime.MutableState

class StateUpdateAdapter<T : Any>(private val state: MutableState<T>) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
    }
}
