/*
 * Selects by kind. Kind 0 subscribes a GrowthViewModel to RoomManager2's props-effects states. Any
 * other kind subscribes a SeatViewModel to four RoomStateSource flows: mics, seat changes, seat
 * statuses and mic-ready events. Each collection runs in viewModelScope and is registered through
 * addJob, so the seat subscriptions run concurrently with no fixed order among them.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomManager2
import app.room.state.RoomStateSource

class SeatRoomServiceCallback(
    private val viewModel: BaseChatRoomViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val svc = p1 as RoomManager2
            with(viewModel as GrowthViewModel) {
                addJob(
                    svc.propsEffectsStates()
                        .onEach { state -> onPropsEffectsStateChanged(state) }
                        .launchIn(viewModelScope),
                )
            }
            Unit
        }

        else -> run {
            val source = p1 as RoomStateSource
            with(viewModel as SeatViewModel) {
                addJob(
                    source.mics()
                        .onEach { mics -> onMicsUpdated(mics) }
                        .launchIn(viewModelScope),
                )

                addJob(
                    source.seatChanges()
                        .onEach { seatChange -> onSeatChange(seatChange as com.obronix.av.room.domain.model.AvRoomSeatChangeEvent) }
                        .launchIn(viewModelScope),
                )

                addJob(
                    source.seatStatuses()
                        .onEach { statuses -> processSeatStatusChange(statuses) }
                        .launchIn(viewModelScope),
                )

                // This subscription does not touch the view model.
                addJob(
                    source.micReadyEvents()
                        .onEach { }
                        .launchIn(viewModelScope),
                )
            }
            Unit
        }
    }
}
