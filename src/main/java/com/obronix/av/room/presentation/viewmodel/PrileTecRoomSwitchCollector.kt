/*
 * Subscribes a ViewModel to a RoomSession's flows, casting each emitted value to the type its
 * handler expects and tracking every collection job through addJob in the ViewModel's scope.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.RoomAccessor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomSession
import app.priletec.state.PKEndState
import app.priletec.state.PrileTecContext
import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.PrileTecBeInviteDialog
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding

/**
 * Each invoke wires one RoomSession's flows to the matching PrileTecViewModel handlers.
 */
class PrileTecRoomSwitchCollector(
    val viewModel: PrileTecViewModel,
    val room: RoomAccessor
) : (RoomSession) -> Unit {
    /**
     * Each call starts five new collections and cancels none itself, so invoking it again for a
     * session adds a second set of jobs.
     */
    override fun invoke(prileTecService: RoomSession) {
        // An unchecked cast: a value of another type throws ClassCastException and ends this
        // collection.
        viewModel.addJob(prileTecService.panelState.onEach { viewModel.onPkStateChanged(it as PkState) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.invitableList.onEach { viewModel.onInvitableListChanged(it as GetInvitableListRespBinding) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.pkEvents.onEach { viewModel.onPkEvent(it as PKEndState) }.launchIn(viewModel.viewModelScope))
        viewModel.addJob(prileTecService.pkContext.onEach { viewModel.onSessionInfoChanged(it as PrileTecContext) }.launchIn(viewModel.viewModelScope))
        // The only handler that also receives the collector's RoomAccessor.
        viewModel.addJob(prileTecService.pkDisplayInfo.onEach { viewModel.onPkMessage(room, it as PrileTecBeInviteDialog) }.launchIn(viewModel.viewModelScope))
    }
}
