/*
 * Routes the result of several room dialogs to the right view model, using the integer kind to
 * pick a branch and reading the three untyped slots differently in each one. Kind 0 launches a
 * coroutine on the scope in first that asks the UserViewModel to remove a room manager. Kind 1
 * reports a click, then either creates a chat room or reports a cancel and sends a private chat,
 * and finally calls third. Any other kind updates one seat's state and then calls third. Each slot
 * must hold the type its branch casts to, or that cast throws ClassCastException.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import events.ActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reporting.EventReporter
import tracking.RoomAction

/**
 * Callback shared by several room dialogs. [kind] selects the handler: 0 takes an
 * [AudioUserInfoBinding], 1 a Boolean toggle on the room profile, any other value a
 * Boolean toggle on a seat block.
 */
class DialogCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val user = value as AudioUserInfoBinding
                val userViewModel = second as UserViewModel
                val roomViewModel = third as RoomViewModel
                (first as CoroutineScope).launch {
                    // This runs inside the launched coroutine, so invoke returns before the
                    // removal finishes, and the work is tied to the lifetime of the scope passed
                    // in first.
                    userViewModel.removeRoomManager(user, roomViewModel)
                }
            }
            // Here first is a MutableState holding a RoomProfileBinding, second the
            // CylaRaViewModels, and third a no-argument function called at the end.
            1 -> {
                val success = value as Boolean
                val roomProfile = first as MutableState<*>
                val hostUid = (roomProfile.value as RoomProfileBinding).hostUid
                // The click event is sent before the branch, so a cancel produces both a Click and
                // a Cancel event for the same host.
                EventReporter.sendEvent(ActionEvent(RoomAction.Click, hostUid, 0L))
                val viewModels = second as CylaRaViewModels
                // In both outcomes third is called only after the view model call returns.
                if (success) {
                    viewModels.owner.roomViewModel.createRoomForChat(true)
                } else {
                    val cancelHostUid = (roomProfile.value as RoomProfileBinding).hostUid
                    EventReporter.sendEvent(ActionEvent(RoomAction.Cancel, cancelHostUid, 0L))
                    viewModels.owner.roomViewModel.sendPrivateChat(roomProfile.value as RoomProfileBinding, "", false)
                }
                (third as Function0<*>).invoke()
            }
            else -> {
                val checked = value as Boolean
                val block = second as LayoutInfo.Block
                val seatViewModel = first as SeatViewModel
                // The lambda argument is empty, so this call triggers nothing extra, and third
                // runs straight after updateSeatState returns.
                seatViewModel.updateSeatState(block.seatIndex, {}, checked)
                (third as Function0<*>).invoke()
            }
        }
    }
}
