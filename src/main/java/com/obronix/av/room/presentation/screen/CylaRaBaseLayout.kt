package com.obronix.av.room.presentation.screen

import com.obronix.av.room.model.PkState
import com.obronix.av.room.model.PrileTecStateDialog
import com.obronix.av.room.presentation.screen.liveGaldeTo.DialogContentStart
import com.obronix.av.room.presentation.screen.liveGaldeTo.InvitePanel
import com.obronix.av.room.presentation.screen.liveGaldeTo.PkPanelContent
import com.obronix.av.room.presentation.screen.liveGaldeTo.PkStateBanner
import com.obronix.av.room.presentation.screen.liveGaldeTo.PrileTecStateContent
import com.obronix.av.room.presentation.screen.liveGaldeTo.PrileTecStatus
import com.obronix.av.room.presentation.screen.liveGaldeTo.PkSettingItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.ext.noRippleClickable

/** The room's dialogs, over an audio room's layout and a live's full-screen layout alike. */
@Composable
fun cylaRaDialogs(viewModels: CylaRaViewModels) {
    val roomViewModel = viewModels.roomViewModel
    val roomInfo by roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()
    val showRoomInfo by roomViewModel.roomInfoDialogFlow.collectAsStateWithLifecycle()
    com.obronix.av.room.presentation.dialog.RoomInfoDialog(showRoomInfo, viewModels) { roomViewModel.showRoomInfoDialog(false) }
    val showTools by roomViewModel.moreMenuDialogFlow.collectAsStateWithLifecycle()
    com.obronix.av.room.presentation.dialog.RoomToolsDialog(showTools, viewModels) { roomViewModel.showMoreMenuDialog(false) }
    // the games list (the tree's room dialogs compose it: GameListDialog, hidden by hideGameList)
    val showGames by viewModels.gameViewModel.gameVisible.collectAsStateWithLifecycle()
    com.obronix.av.room.presentation.dialog.showGameDialog(showGames, viewModels.gameViewModel) { viewModels.gameViewModel.hideGameList() }
    // the host's applications to join the live's video (the multi-mic's list)
    if (roomViewModel.isHost()) com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicApplyUserListDialog(viewModels.liveMultiMicViewModel)
    // the multi-mic's open tip (the room's overlay dialogs compose it: RoomOverlayDialogs)
    com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicScreen(viewModels)
    // the bar's message icon: the private messages' list over the room
    val showMessages by roomViewModel.messagePanelFlow.collectAsStateWithLifecycle()
    com.obronix.im.im.presentation.widget.dialog.MessageListDialog(showMessages, roomInfo.roomId) { roomViewModel.messagePanelFlow.value = false }
    PkPanel(viewModels.prileTecViewModel)
    PkInvitedDialog(viewModels.prileTecViewModel)
    // a connected guest's options (the viewer's multi-mic icon once seated; RoomPanelComposable's kind 1)
    com.obronix.av.room.presentation.screen.liveMultiMic.MultiMicContainer(viewModels)
}

/**
 * The PK panel (the tree's PK dialog and its pages by the PK state, PkNavGraphBuilder, whose page
 * composables and start page are in no built file): the PK item opens it on the tree's invite list
 * (DialogContentStart, through PkInviteList) over the PK setting page (PkSettingItem), whose auto-match switch starts a random match (the
 * page's onMatch) and shows on while matching; an invitation sent shows the pending sheet (InvitePanel); a running PK shows both sides (the PKing page, PkPanelContent); the settlement shows itself
 * (the PKSettle page, PkStateBanner), its button ends the settle (the graph's onPkSettle).
 */
@Composable
private fun PkPanel(pkViewModel: com.obronix.av.room.presentation.viewmodel.PrileTecViewModel) {
    val open by pkViewModel.pkOpenStateFlow.collectAsStateWithLifecycle()
    val state by pkViewModel.pkStateFlow.collectAsStateWithLifecycle()
    com.synomex.base.widget.compose.BottomDialogLayer(show = open || state is PkState.PkSettleState, onDismiss = { pkViewModel.updatePkOpenState(false) }) {
        when (val pk = state) {
            is PkState.PkPrepareStartState, is PkState.RandomPkConnectingState -> Column {
                if (pk is PkState.PkPrepareStartState) PkInviteList(pkViewModel)
                PkSettingItem(pk is PkState.RandomPkConnectingState, 108.dp, { pkViewModel.updatePkOpenState(false) }) { on ->
                    if (on) pkViewModel.startRandomPK()
                }
            }
            // the invitation waits for the friend's answer: the tree's pending sheet (cancel closes, the other
            // button goes back to the start page, as its route's navigate("PrepareStart"))
            is PkState.InvitePkConnectingState -> InvitePanel(PrileTecStateDialog(pk), { pkViewModel.updatePkOpenState(false) }) { pkViewModel.requireAVRoom().getPkService().resetPrepareStartStat() }
            // a match made: the tree's accept pages count down until the PK runs (cancel: the page's route
            // callback, resetPrepareStartStat; the friend match's cancel closes)
            is PkState.PkAcceptState -> PrileTecStateContent(pk) { pkViewModel.requireAVRoom().getPkService().resetPrepareStartStat() }
            is PkState.InvitePkAcceptState -> PrileTecStatus(pk) { pkViewModel.updatePkOpenState(false) }
            is PkState.PkingState -> PkPanelContent(pk) { pkViewModel.updatePkOpenState(false) }
            is PkState.PkSettleState -> PkStateBanner(pk) { pkViewModel.endSettle() }
            else -> {}
        }
    }
}

/**
 * The tree's invite list (LiveGaldeToSettingDialog's start page, DialogContentStart, with the callbacks its
 * dialog passes): the other video lives' hosts (GetInvitableList), each row's invite asks that host to PK.
 */
@Composable
private fun PkInviteList(pkViewModel: com.obronix.av.room.presentation.viewmodel.PrileTecViewModel) {
    val invitable by pkViewModel.invitableListFlow.collectAsStateWithLifecycle()
    LaunchedEffect(null) { pkViewModel.loadInvitableList() }
    val users = invitable.userListList
    val close = { pkViewModel.updatePkOpenState(false) }
    DialogContentStart(users, users.size, close, { pkViewModel.inviteFriendPk(it) },
        { close(); pkViewModel.startRandomPK() }, close, {}, { pkViewModel.startRandomPK() })
}

/**
 * A friend's PK invitation (the push 2110 through PrileTecService's invitation queue, beInviteDialogFlow): the
 * inviter, accept or decline (acceptPkInvited, as the tree's answers MiniCardAction3's kind 2 and
 * MultiActionCallback's kind 1 call it; the dialog's composable is in no file). Accepted, the PK runs as a match.
 */
@Composable
private fun PkInvitedDialog(pkViewModel: com.obronix.av.room.presentation.viewmodel.PrileTecViewModel) {
    val invited by pkViewModel.beInviteDialogFlow.collectAsStateWithLifecycle()
    val hide = { pkViewModel.beInviteDialogFlow.value = invited.copy(show = false) }
    val decline: () -> Unit = { hide(); pkViewModel.acceptPkInvited(invited.invitationNty.invitationId, false) }
    // dismissed, the invitation is declined: unanswered, the service's invitation queue would wait on it
    com.synomex.base.widget.compose.CenterDialogLayer(show = invited.show, onDismiss = decline) {
        Column(Modifier.background(Color(0xFF181B26), RoundedCornerShape(16.dp)).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(invited.invitationNty.fromUser?.nickname ?: "", color = Color.White, fontSize = 16.sp)
            Text(stringResource(com.synomex.R.string.live_pk_invite), color = Color.White, fontSize = 14.sp, modifier = Modifier.padding(vertical = 12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                BarButton(stringResource(com.synomex.R.string.apply_user_reject), onClick = decline)
                BarButton(stringResource(com.synomex.R.string.apply_user_accept)) { hide(); pkViewModel.acceptPkInvited(invited.invitationNty.invitationId, true) }
            }
        }
    }
}

/**
 * A running PK's seat layout while the live's seat mode has not followed the PK: in the tree the live
 * mode observer (LiveSeatModeObserver, out of this build) runs SeatModeUpdater once the PK is on, and
 * LayoutService lays the seats out in PK mode with the opponent's seat; these are the same two steps.
 */
internal fun pkLayout(room: com.obronix.av.room.RoomAccessor, seats: com.obronix.av.room.model.SeatData, pk: app.priletec.state.PrileTecContext): LayoutInfo {
    val context = com.obronix.av.room.service.helper.LiveModeContextHolder.LiveModeContext(pk, com.obronix.av.room.model.SwitchState.InitState)
    val data = com.obronix.av.room.service.impl.SeatModeUpdater(room.getSeatService(), context, com.obronix.av.room.model.SeatMode.PK_V2)(seats)
        as com.obronix.av.room.model.SeatData
    return app.room.layout.LayoutBuilder.buildLayout(room, null, com.obronix.av.room.model.SeatMode.PK_V2,
        data.seats + listOfNotNull(data.pkOpponentSeat), data.scoreOpenState)
}

@Composable
internal fun BarButton(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        color = Color.White,
        fontSize = 13.sp,
        modifier = Modifier
            .background(Color(0x4D000000), RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 8.dp)
            .noRippleClickable(onClick)
    )
}
