/*
 * Puts every dialog of a room screen into one composition tree. Each dialog is shown or hidden by
 * state held in the room view models or the activity's own models, and never by local state. A
 * dialog's dismiss callback writes the "hidden" value back into that same state, and the next
 * recomposition closes it. Some dialogs are always composed and take a `show` flag. Others are
 * composed only while their flag is set, so they lose any internal state each time they close.
 * `DialogsScreen` is the single entry point and fans out to the grouped helpers below.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodels.RoomViewModels
import com.obronix.av.room.customization.roomBgListDialog
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.music.widget.AudioMusicControllerDialog
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.EffectConfigDialog
import com.obronix.av.room.presentation.dialog.guideFollowOwnerDialog
import com.obronix.av.room.presentation.dialog.inviteToMicDialog
import com.obronix.av.room.presentation.dialog.dealInviteToMicDialog
import com.obronix.av.room.presentation.dialog.KickConfirmDialog
import com.obronix.av.room.presentation.dialog.RoomAddManagerDialog
import com.obronix.av.room.presentation.dialog.roomEditManagerDialog
import com.obronix.av.room.presentation.dialog.RoomEnterPwdDialog
import com.obronix.av.room.presentation.dialog.roomInfoDialog
import com.obronix.av.room.presentation.dialog.EditRoomInfoDialog
import com.obronix.av.room.presentation.dialog.RoomSetPwdDialog
import com.obronix.av.room.presentation.dialog.showRoomNoticeDialog
import com.obronix.av.room.presentation.dialog.editRoomNoticeDialog
import com.obronix.av.room.presentation.dialog.roomToolsDialog
import com.obronix.av.room.presentation.dialog.seatManageActionDialog
import com.obronix.av.room.presentation.dialog.UserInfoDialog
import com.obronix.av.room.presentation.screen.micsticker.micStickerTabDialog
import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogView
import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogViewModel
import com.obronix.av.room.presentation.screen.packet.OthersPacketTipsDialog
import com.obronix.av.room.presentation.screen.packet.OwnerPacketTipsDialog
import com.obronix.gift.ui.giftPanelDialog
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.im.presentation.widget.dialog.showMessageListDialog
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DialogFullScreenProperties
import app.log.LogHub
import common.PagingRequest
import common.isValidUser
import kotlinx.coroutines.launch

/**
 * Fully opaque color (alpha byte FF), kept at top level so other files can import it.
 */
val dialogColor = Color(0xFF181B26)

/**
 * Drives the create dialog and the two tip dialogs from one collected packet UI state; each flag
 * is cleared through its own setter on the packet view model.
 */
@Composable
private fun CreatePacketDialogs(viewModels: RoomViewModels) {
    val packetUiState = viewModels.packetViewModel().uiState().collectAsStateWithLifecycle()
    // Read once as a plain value rather than collected, so a profile change alone doesn't
    // recompose this function; the create dialog gets whatever profile was current when
    // `packetUiState` last caused a recomposition.
    val profile = viewModels.roomViewModel().profileFlow().value
    
    // Always composed; visibility is passed in as `show`, so the create dialog's composition
    // persists across open and close.
    ShowPacketDialog(
        show = packetUiState.value.showCreate,
        viewModel = viewModels.packetViewModel().createPacketViewModel(),
        roomInfo = profile,
        dismissFunction = { viewModels.packetViewModel().setCreateShow(false) }
    )
    
    // The tip dialogs are composed only while their flag is true, so clearing the flag on confirm
    // or dismiss removes them from composition entirely.
    if (packetUiState.value.showOwnerTips) {
        OwnerPacketTipsDialog(
            viewModel = viewModels.packetViewModel(),
            onConfirm = { viewModels.packetViewModel().setOwnerTipsShow(false) }
        )
    }
    
    if (packetUiState.value.showOthersTips) {
        OthersPacketTipsDialog(
            onDismiss = { viewModels.packetViewModel().setOthersTipsShow(false) }
        )
    }
}

/**
 * Declared on the activity so the helpers can reach `guideModel()`, `seatModel()` and
 * `roomProfile()` directly; the composition order of the groups below is the order they are
 * emitted.
 */
@Composable
fun CylaRaActivity.DialogsScreen(viewModels: RoomViewModels, giftPanelViewModel: GiftPanelViewModel) {
    RoomDialogs(viewModels)
    SeatDialogs(viewModels)
    UserDialogs(viewModels)
    CreatePacketDialogs(viewModels)
    micStickerTabDialog(viewModels)
    giftPanelDialog(giftPanelViewModel)
}

/**
 * Collects one visibility state per dialog and passes it either as a `show` argument or as an `if`
 * guard around the dialog.
 */
@Composable
private fun CylaRaActivity.RoomDialogs(viewModels: RoomViewModels) {
    val roomViewModel = viewModels.roomViewModel()
    val profile = roomViewModel.profileFlow().collectAsStateWithLifecycle()
    val ownerInfo = roomViewModel.ownerInfoFlow().collectAsStateWithLifecycle()
    val seatViewModel = viewModels.seatViewModel()
    val giftViewModel = viewModels.giftViewModel()
    val effectViewModel = viewModels.effectViewModel()
    val isRoomTools = roomViewModel.roomToolsShowFlow().collectAsStateWithLifecycle()
    val isRoomInfo = roomViewModel.roomInfoShowFlow().collectAsStateWithLifecycle()
    val isRoomInfoEdit = roomViewModel.roomInfoEditShowFlow().collectAsStateWithLifecycle()
    val isManagerEdit = roomViewModel.managerEditShowFlow().collectAsStateWithLifecycle()
    val isAddManager = roomViewModel.addManagerShowFlow().collectAsStateWithLifecycle()
    val isNotice = roomViewModel.noticeShowFlow().collectAsStateWithLifecycle()
    val isLockPwd = roomViewModel.lockPwdShowFlow().collectAsStateWithLifecycle()
    val isEffect = roomViewModel.effectConfigShowFlow().collectAsStateWithLifecycle()
    val seatInfo = seatViewModel.seatInfoFlow().collectAsStateWithLifecycle()
    val isMessageList = roomViewModel.messageListShowFlow().collectAsStateWithLifecycle()
    val isEnterRoomPwd = roomViewModel.enterPwdFlow().collectAsStateWithLifecycle()
    // `guideShowFlow` needs an explicit initial value, so the follow guide stays hidden until the
    // flow first emits.
    val isGuideFollowOwner = guideModel().guideShowFlow().collectAsStateWithLifecycle(initialValue = false)
    // This state carries a show flag together with the target's uid and name, so one value both
    // opens the dialog and tells it whom to remove.
    val isKickConfirm = roomViewModel.kickInfoFlow().collectAsStateWithLifecycle()
    val isMusic = roomViewModel.musicShowFlow().collectAsStateWithLifecycle()
    val isRoomBg = roomViewModel.roomBgShowFlow().collectAsStateWithLifecycle()
    
    // 通过 roomViewModel 控制房间信息弹窗
    roomInfoDialog(
        show = isRoomInfo.value,
        viewModels = viewModels,
        onDismiss = { roomViewModel.setRoomInfoShow(false) }
    )
    
    // 房间工具弹窗
    roomToolsDialog(
        show = isRoomTools.value,
        viewModels = viewModels,
        onDismiss = { roomViewModel.setRoomToolsShow(false) }
    )
    
    // 房间锁PWD设置
    if (isLockPwd.value) {
        RoomSetPwdDialog(
            roomViewModel = roomViewModel,
            onDismiss = { roomViewModel.setLockPwdShow(false) }
        )
    }
    
    // 编辑房间信息弹框
    EditRoomInfoDialog(
        show = isRoomInfoEdit.value,
        roomViewModel = roomViewModel,
        onDismiss = { roomViewModel.setRoomInfoEditShow(false) }
    )
    
    // 编辑管理员弹窗
    roomEditManagerDialog(
        show = isManagerEdit.value,
        viewModels = viewModels,
        onDismiss = { roomViewModel.setManagerEditShow(false) }
    )
    
    // 添加管理员弹窗
    RoomAddManagerDialog(
        show = isAddManager.value,
        viewModels = viewModels,
        onDismiss = { roomViewModel.setAddManagerShow(false) }
    )
    
    // 踢出弹窗
    if (isKickConfirm.value.show) {
        // The confirm callback passes the dialog's argument to `guideModel().kickUser`. Dismissing
        // resets the state with `0L` and an empty name, which clears the target along with the
        // flag.
        KickConfirmDialog(
            roomViewModel = roomViewModel,
            kickUserId = isKickConfirm.value.uid,
            kickUserName = isKickConfirm.value.name,
            onConfirm = { guideModel().kickUser(it) },
            onDismiss = { roomViewModel.setKickShow(false, 0L, "") }
        )
    }
    
// 音乐配置弹窗
    AudioMusicControllerDialog(
        isVisible = isMusic.value,
        onDismiss = { roomViewModel.setMusicShow(false) }
    )
    
    // 进房间弹窗
	if (isEnterRoomPwd.value.show) {
		// `roomProfile()` is called inside `onConfirm`, so room id and host uid are read when the
		// password is submitted, not when the dialog opens. The paging request is built from fixed
		// arguments each time.
		RoomEnterPwdDialog(
			roomViewModel = roomViewModel,
			profile = roomProfile(),
			pwdHint = roomViewModel.pwdHint(),
			onConfirm = { pwd ->
				val session = RoomSessionEntity(roomProfile().roomId, roomProfile().hostUid)
				val request = PagingRequest(1, "", 1, 0)
				roomViewModel.enterRoomWithPwd(session, request, pwd)
			},
			onDismiss = { roomViewModel.dismissEnterPwd() }
		)
	}
    
    // 房间公告(编辑/ 非编辑)
    if (isNotice.value) {
        // The read-only notice dialog appears only when hasNoNotice() is false and hasNoNoticeEdit()
        // is true. Any other combination opens the editor, so both checks must stay together.
        if (!roomViewModel.hasNoNotice() && roomViewModel.hasNoNoticeEdit()) {
            // Read-only view; it closes by clearing the same notice flag as the editor.
            showRoomNoticeDialog(
                viewModel = roomViewModel,
                dismiss = { roomViewModel.setNoticeShow(false) }
            )
        } else {
            // Editor path, used for every flag combination other than the read-only one checked
            // above.
            editRoomNoticeDialog(
                viewModel = roomViewModel,
                dismiss = { roomViewModel.setNoticeShow(false) }
            )
        }
    }
    
    // 房间消息列表弹窗
    showMessageListDialog(
        show = isMessageList.value,
        roomId = roomProfile().roomId,
        onDismiss = { roomViewModel.setMessageListShow(false) }
    )
    
    // 麦位信息操作弹窗
    seatManageActionDialog(show = seatInfo.value != null, seatViewModel = seatViewModel, guide = guideModel(), seatInfo = seatInfo.value, onDismiss = { seatViewModel.setSeatInfo(null) })
    
    // 特效设置弹窗
    EffectConfigDialog(
        show = isEffect.value,
        giftShow = giftViewModel.giftShowFlow().collectAsStateWithLifecycle().value,
        effectShow = effectViewModel.effectShowFlow().collectAsStateWithLifecycle().value,
        effectEnabled = giftViewModel.effectEnabledFlow().collectAsStateWithLifecycle().value,
        onGiftShowChange = { giftViewModel.toggleGiftShow() },
        onEffectShowChange = { effectViewModel.toggleEffectShow() },
        onEffectEnabledChange = { giftViewModel.toggleEffectEnabled() },
        onDismiss = { roomViewModel.setEffectConfigShow(false) }
    )
    
    // Visibility comes from `guideModel()`, not `roomViewModel`, so dismissing writes back to the
    // guide model's flag.
    guideFollowOwnerDialog(
        show = isGuideFollowOwner.value,
        profile = profile.value,
        guide = guideModel(),
        ownerInfo = ownerInfo.value,
        onDismiss = { guideModel().setGuideShow(false) }
    )
    
    // 房间背景弹窗
    roomBgListDialog(
        show = isRoomBg.value,
        onDismiss = { roomViewModel.setRoomBgShow(false) }
    )

}

/**
 * Handles two seat flows: answering an incoming mic invitation, and picking a user to invite to a
 * chosen seat.
 */
@Composable
private fun CylaRaActivity.SeatDialogs(viewModels: RoomViewModels) {
    // Starts as null, so no invitation dialog appears until the seat model emits one.
    val inviteVal = seatModel().inviteNotifyFlow().collectAsStateWithLifecycle(initialValue = null)
    // Holds the seat number being invited to; any value above 0 opens the picker, and 0 keeps it
    // closed.
    val inviteUserToSeatNo = seatModel().inviteNoFlow().collectAsStateWithLifecycle(initialValue = 0)
    val userListVal = viewModels.userViewModel().userListFlow().collectAsStateWithLifecycle().value
    val userList = userListVal.userList
    val seatData = viewModels.seatViewModel().seatsFlow().collectAsStateWithLifecycle().value
    val seats = seatData.seats
    // Seats whose user passes `isValidUser` count as occupied; a seated user with a null uid maps
    // to `0L` in the id list.
    val inSeatList = seats.filter { isValidUser(it.userInfo) }
    val inSeatIds = inSeatList.map { it.userInfo?.uid ?: 0L }
    val scope = rememberCoroutineScope()
    
    // The `!!` below depends on this check having read a non-null invitation from the same state
    // in this composition.
    if (inviteVal.value?.userInfo != null) {
        dealInviteToMicDialog(
            seatModel = seatModel(),
            invitation = inviteVal.value!!,
            onDismiss = { seatModel().setInviteNotify(null) }
        )
    }
    
    // 邀请用户弹窗
    val isShowInvite = inviteUserToSeatNo.value > 0
    // Removes users already on a seat and the current account. Example: list uids 5, 7, 9, seated
    // uid 7, own uid 9 leaves only 5.
    val inviteBottomSheetList = userList.filter { !inSeatIds.contains(it.uid) }.filter { it.uid != AccountManager.getUid() }
    // Invite sends the chosen uid with the current seat number; cancel sets the seat number back
    // to 0, which closes the sheet.
    inviteToMicDialog(
        show = isShowInvite,
        userList = inviteBottomSheetList,
        onInvite = { seatModel().inviteUserToSeat(it.uid, inviteUserToSeatNo.value) },
        onCancelInvite = { seatModel().setInviteSeatNo(0) },
        onLoadNextPage = {
            scope.launch {
                // Runs in `rememberCoroutineScope`, so a pending page load is cancelled if this
                // composable leaves composition.
                val profile = roomProfile()
                val session = RoomSessionEntity(profile.roomId, profile.hostUid)
                
                // The pager's last cursor is read at load time and passed back to `loadPage`, so
                // each call continues from the end of the previous page.
                val currentLastCursor = seatModel().pager().userPager().lastCursor()
                LogHub.roomLogger().d("SeatDialogs: $currentLastCursor loadMore")
                seatModel().pager().userPager().loadPage(session, currentLastCursor, false)
            }
        }
    )
    

}

/**
 * Passes its arguments unchanged to `CreatePacketDialogView`, only renaming `roomInfo` to
 * `roomProfile` and `dismissFunction` to `onDismiss`.
 */
@Composable
private fun ShowPacketDialog(
    show: Boolean,
    viewModel: CreatePacketDialogViewModel,
    roomInfo: RoomProfileBinding,
    dismissFunction: () -> Unit = {}
) {
    CreatePacketDialogView(
        show = show,
        viewModel = viewModel,
        roomProfile = roomInfo,
        onDismiss = dismissFunction
    )
}

/**
 * Two conditions must both hold: a non-null `userInfo` from the caller gates composition, and the
 * user view model's `userInfoFlow` value drives `show`. Dismissing calls `setUserInfo(null)` on
 * the user view model; it does not clear the caller's `userInfo`.
 */
@Composable
private fun ShowUserInfoDialog(viewModels: RoomViewModels, userInfo: AudioUserInfoBinding?) {
    val uiState = viewModels.userViewModel().userInfoFlow().collectAsStateWithLifecycle()

    // 只在用户存在时显示弹窗
    if (userInfo != null) {
        DialogFullScreen(show = uiState.value, onDismissRequest = {
            viewModels.userViewModel().setUserInfo(null)
        }, properties = DialogFullScreenProperties(
            fullScreen = true
        ), dialogView = {
            UserInfoDialog(
                viewModels = viewModels,
                userInfo = userInfo

            )
        })
    }
}

/**
 * The user comes from `guideModel().ownerFlow()`, so the dialog follows the guide model's state
 * rather than the user view model's.
 */
@Composable
private fun CylaRaActivity.UserDialogs(
        viewModels: RoomViewModels
) {
    // 从GuideModel获取用户信息
    val userInfo = guideModel().ownerFlow().collectAsStateWithLifecycle()

    // 创建页面显示用户弹窗
    if (userInfo.value != null) {
        // The same null check is repeated inside `ShowUserInfoDialog`, so the helper also works
        // when called without this guard.
        ShowUserInfoDialog(viewModels, userInfo.value)
    }
}
