/*
 * Builds the room screen's overlay layer: the dialogs, sheets and panels that sit above the room.
 * Each one is driven by a flow on a view model reached through CylaRaViewModels, collected as
 * Compose state. Each dismiss lambda calls back into a view model method rather than changing
 * local state, with the recharge tip as the only exception. RoomOverlayDialogs is the entry point
 * and calls the smaller hosts below; the room-level dialogs in RoomDialogs are composed only while
 * the room state is not CLOSED. Some dialogs are wrapped in an `if` on their state here, while
 * others are always composed and get the state passed in, so they decide for themselves what to
 * show.
 */
package com.obronix.av.room.presentation.screen

import alert.showAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.R
import com.obronix.av.room.customization.RoomCustomizationDialog
import com.obronix.av.room.model.PrileTecAgreeInviteState
import com.obronix.av.room.model.PrileTecStatus
import com.obronix.av.room.model.LockRoomDialogState
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.music.widget.MusicControllerDialog
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.AddManagerDialog
import com.obronix.av.room.presentation.dialog.AudienceQuitDialog
import com.obronix.av.room.presentation.dialog.AvatarDialog
import com.obronix.av.room.presentation.dialog.EditManagerDialog
import com.obronix.av.room.presentation.dialog.EditRoomInfoDialog
import com.obronix.av.room.presentation.dialog.EditRoomNoticeDialog
import com.obronix.av.room.presentation.dialog.EffectSettingDialog
import com.obronix.av.room.presentation.dialog.GameListDialog
import com.obronix.av.room.presentation.dialog.GiftConfigDialog
import com.obronix.av.room.presentation.dialog.GiftDialog
import com.obronix.av.room.presentation.dialog.HostQuitRoomDialog
import com.obronix.av.room.presentation.dialog.InviteDialog
import com.obronix.av.room.presentation.dialog.KickRoomDialog
import com.obronix.av.room.presentation.dialog.PrileTecDialog
import com.obronix.av.room.presentation.dialog.LiveShareDialog
import com.obronix.av.room.presentation.dialog.LockRoomDialog
import com.obronix.av.room.presentation.dialog.RoomClosedDialog
import com.obronix.av.room.presentation.dialog.RoomEnterPwdDialog
import com.obronix.av.room.presentation.dialog.RoomLockPwdDialog
import com.obronix.av.room.presentation.dialog.RoomMoreMenuDialog
import com.obronix.av.room.presentation.dialog.RoomNoticeDialog
import com.obronix.av.room.presentation.dialog.RoomPanelDialog
import com.obronix.av.room.presentation.dialog.RoomSheetDialog
import com.obronix.av.room.presentation.dialog.SeatManageActionDialog
import com.obronix.av.room.presentation.dialog.SwipeGuideDialogHost
import com.obronix.av.room.presentation.dialog.TitledSection
import com.obronix.av.room.presentation.dialog.first_recharge.FirstRechargeDialog
import com.obronix.av.room.presentation.dialog.first_recharge.FirstRechargeEntryDialog
import com.obronix.av.room.presentation.screen.audioScore.AudioScoreDialog
import com.obronix.av.room.presentation.screen.audioScore.AudioScoreResultDialog
import com.obronix.av.room.presentation.screen.audioScore.AudioScoreSettingDialog
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveAudienceApplyTipDialog
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicApplyDialog
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicApplyListDialog
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicInviteDialog
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicManageDialog
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicScreen
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicSettingDialog
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicUserDialog
import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToAgreeInviteDialog
import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToInviteDialog
import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToMatchDialog
import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToSettingDialog
import com.obronix.av.room.presentation.screen.micsticker.MicStickerPanel
import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogViewModel
import com.obronix.av.room.presentation.screen.packet.OtherPacketTipDialog
import com.obronix.av.room.presentation.screen.packet.OwnerPacketTipDialog
import com.obronix.av.room.presentation.screen.packet.PacketDialogContainer
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.sense.dialog.MultiSeatIxmeTroEffectDialog
import com.obronix.av.sense.dialog.IxmeTroDialogHost
import com.obronix.gift.ui.GiftScreenDialog
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.im.im.presentation.widget.dialog.ShareRoomDialog
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.protobuf.PbAudioCommon.LiveType
import libx.uikit.util.rememberMutableState
import app.recharge.RechargeDialog

@Composable
private fun PacketDialogs(viewModels: CylaRaViewModels) {
    // Collected with lifecycle awareness, so packet dialog flags stop updating while the lifecycle
    // is below the started state and resume from the latest value afterwards.
    val packetState by viewModels.getPacketViewModel().uiState.collectAsStateWithLifecycle()
    // Read as a plain value, not collected, so a profile change alone does not recompose this
    // function; the profile passed on is whatever the flow held at the last recomposition caused
    // by packetState or the parent.
    val roomProfile = viewModels.activity.roomViewModel.roomProfileFlow.value

    // Always composed; visibility is handed to the container through `visible`, unlike the two tip
    // dialogs below, which leave composition entirely when their flags are false.
    PacketDialogContent(
        visible = packetState.showCreatePacket,
        model = viewModels.getPacketViewModel().createPacketDialogViewModel,
        profile = roomProfile,
        onDismiss = {
            viewModels.getPacketViewModel().setCreatePacketVisible(false)
        }
    )

    // The owner tip gets the packet view model itself, while the other-user tip below gets only a
    // dismiss callback; both close by clearing their own flag on the same view model.
    if (packetState.showOwnerPacketTipDialog) {
        OwnerPacketTipDialog(viewModels.getPacketViewModel()) {
            viewModels.getPacketViewModel().setOwnerPacketTipVisible(false)
        }
    }

    if (packetState.showOtherPacketTipsDialog) {
        OtherPacketTipDialog {
            viewModels.getPacketViewModel().setOtherPacketTipVisible(false)
        }
    }
}

@Composable
fun RoomOverlayDialogs(
    viewModels: CylaRaViewModels
) {
    // Entry point for all overlays; the order of calls below is the order in which these hosts
    // enter composition on each recomposition.
    val giftPanelViewModel = viewModels.activity.giftPanelViewModel
    val roomViewModel = viewModels.activity.roomViewModel
    val roomState by roomViewModel.roomStateFlow.collectAsStateWithLifecycle()
    val audioScoreViewModel = viewModels.audioScoreViewModel
    // When the room becomes CLOSED, RoomDialogs leaves composition, which cancels its
    // LaunchedEffect blocks (the gift-shortage collector and the guide check); if the state later
    // changes from CLOSED, they start again from scratch, so checkGuide runs once more.
    if (roomState != RoomState.CLOSED) {
        RoomDialogs(viewModels)
        MultiSeatIxmeTroEffectDialog(viewModels)
    }
    InviteCallDialog(viewModels)
    UserInfoPopupHost(viewModels)
    PacketDialogs(viewModels)
    MicStickerPanel(viewModels)
    GiftScreenDialog(giftPanelViewModel)
    LiveMultiMicScreen(viewModels)
    IxmeTroDialogHost(viewModels)
    LiveShareDialog(viewModels)
    ShowRoomAlert(viewModels.activity.roomViewModel)
    // The sheet's dismiss goes through roomViewModel.dismissDialog, the same method
    // InviteCallDialog uses for its invite dialog.
    RoomSheetDialog(viewModels) {
        viewModels.roomViewModel.dismissDialog()
    }
    RoomPanelDialog(viewModels)
    FirstRechargeDialog(viewModels)
    FirstRechargeEntryDialog(viewModels)
    // isInRoom() is a plain call, not observed state, so the panel appears or disappears only when
    // something else makes this function recompose.
    if (!viewModels.activity.roomViewModel.isInRoom()) {
        CylaRaPanel(viewModels)
    }
    // Composed outside the CLOSED check, so a score result can still be shown after the room has
    // closed, unlike AudioScoreDialog and AudioScoreSettingDialog in RoomDialogs.
    AudioScoreResultDialog(audioScoreViewModel)
}

@Composable
private fun ShowRoomAlert(
    roomViewModel: RoomViewModel,
) {

    // The initial value of false keeps the alert hidden until onlineCountState emits; the alert is
    // shown while the latest emitted value is true.
    val halfClosedState by roomViewModel.onlineCountState.collectAsStateWithLifecycle(initialValue = false)

    if (halfClosedState) {
        val title = stringResource(id = R.string.live_grid_alert_title)
        val content = stringResource(id = R.string.live_grid_half_full)
        // Title and content come from string resources; the one non-null callback finishes the
        // activity, so the alert cannot return the user to the room.
        showAlertDialog(title, content, null, {
            roomViewModel.finishActivity()
        }, null)
    }
}

@Composable
private fun RoomDialogs(
    viewModels: CylaRaViewModels
) {
    val roomViewModel = viewModels.roomViewModel
    val seatViewModel = viewModels.seatViewModel
    val giftViewModel = viewModels.giftViewModel
    val roomEffectViewModel = viewModels.roomEffectViewModel
    val usrViewModel = viewModels.userViewModel
    val liveMultiMicViewModel = viewModels.liveMultiMicViewModel
    val audioScoreViewModel = viewModels.audioScoreViewModel
    val prileTecViewModel = viewModels.prileTecViewModel
    // Collected without lifecycle awareness, unlike the other flows here; the same binding
    // supplies the room profile to the password dialog and the roomId to ShareRoomDialog.
    val roomProfileBinding = roomViewModel.roomProfileFlow.collectAsState().value
    val userInfo = usrViewModel.getUserManager().getSelf().infoFlow().collectAsStateWithLifecycle().value

    // All state flows are collected up front and unconditionally, so each subscription lives as
    // long as RoomDialogs is composed, whether or not its dialog is currently showing.
    val moreMenuState = roomViewModel.moreMenuFlow.collectAsStateWithLifecycle()
    val giftConfigDialogState = roomViewModel.giftConfigFlow.collectAsStateWithLifecycle()

    val editInfoState = roomViewModel.editRoomInfoFlow.collectAsStateWithLifecycle()

    val editManageState = roomViewModel.editManageFlow.collectAsStateWithLifecycle()

    val addManageState = roomViewModel.addManageFlow.collectAsStateWithLifecycle()

    val noticeState = roomViewModel.noticeDialogFlow.collectAsStateWithLifecycle()

    val lockState = roomViewModel.roomLockPwdFlow.collectAsStateWithLifecycle()
    val informationPageState = roomViewModel.informationPageFlow.collectAsStateWithLifecycle()

    val seatMeProfileState = seatViewModel.mySeatFlow.collectAsStateWithLifecycle()

    val roomSpecialState = roomViewModel.roomLoadingState.collectAsStateWithLifecycle()

    val joinRoomPwdState = roomViewModel.enterRoomLockPwdFlow.collectAsStateWithLifecycle()

    val kickSeatState = roomViewModel.kickRoomDialogFlow.collectAsStateWithLifecycle()

    val musicState = roomViewModel.musicControllerFlow.collectAsStateWithLifecycle()

    val roomMenuSettingState = roomViewModel.roomSettingFlow.collectAsStateWithLifecycle()

    val giftGameListState = viewModels.gameViewModel.gameVisible.collectAsStateWithLifecycle()
    val giftComboState = viewModels.giftPanelViewModel.showCombo.collectAsStateWithLifecycle()
    // Guide, quit and close flows need an explicit initial value of false, so none of these
    // dialogs shows before its flow first emits.
    val avatarGuideState =
        viewModels.guideViewModel.avatarGuideFlow.collectAsStateWithLifecycle(initialValue = false)
    val swipeGuideState =
        viewModels.guideViewModel.swipeGuideFlow.collectAsStateWithLifecycle(initialValue = false)

    val hostQuitRoomState =
        viewModels.roomViewModel.hostQuitRoomDialog.collectAsStateWithLifecycle(initialValue = false)

    val roomClosedState =
        viewModels.roomViewModel.roomClosedFlow.collectAsStateWithLifecycle(initialValue = false)

    val audienceQuitState = roomViewModel.audioExitFlow.collectAsStateWithLifecycle()

    val lockRoomState = roomViewModel.lockRoomDialogFlow.collectAsStateWithLifecycle()

    val prileTecInviteDialogState = prileTecViewModel.inviteDialogStateFlow.collectAsStateWithLifecycle()
    val prileTecSettingDialogState = prileTecViewModel.settingDialogStateFlow.collectAsStateWithLifecycle()
    val prileTecState = prileTecViewModel.pkStateFlow.collectAsStateWithLifecycle()
    // A default PrileTecAgreeInviteState stands in until the agree-invite flow first emits.
    val prileTecAgreeInviteState =
        prileTecViewModel.agreeInviteDialogFlow.collectAsStateWithLifecycle(initialValue = PrileTecAgreeInviteState())

    // Both values are read once per recomposition and passed to the audio score setting and match
    // setting dialogs; isHost here comes from the user view model, whereas the notice check below
    // uses roomViewModel.isHost.
    val isHost = usrViewModel.isHost()
    val isAnchor = usrViewModel.getUserManager().getSelf().isAnchor()

    // Local flag for the recharge tip; it is the one dialog here whose visibility is held in the
    // composable instead of a view model.
    var randomGiftTip by rememberMutableState(false)
    // Keyed on Unit, so one collector runs for as long as RoomDialogs is composed; every emission
    // sets the flag, and emissions while the dialog is already open just keep it true, so at most
    // one recharge dialog is shown.
    LaunchedEffect(Unit) {
        viewModels.giftViewModel.giftNotEnoughFlow.collect {
            randomGiftTip = true
        }
    }
    // The live type is looked up with the protobuf forNumber, which yields null when the session's
    // number has no matching LiveType; room and anchor ids go to RechargeFrom.GiftNotEnough as
    // strings.
    if (randomGiftTip) {
        // 余额不足
        RechargeDialog(
            fromType = LiveType.forNumber(viewModels.roomViewModel.getRoomSession().liveType.value),
            uid = viewModels.roomViewModel.getRoomSession().anchorUid,
            balanceNoEnough = RechargeFrom.GiftNotEnough(
                viewModels.roomViewModel.getRoomSession().roomId.toString(),
                viewModels.roomViewModel.getRoomSession().anchorUid.toString()
            ),
            onDismiss = {
                randomGiftTip = false
            }
        )
    }

    // Runs once each time RoomDialogs enters composition; the guide view model answers by emitting
    // on the swipe and avatar guide flows read above.
    LaunchedEffect(Unit) {
        viewModels.guideViewModel.checkGuide()
    }

    if (swipeGuideState.value) {
        SwipeGuideDialogHost(onDismiss = {
            viewModels.guideViewModel.hideSwipeGuide()
        })
    }

    // The inner LaunchedEffect enters composition each time the avatar guide flag turns true, so
    // the guide is marked as shown for the current roomId once per showing, not once per
    // recomposition.
    if (avatarGuideState.value) {
        LaunchedEffect(Unit) {
            usrViewModel.markAvatarGuideShown(viewModels.roomViewModel.getRoomSession().roomId)
        }
        // The avatar is a snapshot of selfUserInfoFlow at composition time; onUpload hides the
        // guide before opening the editor, while onLater defers it through remindAvatarGuideLater
        // instead of hiding it.
        AvatarDialog(
            avatar = roomViewModel.selfUserInfoFlow.value.avatar,
            onUpload = {
                viewModels.guideViewModel.hideAvatarGuide()
                roomViewModel.openAvatarEditor()
            },
            onDismiss = {
                viewModels.guideViewModel.hideAvatarGuide()
            },
            onLater = {
                viewModels.guideViewModel.remindAvatarGuideLater()
            }
        )
    }

    // Two conditions must hold: the combo flag is true and giftInfoFlow holds a gift; with the
    // flag on but no gift, nothing is drawn.
    if (giftComboState.value) {
        val giftInfo = viewModels.giftPanelViewModel.giftInfoFlow.value
        if (giftInfo != null) {
            GiftDialog(
                giftConfig = giftInfo,
                onDismiss = {
                    viewModels.giftPanelViewModel.hideGiftDialog()
                },
                onReload = {
                    viewModels.giftPanelViewModel.sendGift(giftInfo, roomViewModel.getRoomSession().roomId)
                }
            )
        }
    }

    // From here on, dialogs that take their state as the first argument are always composed and
    // decide on their own what to show from that value.
    GiftConfigDialog(giftConfigDialogState.value, viewModels) {
        roomViewModel.dismissGiftConfig()
    }

    GameListDialog(giftGameListState.value, viewModels.gameViewModel) {
        viewModels.gameViewModel.hideGameList()
    }

    RoomMoreMenuDialog(moreMenuState.value, viewModels) {
        roomViewModel.dismissMoreMenu()
    }

    if (lockState.value) {
        RoomLockPwdDialog(roomViewModel) {
            roomViewModel.dismissRoomLockPwd()
        }
    }

    EditRoomInfoDialog(editInfoState.value, roomViewModel) {
        roomViewModel.dismissEditRoomInfo()
    }

    EditManagerDialog(editManageState.value, viewModels, null, null) {
        roomViewModel.dismissEditManage()
    }

    AddManagerDialog(addManageState.value, viewModels) {
        roomViewModel.dismissAddManage()
    }

    // Visibility and the target uid come from the same kick state value; the ban callback forwards
    // the uid and front URL chosen in the dialog straight to banUser.
    KickRoomDialog(
        seatViewModel,
        kickSeatState.value.show,
        kickSeatState.value.uid,
        { uid, url -> usrViewModel.banUser(uid = uid, frontUrl = url) },
        { roomViewModel.dismissKickDialog() }
    )

    MusicControllerDialog(musicState.value) {
        roomViewModel.dismissMusicController()
    }

    // Only the `show` field gates composition, but the whole state object is passed on as `show`,
    // together with the stored room password and the current profile.
    if (joinRoomPwdState.value.show) {
        RoomEnterPwdDialog(
            roomViewModel = roomViewModel,
            roomProfile = roomProfileBinding,
            roomPwd = roomViewModel.roomPassword,
            show = joinRoomPwdState.value,
            onJoinRoom = { pwd ->
                roomViewModel.joinRoomWithPwd(pwd)
            },
            onDismiss = {
                roomViewModel.dismissEnterRoomPwd()
            }
        )
    }

    if (noticeState.value) {
        // Users who are neither host nor admin get the read-only notice; a host or an admin gets
        // the editor; both close through the same dismissNotice.
        if (!roomViewModel.isHost() && !roomViewModel.isAdmin()) {
            RoomNoticeDialog(roomViewModel) {
                roomViewModel.dismissNotice()
            }
        } else {
            EditRoomNoticeDialog(roomViewModel) {
                roomViewModel.dismissNotice()
            }
        }
    }

    if (hostQuitRoomState.value) {
        val title = stringResource(id = R.string.host_quit_room_title)
        val hostQuitMessage = roomViewModel.hostQuitMessage
        // A server-supplied message takes priority; for example an empty hostQuitMessage falls
        // back to R.string.host_quit_room_content, while any non-empty text is shown as-is.
        val content = if (hostQuitMessage.isEmpty()) {
            stringResource(id = R.string.host_quit_room_content)
        } else {
            hostQuitMessage
        }
        val confirm = stringResource(id = R.string.host_quit_room_confirm)
        HostQuitRoomDialog(
            title,
            content,
            confirm,
            { roomViewModel.confirmHostQuit() },
            { roomViewModel.dismissHostQuit() }
        )
    }

    // Same fallback rule as the host-quit dialog: an empty roomClosedMessage shows the
    // room_closed_content resource instead.
    if (roomClosedState.value) {
        val title = stringResource(id = R.string.room_closed_title)
        val roomClosedMessage = roomViewModel.roomClosedMessage
        val content = if (roomClosedMessage.isEmpty()) {
            stringResource(id = R.string.room_closed_content)
        } else {
            roomClosedMessage
        }
        val confirm = stringResource(id = R.string.room_closed_confirm)
        RoomClosedDialog(
            title,
            content,
            confirm,
            { roomViewModel.confirmRoomClosed() },
            { roomViewModel.dismissRoomClosed() }
        )
    }

    // Driven by the room loading state and dismissed through dismissRoomLoading; the roomId comes
    // from the collected profile binding.
    ShareRoomDialog(roomSpecialState.value, roomProfileBinding.roomId) {
        roomViewModel.dismissRoomLoading()
    }

    // A non-null seat value both opens the dialog and is passed in as `block`, so the dialog never
    // receives null content while shown.
    SeatManageActionDialog(
        show = seatMeProfileState.value != null,
        seatViewModel = seatViewModel,
        userViewModel = usrViewModel,
        block = seatMeProfileState.value
    ) {
        seatViewModel.dismissDialog()
    }

    // The three switch states are collected inline and passed in the same order as their toggle
    // callbacks: gift effect, car effect, gift sound; the last lambda dismisses the page.
    EffectSettingDialog(
        informationPageState.value,
        giftViewModel.putGiftEffectViewSwitchFlow.collectAsStateWithLifecycle().value,
        roomEffectViewModel.carPlaying.collectAsStateWithLifecycle().value,
        giftViewModel.giftSoundSwitchFlow.collectAsStateWithLifecycle().value,
        { giftViewModel.toggleGiftEffect() },
        { roomEffectViewModel.toggleCarEffect() },
        { giftViewModel.toggleGiftSound() },
        { roomViewModel.dismissInformationPage() }
    )

    RoomCustomizationDialog(roomMenuSettingState.value) {
        roomViewModel.dismissRoomSetting()
    }

    PrileTecDialog(roomViewModel, prileTecViewModel)

    LiveMultiMicInviteDialog(viewModels)
    LiveMultiMicApplyDialog(viewModels)
    LiveMultiMicApplyListDialog(liveMultiMicViewModel)
    LiveAudienceApplyTipDialog(liveMultiMicViewModel)
    LiveMultiMicManageDialog(viewModels)
    LiveMultiMicUserDialog(viewModels)
    LiveMultiMicSettingDialog(viewModels)

    AudioScoreSettingDialog(isHost, isAnchor, audioScoreViewModel)
    AudioScoreDialog(audioScoreViewModel)

    // Any state other than Hidden opens the dialog, and the state itself tells it which content to
    // show.
    if (lockRoomState.value != LockRoomDialogState.Hidden) {
        LockRoomDialog(lockRoomState.value) {
            roomViewModel.dismissLockRoomDialog()
        }
    }

    if (audienceQuitState.value) {
        // Evaluated once per showing of the dialog
        val showFollow = remember {
            // Both conditions must hold; the && short-circuits, so isFromList is not asked when
            // the entry source does not match AudioDetailRec.
            LiveChatroomEnterSource.AudioDetailRec.matches(roomViewModel.getEnterParams().getEnterSource()) &&
                roomViewModel.getEnterParams().isFromList()
        }
        // Follow-and-quit, plain quit and dismiss are separate view model calls; the follow
        // option's visibility is fixed by showFollow for this showing.
        AudienceQuitDialog(
            Modifier,
            showFollow,
            { roomViewModel.followAndQuit() },
            { roomViewModel.quitRoom() },
            { roomViewModel.dismissAudienceQuit() }
        )
    }

    if (prileTecInviteDialogState.value.visible) {
        LiveGaldeToInviteDialog(viewModels)
    }

    if (prileTecSettingDialogState.value.visible) {
        LiveGaldeToSettingDialog(isHost, userInfo, prileTecViewModel)
    }

    // Matching alone is not enough: for example isMatching true with status Finished keeps the
    // match dialog hidden, so a finished match never leaves the matching dialog open.
    if (prileTecState.value.isMatching && prileTecState.value.status !is PrileTecStatus.Finished) {
        LiveGaldeToMatchDialog(prileTecViewModel)
    }

    if (prileTecAgreeInviteState.value.visible) {
        LiveGaldeToAgreeInviteDialog(prileTecViewModel, liveMultiMicViewModel)
    }
}

@Composable
private fun InviteCallDialog(
    viewModels: CylaRaViewModels
) {
    // Both flows need initial values: null means no invitation and 0 means no pending invite
    // seats, so no badge, until the seat view model first emits.
    val audioInviteCallNty =
        viewModels.seatViewModel.invitationFlow.collectAsStateWithLifecycle(initialValue = null)
    val inviteSeatNumberFlow =
        viewModels.seatViewModel.inviteSeatNumberFlow.collectAsStateWithLifecycle(initialValue = 0)

    val invitation = audioInviteCallNty.value
    // An invitation without userInfo is ignored, so the invite dialog opens only when both the
    // invitation and its user info are present.
    if (invitation != null) {
        val info = invitation.userInfo
        if (info != null) {
            InviteDialog(
                viewModel = viewModels.seatViewModel,
                invites = invitation,
                onDismiss = {
                    viewModels.activity.roomViewModel.dismissDialog()
                }
            )
        }
    }
    // Always composed; the badge shows only when the pending invite seat count is above zero.
    TitledSection(
        userViewModel = viewModels.userViewModel,
        showInviteBadge = inviteSeatNumberFlow.value > 0,
        onSeatSelect = {
            viewModels.seatViewModel.onInviteSeatSelect(it, inviteSeatNumberFlow.value)
        },
        onDismiss = {
            viewModels.userViewModel.hide(refresh = false)
        }
    )
}

@Composable
private fun PacketDialogContent(
    visible: Boolean,
    model: CreatePacketDialogViewModel,
    profile: RoomProfileBinding,
    onDismiss: () -> Unit
) {
    // Pass-through wrapper that keeps PacketDialogs' arguments named while the container takes
    // them by position.
    PacketDialogContainer(visible, model, profile, onDismiss)
}

@Composable
private fun UserInfoPopup(
    viewModels: CylaRaViewModels,
    userInfo: AudioUserInfoBinding
) {
    // The dialog's visibility follows the blockStatus flow, not the presence of userInfo, so a
    // non-null user can still have no popup on screen.
    val isBlack by viewModels.userViewModel.blockStatus.collectAsStateWithLifecycle()
    // Any dismiss request hides the popup.
    DialogFullScreen(
        showDialog = isBlack,
        onDismissRequest = { viewModels.userViewModel.hide(refresh = false) },
        dialogConfig = DialogConfig(dismissOnClickOutside = true)
    ) {
        UserInfoDialogContainer(viewModels, userInfo)
    }
}

@Composable
private fun UserInfoPopupHost(viewModels: CylaRaViewModels) {
    val userInfo = viewModels.userViewModel.userInfoFlow.collectAsStateWithLifecycle().value
    // The popup is composed only for a non-null user, so it is drawn only when userInfo is present
    // and blockStatus is true.
    if (userInfo != null) {
        UserInfoPopup(viewModels, userInfo)
    }
}
