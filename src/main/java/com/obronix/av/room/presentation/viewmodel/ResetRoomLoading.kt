/*
 * Raises _roomLoadingState to true first, and only then calls setRoomLoading with false.
 */
package com.obronix.av.room.presentation.viewmodel

internal suspend fun RoomViewModel.resetRoomLoading() {
    _roomLoadingState.value = true
    setRoomLoading(false)
}
