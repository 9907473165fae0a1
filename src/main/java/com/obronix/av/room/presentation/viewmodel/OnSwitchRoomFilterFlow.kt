package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Flow of the source users filtered to those with a valid uid.
class OnSwitchRoomFilterFlow(
    private val source: StateFlow<AudioUserInfoBinding>,
) : Flow<AudioUserInfoBinding> {

    override suspend fun collect(collector: FlowCollector<AudioUserInfoBinding>) {
        // Each collect wraps its own collector, so every collection gets the filter independently.
        source.collect(OnSwitchRoomFilterCollector(collector))
    }
}
