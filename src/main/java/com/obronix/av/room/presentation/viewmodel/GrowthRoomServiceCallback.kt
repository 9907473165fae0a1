/*
 * Selects by kind. Kind 0 subscribes a GrowthViewModel to a SessionState's state flow, and any
 * other kind hands a successful LocalizedRsp response to
 * SeatViewModelLoadKickRoomTimeOptions1.handleSuccess for a SeatViewModel.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanvalix.cake.core.ApiResource
import app.live.session.SessionState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GrowthRoomServiceCallback(
    private val viewModel: BaseChatRoomViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val serviceState = p1 as SessionState
            with(viewModel as GrowthViewModel) {
                addJob(
                    serviceState.getState().onEach { state ->
                        updateGrowthData(state)
                        loadGrowthTaskTimeLimit()
                    }.launchIn(viewModelScope),
                )
            }
            Unit
        }

        else -> {
            // The type argument of ApiResource.Success is erased, so only the Success class itself
            // is checked by this cast.
            SeatViewModelLoadKickRoomTimeOptions1.handleSuccess(
                viewModel as SeatViewModel,
                p1 as ApiResource.Success<LocalizedRsp>,
            )
        }
    }
}
