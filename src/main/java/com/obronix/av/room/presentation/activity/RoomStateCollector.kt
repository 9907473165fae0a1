/*
 * Forwards every room state from the room view model to handleRoomState.
 */
package com.obronix.av.room.presentation.activity

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CylaRaActivity.collectRoomStates() {
    roomViewModel.roomStateFlow.collectLatest { state ->
        handleRoomState(state)
    }
}
