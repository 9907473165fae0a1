/*
 * Stores the join result's background URL; a null joinRoomInfo or a null URL yields an empty
 * string.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.JoinRoomResultBean

internal suspend fun RoomViewModel.updateRoomBackground(result: JoinRoomResultBean) {
    _roomBackgroundState.value = result.joinRoomInfo?.backgroundUrl.orEmpty()
}
