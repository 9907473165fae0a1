/*
 * Joins a room for every room id that the prepare-live view model emits.
 */
package com.obronix.av.room.presentation.activity

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CylaRaActivity.collectRoomIds() {
    prepareLiveViewModel.roomIdFlow.collectLatest { roomId ->
        joinRoomOnUid(roomId)
    }
}
