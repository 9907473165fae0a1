/*
 * Copies each Boolean from a bottom-detection flow into a Compose state, so readers of that state
 * recompose, and logs each value.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub

class ReverseLayoutBottomCollector(

    private val state: MutableState<Boolean>,

	) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
        LogHub.mainLog.i("detectBottomReached (reverseLayout): $value")
    }
}
