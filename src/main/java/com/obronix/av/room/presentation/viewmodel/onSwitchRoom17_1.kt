/*
 * Logs and publishes an incoming room profile, then marks the room closed when needed.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import app.log.LogHub
/**
 * 房间流
 */
internal suspend fun RoomViewModel.onSwitchRoom17_1(binding: RoomProfileBinding) {
    LogHub.instance().d("onSwitchRoom 房间Flow信息 roomInfoFlow：$binding")
    roomProfileState.value = binding
    // Only the no-host status sets the flag; this function never resets it to false.
    if (binding.status == RoomStatusBinding.kNoHost.value) {
        roomClosedState.value = true
    }
}
