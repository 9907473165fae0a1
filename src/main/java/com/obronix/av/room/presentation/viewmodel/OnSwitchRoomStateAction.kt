package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

// Publishes the current user info to the view model state.
class OnSwitchRoomStateAction(
    private val viewModel: RoomViewModel,
) : suspend (AudioUserInfoBinding) -> Unit {

    override suspend fun invoke(binding: AudioUserInfoBinding) {
        // Every emission overwrites the state, so the latest user info wins.
        viewModel.audioUserInfoState.value = binding
    }
}
