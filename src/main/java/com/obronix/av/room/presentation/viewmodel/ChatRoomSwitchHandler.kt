package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.room.state.RoomStateFlows
import app.room.state.RoomUiStates

/**
 * Represents a handler for onSwitchRoom.
 *
 * @property model The BaseChatRoomViewModel associated with the handler.
 * @property branch The branch value: 0 for an [AudioScoreViewModel], otherwise a [RoomViewModel].
 */
class ChatRoomSwitchHandler(
    private val model: BaseChatRoomViewModel,
    private val branch: Int
) : Function1<Any, Unit> {

    /**
     * A callback function that is invoked when the room is switched.
     *
     * @param service The room service matching the view model.
     */
    override fun invoke(service: Any) {
        // A branch that does not match the actual service and model types makes these casts throw
        // ClassCastException.
        when (branch) {
            0 -> {
                // These bare casts smart-cast service and model for the rest of the block.
                service as RoomStateFlows
                model as AudioScoreViewModel

                model.addJob(
                    service.audioScoreFlow().onEach {
                        onSwitchRoomAudioScore(model, it)
                    }.launchIn(model.viewModelScope)
                )
                // Each launch runs concurrently with the flow collector and the others. Every job
                // is registered through addJob.
                model.addJob(model.viewModelScope.launch { onSwitchRoomAudioScore3(service, model) })
                model.addJob(model.viewModelScope.launch { onSwitchRoomAudioScore5(service, model) })
                model.addJob(model.viewModelScope.launch { onSwitchRoomAudioScore7(service, model) })
                model.addJob(model.viewModelScope.launch { onSwitchRoomAudioScore9(service, model) })
            }
            else -> {
                // branch is anything other than 0, so service must be RoomUiStates and model a
                // RoomViewModel.
                service as RoomUiStates
                model as RoomViewModel
                model.addJob(
                    service.userFlow().onEach {
                        onSwitchRoomRoom16(model, it)
                    }.launchIn(model.viewModelScope)
                )
            }
        }
    }
}
