/*
 * Either a seat dialog carrying one seat's index, host flag and user, or the single Hide state.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

sealed class SeatDialogState {
    data class Show(val seat: Int, val isHost: Boolean, val user: AudioUserInfoBinding) :
        SeatDialogState()

    data object Hide : SeatDialogState()
}
