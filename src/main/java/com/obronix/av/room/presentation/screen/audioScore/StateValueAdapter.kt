/*
 * Writes a callback argument into a shared state. Type 0 stores it as an Int; any other type
 * stores whether the FocusState is focused.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class StateValueAdapter (val state: MutableState<Any?>, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                state.value = p1 as Int
            }
            else -> {
                state.value = (p1 as FocusState).isFocused
            }
        }
    }
}
