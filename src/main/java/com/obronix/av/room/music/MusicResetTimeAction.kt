/*
 * Sets the given time state back to zero when invoked.
 */
package com.obronix.av.room.music

import androidx.compose.runtime.MutableState

/** Resets [timeState] to zero. */
class MusicResetTimeAction(val timeState: MutableState<Long>) : () -> Unit {
    override fun invoke() { timeState.value = 0L }
}
