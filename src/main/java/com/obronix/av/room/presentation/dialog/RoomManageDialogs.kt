package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.presentation.viewmodel.RoomPwdCacheViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.widget.dialog.DialogFullScreen
import kotlinx.coroutines.flow.update

/**
 * The room's management dialogs over the room screen, as the tree's dialog host
 * (screen/CylaRaDialogsKt, not built: another version's view models) shows them: the notice
 * (RoomViewModel.showNoticeDialog) opens the editor for the room's host and the read-only notice
 * for everyone else; both close through showNoticeDialog(false). The lock (showRoomLockPwdDialog) asks
 * the host for the room's password (RoomSetPwdDialog) and locks the room with it. A user tapped in the
 * room (UserViewModel.showUserInfo) gets the room's own user card (ShowUserInfoDialogView), as
 * UserInfoPopupHost shows it; the card's kick asks the time (RoomViewModel.showKickRoomDialog:
 * SeatSettingDialog, the kick_out_ttl_option choices) and kicks the user for it (UserViewModel.kick).
 * A locked room's enter (1137, JoinRoomResultHandler) asks its password (RoomEnterPwdDialog);
 * six characters enter again with it; the dialog's close leaves the room. The room info's settings
 * (RoomViewModel.setShowRoomSetting) open the room's settings (RoomProfileDialog, as
 * RoomViewModelAction closes it): Save sends the name, notice and cover (RoomSettingsSubmitAction ->
 * editRoomInfo); the room's profile push shows the new name in the top bar. A seat invitation (push 200720:
 * SeatViewModel.invitationFlow) shows DealInviteToMicDialog, as DialogsScreen calls it; its
 * answer or close clears the invitation (showInvitationDialog).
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
    // the host's quit confirm (CylaRaDialogsKt's HostQuitRoomDialog, which stands here as RoomDialogs' ConfirmDialog):
    // its confirm leaves the room, which ends a video live and shows its stats (LiveEndedScreen)
    if (roomViewModel.hostQuitRoomDialogFlow.collectAsStateWithLifecycle().value) {
        ConfirmDialog(
            androidx.compose.ui.res.stringResource(R.string.host_quit_room_title),
            androidx.compose.ui.res.stringResource(R.string.host_quit_room_content),
            androidx.compose.ui.res.stringResource(R.string.host_quit_room_confirm),
            { roomViewModel.showHostQuitRoomDialog(false); roomViewModel.leaveRoom("hostQuit") },
            { roomViewModel.showHostQuitRoomDialog(false) },
        )
    }
    val lockState = roomViewModel.roomLockPwdDialogFlow.collectAsStateWithLifecycle()
    if (lockState.value) {
        RoomSetPwdDialog(roomViewModel) { roomViewModel.showRoomLockPwdDialog(false) }
    }
    // the room info's settings icon (the host's): the room's settings (name, notice, cover) go to the backend
    if (roomViewModel.roomSettingDialogFlow.collectAsStateWithLifecycle().value) {
        RoomProfileDialog(true, roomViewModel) { roomViewModel.setShowRoomSetting(false) }
    }
    val userViewModel = viewModels.userViewModel
    val user = userViewModel.userInfoFlow.collectAsStateWithLifecycle().value
    val kick = roomViewModel.kickRoomDialogFlow.collectAsStateWithLifecycle().value
    // the kick's time dialog takes the card's place until it closes
    if (user != null && user.uid != 0L && !kick.show) {
        DialogFullScreen(onDismissRequest = { userViewModel.hideUserInfo() }) {
            key(user.uid) { ShowUserInfoDialogView(viewModels, user) }
        }
    }
    val password = roomViewModel.enterRoomLockPwdFlow.collectAsStateWithLifecycle().value
    if (password.show) {
        val profile = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle().value
        val attempts = remember { RoomPwdCacheViewModel() }
        RoomEnterPwdDialog(roomViewModel, profile, attempts, password, { pwd ->
            roomViewModel.joinRoom(roomViewModel.getAVRoomSession(), JoinRoomExtraInfo(1, 0, null), pwd)
        }) {
            roomViewModel.showEnterRoomLockPwdDialog("", false)
            roomViewModel.finishActivity()
        }
    }
    val invitation = viewModels.seatViewModel.invitationFlow.collectAsStateWithLifecycle().value
    if (invitation?.userInfo != null) {
        DealInviteToMicDialog(viewModels.seatViewModel, invitation) { viewModels.seatViewModel.showInvitationDialog() }
    }
    // the owner's seat mode (the room tools' Seat Mode: SeatViewModel.micOnFlow)
    com.obronix.av.room.presentation.screen.CylaRaPanel(viewModels)
    // in a window of its own, over the card's and the online list's windows
    if (kick.show) DialogFullScreen(onDismissRequest = { roomViewModel.showKickRoomDialog(0L, "", false) }) {
        SeatSettingDialog(viewModels.seatViewModel, true, kick.uid, { uid, minutes ->
            userViewModel.kick(minutes, uid)
            userViewModel.hideUserInfo()
        }) { roomViewModel.showKickRoomDialog(0L, "", false) }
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
