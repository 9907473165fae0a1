package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.RecBannerItemBinding

// Publishes the recommended banner list to the view model state.
class OnSwitchRoomBannerAction(
    private val viewModel: RoomViewModel,
) : suspend (List<RecBannerItemBinding>) -> Unit {

    override suspend fun invoke(list: List<RecBannerItemBinding>) {
        // Each call replaces the previous list outright; an empty list clears it.
        viewModel.participantsState.value = list
    }
}
