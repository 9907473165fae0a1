package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.FlowCollector

// Forwards only users with a valid uid to the downstream collector.
class OnSwitchRoomFilterCollector(
    private val downstream: FlowCollector<AudioUserInfoBinding>,
) : FlowCollector<AudioUserInfoBinding> {

    override suspend fun emit(value: AudioUserInfoBinding) {
        // Uids of 0 or below are dropped silently and never reach downstream.
        if (value.getUid() > 0) {
            downstream.emit(value)
        }
    }
}
