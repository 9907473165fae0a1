package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.RoomAccessor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import app.room.state.RoomSession

/**
 * Each invoke wires one RoomSession's flows to the matching PrileTecViewModel handlers.
 */
class PrileTecRoomSwitchCollector(
    val viewModel: PrileTecViewModel,
    val room: RoomAccessor
) : (RoomSession) -> Unit {
    override fun invoke(prileTecService: RoomSession) {
        // Every collector is launched in viewModelScope, so all of them stop when the view model
        // is cleared.
        viewModel.addJob(prileTecService.pkStateFlow().onEach { viewModel.onPkStateChanged(it) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.pkRoomFlow().onEach { viewModel.onPkRoomChanged(it) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.pkScoreFlow().onEach { viewModel.onPkScoreChanged(it) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.pkEventFlow().onEach { viewModel.onPkEvent(it) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.sessionInfo().onEach { viewModel.onSessionInfoChanged(it) }.launchIn(viewModel.viewModelScope))
        val stateFlow = prileTecService.sessionInfo()
        // runningFold emits this seed first, so the first transition is (null, null) and then
        // (null, first value). For session values A and B the handler gets (null, null), (null,
        // A), (A, B).
        val initial = Pair<Any?, Any?>(null, null)
        // Pairs each session info value with the one emitted before it
        viewModel.addJob(
            stateFlow.runningFold(initial) { previous, current -> Pair(previous.second, current) }
                .onEach { viewModel.onSessionInfoTransition(it) }
                .launchIn(viewModel.viewModelScope)
        )
        viewModel.addJob(prileTecService.pkMessageFlow().onEach { viewModel.onPkMessage(room, it) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.pkTimeFlow().onEach { viewModel.onPkTimeChanged(it) }.launchIn(viewModel.viewModelScope))
    }
}
