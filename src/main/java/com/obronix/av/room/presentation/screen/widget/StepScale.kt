/*
 * Waits 500 ms, then steps the counter so that 2 wraps to 0 and any other value increments.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun stepScale(scale: MutableState<Int>) {
    delay(500)
    if (scale.value == 2) {
        scale.value = 0
    } else {
        scale.value++
    }
}
