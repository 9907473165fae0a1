/*
 * Forwards each remote quality value from the room's monitor to the network-low update.
 */
package com.obronix.av.room.presentation.viewmodel

import kotlinx.coroutines.flow.collectLatest

private suspend fun RoomViewModel.onSwitchRoom24_1() {
    // collectLatest cancels an unfinished handler when a newer value arrives.
    requireAVRoom().qualityMonitor().remoteQuality
        .collectLatest { quality ->
            onSwitchRoom24_1_1(quality)
        }
}
