/*
 * Wires a RoomControlState into an AVViewModel by launching two flow collectors in the view
 * model's scope, each registered with addJob.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomControlState

class AVServiceObserver(val viewModel: AVViewModel) : Function1<RoomControlState, Unit> {

    override fun invoke(service: RoomControlState) {

        viewModel.addJob(
            service.tagFlow.onEach {
                // The cast is unchecked: only the Map type is verified, not its key and value
                // types.
                @Suppress("UNCHECKED_CAST")
                viewModel.emitSwitchedRoomMap(it as Map<String, Boolean>)
            }.launchIn(viewModel.viewModelScope)
        )

        viewModel.addJob(
            service.enabledFlow.onEach {
                viewModel.setMicEnabledFromRoom(it)
            }.launchIn(viewModel.viewModelScope)
        )

    }

}
