/*
 * Subscribes a UserViewModel to RoomManager2's room messages and forwards each one to
 * onRoomMessageReceived. It collects in viewModelScope with the job registered through addJob.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomManager2

class UserRoomSwitchCallbackAlt(
    private val viewModel: UserViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val manager2 = p1 as RoomManager2
        viewModel.addJob(
            manager2.roomMessages().onEach { callback ->
                viewModel.onRoomMessageReceived(callback)
            }.launchIn(viewModel.viewModelScope),
        )
        return Unit
    }
}
