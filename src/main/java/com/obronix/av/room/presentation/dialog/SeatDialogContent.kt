/*
 * Builds the seat management action buttons for one seat block. It derives lock, mic-ban and
 * audio-mode flags from the seat and the room layout. Each button gets a callback object
 * remembered against the seat view model, the block and the dismiss handler, so the callbacks are
 * rebuilt only when one of those three changes.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel

class SeatDialogContent(
    private val block: LayoutInfo.Block?,
    private val userViewModel: UserViewModel,
    private val seatViewModel: SeatViewModel,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // A null block is swapped for a placeholder with -1 ids and a video seat type, so the
        // buttons still render. Lock and mic-ban fall back to false when there is no seat user
        // info.
        val model = block ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.VIDEO)
        val seatInfo = model.seatUser?.seatUserInfo
        val isSeatLocked = seatInfo?.seatLocked ?: false
        val isBanMic = seatInfo?.banMic ?: false

        // Video rooms always count as all-audio. Otherwise the flag holds only when the current
        // layout is in audio room mode and its seat mode is not AUDIO_H0_S2_4.
        val isAllUserAudio = if (userViewModel.requireAVRoom().currentRoom().isVideoRoom) {
            true
        } else {
            seatViewModel.requireAVRoom().roomLayout().layoutState.current().roomMode == RoomMode.AUDIO
                    && seatViewModel.requireAVRoom().roomLayout().layoutState.current().seatMode != SeatMode.AUDIO_H0_S2_4
        }
        ManageActionButtons(
            isSeatLocked = isSeatLocked,
            isBanMic = isBanMic,
            isAllUserAudio = isAllUserAudio,
            onOneKeyShangGuai = remember(seatViewModel, model, onDismiss) {
                SeatOrRelationAction(
                    seatViewModel = seatViewModel,
                    seatBlock = model,
                    onDismiss = onDismiss,
                    option = 0
                )
            },
            onSendMessage = remember(seatViewModel, model, onDismiss) {
                SeatMessageCallback(
                    seatViewModel = seatViewModel,
                    seatBlock = model,
                    onDismiss = onDismiss
                )
            },
            onUpdateBlock = remember(seatViewModel, model, onDismiss) {
                DialogCallback(
                    option = 2,
                    seatViewModel = seatViewModel,
                    seatBlock = model,
                    onDismiss = onDismiss
                )
            },
            onResetSeat = remember(seatViewModel, model, onDismiss) {
                SeatOnFromDefaultAction(
                    seatViewModel = seatViewModel,
                    seatBlock = model,
                    onDismiss = onDismiss
                )
            }
        )
    }

}
