package com.obronix.av.room.presentation.dialog.minicard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.priletec.state.PKStageState
import com.obronix.av.room.presentation.dialog.MiniDialogState
import com.obronix.av.room.presentation.dialog.MiniUserData
import com.obronix.av.room.presentation.dialog.MiniUserInfoProfile
import com.obronix.av.room.presentation.dialog.UserInfoDialogShowLambda
import com.obronix.av.room.presentation.dialog.banChat
import com.obronix.av.room.presentation.dialog.operateButtonList
import com.obronix.av.room.presentation.dialog.removeAdmin
import com.obronix.av.room.presentation.dialog.setAdmin
import com.obronix.av.room.presentation.dialog.unbanChat
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.ColorTokens
import kotlinx.coroutines.launch

/**
 * The room owner's card of a user (ShowUserInfoDialogView's host branch), written from its call: the
 * user's profile (MiniUserInfoProfile: the avatar opens the full profile) and, for another user, the
 * owner's row (UserInfoDialogScreen's operateButtonList): the seat's mic closed or opened again when
 * the user is seated, a live guest's connection ended (actions.setMicLocked), kick out of the room
 * (actions.kickOut: the time is asked first), the chat ban
 * or its lifting (ScreenManagerService BanOpt; its state from GetBanStatus) and manager add/remove.
 * A tap outside the card closes it. The tree's other owner card (MiniCardKt's LiveRoomMiniInfoDialog)
 * stands on another version's actions and data (README).
 */
@Composable
fun UserInfoContent(
    userData: MiniUserData,
    dialogState: MiniDialogState,
    pkState: PKStageState,
    hostUid: Long,
    actions: UserInfoDialogShowLambda,
    userViewModel: UserViewModel,
) {
    val scope = rememberCoroutineScope()
    val user = userData.userInfo
    val chatBan = remember(user.uid) { mutableStateOf(0L) }
    LaunchedEffect(user.uid) {
        if (user.uid != 0L) chatBan.value = userViewModel.getBanStatus(user.uid).status
    }
    Box(
        modifier = Modifier.fillMaxSize().click { actions.dismiss() },
        contentAlignment = androidx.compose.ui.Alignment.BottomCenter
    ) {
        Column(modifier = Modifier.background(Color.Transparent).click {}) {
            Box(modifier = Modifier.fillMaxWidth()) {
                MiniUserInfoProfile(
                    userInfo = user,
                    isMyself = dialogState.isMe,
                    isManager = dialogState.isManager,
                    followersCount = userData.followersCount,
                    fansCount = userData.fansCount,
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().background(ColorTokens.color).navigationBarsPadding(),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                if (!dialogState.isMe && user.uid != 0L) {
                    val seat = userViewModel.requireAVRoom().getSeatService().seatManager.findSeatByUid(user.uid)
                    val buttons = ArrayList<MiniCardButton>()
                    if (dialogState.isOnSeat && seat != null) {
                        buttons.add(if (seat.banMic) MiniCardButton.MicOpenVoiceBtn else MiniCardButton.MicCloseVoiceBtn)
                    }
                    // a live's guest: the on-mic card action ends the connection (actions.setMicLocked)
                    if (dialogState.isOnSeat && seat != null && userViewModel.requireAVRoom().getRoomMode() == RoomMode.LIVE) buttons.add(MiniCardButton.KickMicBtn)
                    buttons.add(MiniCardButton.KickRoomBtn)
                    buttons.add(if (chatBan.value == 0L) MiniCardButton.IgnoreUserBtn else MiniCardButton.OpenIgnoreUserBtn)
                    buttons.add(if (dialogState.isManager) MiniCardButton.RoomManagerDeleteBtn else MiniCardButton.RoomManagerAddBtn)
                    operateButtonList(
                        modifier = Modifier.padding(top = 24.dp),
                        operateBtnList = buttons,
                        onLeaveSeat = {},
                        onToggleMic = {
                            if (seat != null) scope.launch {
                                userViewModel.requireAVRoom().getSeatService()
                                    .closeSeatMic(userViewModel.roomSession, seat.seatNo, !seat.banMic)
                            }
                        },
                        onKickOffSeat = { actions.setMicLocked(true) },
                        onInviteToSeat = {},
                        onKickOut = actions::kickOut,
                        onBanChat = { scope.launch { userViewModel.banChat(user.uid, chatBan) } },
                        onUnbanChat = { scope.launch { userViewModel.unbanChat(user.uid, chatBan) } },
                        onSetAdmin = { userViewModel.setAdmin(user.uid) },
                        onRemoveAdmin = { userViewModel.removeAdmin(user.uid) },
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp).fillMaxWidth().background(ColorTokens.color))
        }
    }
}
