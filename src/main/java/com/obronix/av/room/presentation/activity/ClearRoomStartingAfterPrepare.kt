package com.obronix.av.room.presentation.activity

import kotlinx.coroutines.delay

/**
 * Clears the room starting flag after a one-second delay.
 */
internal suspend fun clearRoomStartingAfterPrepare() {
    // If the calling coroutine is cancelled during this delay, the flag stays set.
    delay(1000)
    CylaRaActivity.isRoomStarting = false
}
