/*
 * Subscribes a GiftViewModel to the drawer states of a RoomMessageFlow. Null states are dropped
 * and the rest go to onDrawerStateChanged, with the job collected in viewModelScope and registered
 * through addJob.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomMessageFlow

class GiftRoomSwitchCallback(
    private val viewModel: GiftViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val roomMessageFlow = p1 as RoomMessageFlow
        viewModel.addJob(
            roomMessageFlow.drawerStates().onEach { state2 ->
                val info = state2 ?: return@onEach
                with(viewModel) { onDrawerStateChanged(info) }
            }.launchIn(viewModel.viewModelScope),
        )
        return Unit
    }
}
