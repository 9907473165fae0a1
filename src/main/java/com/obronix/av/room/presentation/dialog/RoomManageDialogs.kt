package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.flow.update

/**
 * The room's management dialogs over the room screen, as the first commit's dialog host
 * (screen/CylaRaDialogsKt, not built: another version's view models) shows them: the notice
 * (RoomViewModel.showNoticeDialog) opens the editor for the room's host and the read-only notice
 * for everyone else; both close through showNoticeDialog(false). The lock (showRoomLockPwdDialog) asks
 * the host for the room's password (RoomSetPwdDialog) and locks the room with it.
 */
@Composable
fun RoomManageDialogs(viewModels: CylaRaViewModels) {
    val roomViewModel = viewModels.roomViewModel
    val noticeState = roomViewModel.noticeDialogFlow.collectAsStateWithLifecycle()
    if (noticeState.value) {
        if (roomViewModel.isHost()) {
            EditRoomNoticeDialog(roomViewModel) { roomViewModel.showNoticeDialog(false) }
        } else {
            RoomNoticeDialog(roomViewModel) { roomViewModel.showNoticeDialog(false) }
        }
    }
    val lockState = roomViewModel.roomLockPwdDialogFlow.collectAsStateWithLifecycle()
    if (lockState.value) {
        RoomSetPwdDialog(roomViewModel) { roomViewModel.showRoomLockPwdDialog(false) }
    }
}

/**
 * The notice editor's confirm (EditRoomNoticeDialog): the room's profile with the new [notice] goes
 * to the backend (editRoomInfo: RoomManagerService UpdateProfile); once kept, the room's profile
 * holds it, so the notice shows it. [onDone] runs either way.
 */
fun RoomViewModel.updateRoomNotice(profile: RoomProfileBinding, notice: String, onDone: () -> Unit) {
    editRoomInfo(profile.cover, profile.title, notice) { kept ->
        if (kept) roomProfileState.update { it.copy(notice = notice) }
        onDone()
    }
}
