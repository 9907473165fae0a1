/*
 * Runs when the user asks to use the mic. A user who is neither on mic nor the anchor, and whose
 * current seat has banMic set, only gets a toast. Anyone else gets a MicToggleAction, which
 * RoomPermissions receives as the callback for when mic permission is granted. As a Function0, the
 * class can be used directly as a click handler.
 */
package com.obronix.av.room.presentation.screen.widget

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obronix.av.room.RoomPermissions
import com.obronix.av.room.presentation.viewmodel.AVViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.base.utils.ToastHelper
import common.ContextAction

internal class MicPermissionRequester(
    private val roomViewModel: RoomViewModel,
    private val seatInfoState: MutableState<AudioSeatInfoBinding?>,
    private val context: Context,
    private val audioEnabled: Boolean,
    private val avViewModel: AVViewModel,
    private val seatViewModel: SeatViewModel,
) : Function0<Unit> {

    override fun invoke() {
        // Users already on mic or acting as anchor skip the ban check below, and MicToggleAction
        // receives this flag too.
        val hasAv = roomViewModel.isOnMic() || roomViewModel.isCurrentUserAnchor()
        val currentSeat = seatInfoState.value
        // With no seat info, the ban cannot apply, so the permission request goes ahead.
        if (currentSeat != null && currentSeat.banMic && !hasAv) {
            ToastHelper.showToast(R.string.room_you_are_banned_from_speaking)
        } else {
            val action = MicToggleAction(
                audioEnabled,
                avViewModel,
                hasAv,
                seatInfoState,
                seatViewModel,
            )
            RoomPermissions.requestMicPermission(
                context = context,
                onPermissionGranted = action,
                ContextAction(context, 3),
            )
        }
    }
}
