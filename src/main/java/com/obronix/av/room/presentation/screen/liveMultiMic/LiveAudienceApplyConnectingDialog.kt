package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits briefly, then advances the scale step, wrapping back to 0 after 2.
private suspend fun cycleScale(scale : MutableState<Int>) {
    delay(500)
    // Steps run 0, 1, 2, 0, each after 500ms.
    if(scale.value == 2) scale.value = 0
    else scale.value += 1
}
