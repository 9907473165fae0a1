/*
 * Selects by kind. Kind 0 subscribes a UserViewModel to five RoomUiStates flows: seat users go to
 * onSeatUsersUpdated, and the other four are relayed into the view model's own flows. Any other
 * kind acts as a predicate that tests whether a room item's roomId equals the target.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.convert.AvRoomItemUiModel
import app.room.state.RoomUiStates

class UserRoomSwitchCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val states = p1 as RoomUiStates
            with(target as UserViewModel) {
                addJob(states.seatUsers().onEach { users -> onSeatUsersUpdated(users) }.launchIn(viewModelScope))
                // The Boolean returned by tryEmit is discarded, so a value that is not accepted is
                // never retried.
                addJob(states.seatChanges().onEach { callback -> _listenSeatChange.tryEmit(callback) }.launchIn(viewModelScope))
                addJob(states.withdrawalStates().onEach { withdrawal -> _listenRecordWithdrawalState.tryEmit(withdrawal) }.launchIn(viewModelScope))
                addJob(states.privacyPermissions().onEach { priv -> _listenPrivacyPermission.tryEmit(priv) }.launchIn(viewModelScope))
                addJob(states.hostCountdowns().onEach { countdown -> _listenHostCountdown.tryEmit(countdown) }.launchIn(viewModelScope))
            }
            Unit
        }

        else -> run {
            val model = p1 as AvRoomItemUiModel
            model.roomId == (target as Long?)
        }
    }
}
