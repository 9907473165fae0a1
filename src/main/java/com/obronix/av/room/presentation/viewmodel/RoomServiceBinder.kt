/*
 * Subscribes a view model to six flows of a RoomManager2 service and passes each emitted value,
 * with the view model, to its matching onSwitchRoomStep handler. Every flow is collected in
 * viewModelScope, so collection ends when that scope is cancelled, and each collecting job is
 * handed to addJob.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.room.state.RoomManager2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * As a function from RoomManager2 to Unit, it can be passed wherever such a callback is expected,
 * and calling it starts the subscriptions.
 */
class RoomServiceBinder(val roomViewModel: RoomViewModel) : (RoomManager2) -> Unit {

    override fun invoke(service: RoomManager2) {
        val viewModel = this.roomViewModel

        val scope = viewModel.viewModelScope

        // launchIn starts a separate coroutine for each flow, so the six handlers are not ordered
        // against one another; each handler sees only its own flow's values, in the order they are
        // emitted.
        viewModel.addJob(
            service.switchStepFlow
                .onEach { switchStepInfo ->
                    onSwitchRoomStep1(viewModel,switchStepInfo)
                }
                .launchIn(scope)
        )

        viewModel.addJob(
            service.roomStatusFlow
                .onEach { roomStatusResource ->
                    onSwitchRoomStep2(viewModel,roomStatusResource)
                }
                .launchIn(scope)
        )

        viewModel.addJob(
            service.userStatusFlow
                .onEach { userStatusResource ->
                    onSwitchRoomStep3(viewModel,userStatusResource)
                }
                .launchIn(scope)
        )

        viewModel.addJob(
            service.avRoomFlow
                .onEach { resourceResponseAvRoom ->
                    onSwitchRoomStep4(viewModel,resourceResponseAvRoom)
                }
                .launchIn(scope)
        )

        viewModel.addJob(
            service.avRoomToInitFlow
                .onEach { avRoomToInitState ->
                    onSwitchRoomStep5(viewModel,avRoomToInitState)
                }
                .launchIn(scope)
        )
        viewModel.addJob(
            service.roomInitPhaseFlow
                .onEach { roomInitPhaseState ->
                    onSwitchRoomStep6(viewModel,roomInitPhaseState)
                }
                .launchIn(scope)
        )
    }

}
