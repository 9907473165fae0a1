/*
 * Ties a LiveListViewModel to a RoomManager2 by passing each roomProfileFlow value to
 * onSwitchRoomAction.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.room.state.RoomManager2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 绑定数据源, 监听数据源变化, 进行处理
 */
class PlayerBindAction(
    val viewModel: LiveListViewModel
) : Function1<RoomManager2, Unit> {
    override fun invoke(service: RoomManager2) {
        // Registered through addJob, so the next switchRoom cancels this collection.
        viewModel.addJob(service.roomProfileFlow.onEach(onSwitchRoomAction(viewModel))
            .launchIn(viewModel.viewModelScope))
    }
}
