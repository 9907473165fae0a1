/*
 * Builds the room tools bottom sheet in Compose: RoomToolsDialog hands DialogUI to a
 * BottomDialogLayer, and DialogUI reads the room profile, AV service state, ownership and seat
 * list from the shared view models. It lays out up to three sections: recreation, management for
 * owners or seated users, and other tools. Those section composables keep no state and only report
 * taps through lambdas. DialogUI turns each tap into view-model calls, toasts, stat reports or an
 * activity launch. Most handlers then call onDismiss to close the sheet, but the private-room
 * lucky bag path leaves it open, and clear chat closes it only after confirmation.
 */
package com.obronix.av.room.presentation.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.click
import com.synomex.base.utils.ToastUtils
import com.synomex.base.widget.compose.BaseComposeBottomDialog
import com.synomex.base.widget.compose.BottomDialogLayer
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

import com.obronix.av.room.presentation.activity.CylaRaViewModels
import stat.RoomStatEvents

/**
 * The preview renders only an empty bottom dialog shell, because DialogUI needs live view models
 * to compose.
 */
@Preview
@Composable
private fun PreviewUI() {
    BaseComposeBottomDialog(onDismiss = {}) {
    }
}

@Composable
private fun DialogUI(viewModels: CylaRaViewModels, onDismiss: () -> Unit = {}) {

    val context = LocalContext.current
    // Kept as a State object rather than delegated, so handlers read infoState.value at tap time
    // and see the newest profile.
    val infoState = viewModels.roomViewModel.roomProfile().collectAsStateWithLifecycle()
    val redPacketViewModel = viewModels.packetViewModel
    // True while the AV service reports started; it picks the mute or unmute tile and is inverted
    // when that tile is tapped.
    val speakerState = viewModels.avViewModel.requireAVRoom().getAvService().started.collectAsStateWithLifecycle()
    val isMeOwner = viewModels.roomViewModel.requireAVRoom().getScope().isOwner()
    val seatStateList by viewModels.seatViewModel.roomStateFlow.collectAsStateWithLifecycle()
    // True when any seat's userInfo uid equals the current uid; seats with null userInfo never
    // match, so an empty seat list gives false.
    val isInSeat = seatStateList.seats.any { it.userInfo?.uid == AccountManager.currentUid() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(getDialogColor())
            .padding(top = 24.dp, bottom = 24.dp)
            .navigationBarsPadding()
    ) {

        RecreationUI {
            // Privacy is checked by comparing the raw value of privacyValue with PRIVATE's value,
            // read straight from roomProfile() at tap time; a null privacyValue falls through to
            // the create branch.
            if (viewModels.roomViewModel.roomProfile().value.privacyValue?.value == RoomPrivacyBinding.PRIVATE.value) {
                ToastUtils.showToast(StringResIds.lucky_bag_private_room_tip)

                // In a private room the toast always shows, then the host sees the owner tip and
                // everyone else the guest tip; onDismiss is not called, so the sheet stays open.
                if (viewModels.roomViewModel.roomProfile().value.hostUid == AccountManager.currentUid()) {
                    redPacketViewModel.setShowOwnerPrivateTip(true)
                } else {
                    redPacketViewModel.setShowGuestPrivateTip(true)
                }

            } else {
                // In a room that is not private, packet creation is opened first and the sheet
                // closes afterwards.
                redPacketViewModel.setCreatePacketVisible(true)
                onDismiss()
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Owners get the full management grid; a seated non-owner passes this check too but
        // ManageToolsUI gives them only the music tile.
        if (isInSeat || isMeOwner) {
            ManageToolsUI(isMeOwner = isMeOwner,
                lockState = infoState.value.privacyValue == RoomPrivacyBinding.PRIVATE,
                onClearChat = {
                    NormalDialog.NormalDialogLauncher.show(
                        context,
                        NormalDialog.Builder(content = context.getString(StringResIds.clear_chat_confirm)),
                        rightBtnFunction = {
                            it.dismiss()
                            viewModels.chatViewModel.clearMsg()
                            onDismiss()
                        })
                },
                onLock = { isPrivate ->
                    StatMtdClickUtils.reportClick(
                        infoState.value.hostUid,
                        RoomStatEvents.LockClick
                    )
                    if (isPrivate) {
                        // onLock receives the target state, so true means the room is currently
                        // unlocked; locking goes through the password dialog instead of changing
                        // privacy here.
                        viewModels.roomViewModel.showRoomLockPwdDialog(true)
                    } else {
                        // The unlock path reports UnlockClick in addition to the LockClick already
                        // reported for both directions.
                        StatMtdClickUtils.reportClick(
                            infoState.value.hostUid,
                            RoomStatEvents.UnlockClick
                        )
                        // Unlocking is handed to the packet view model without any confirmation
                        // step.
                        viewModels.packetViewModel.lockRoom()
                    }
                    onDismiss()
                },
                onSetBg = {
                    viewModels.roomViewModel.setShowBackgroundDialog(true)
                    onDismiss()
                },
                onManager = {
                    viewModels.roomViewModel.showEditManageDialog(true)
                    onDismiss()
                },
                onMusic = {
                    StatMtdClickUtils.reportClick(
                        infoState.value.hostUid,
                        RoomStatEvents.MusicClick
                    )
                    val privileges = viewModels.seatViewModel.mySeatFlow.value
                    if (privileges == null) {
                        // When mySeatFlow holds null, a toast replaces the playlist screen; the
                        // sheet closes in both cases.
                        ToastUtils.showToast(StringResIds.music_unavailable_tip)
                    } else {
                        // Opens the playlist as a separate activity using the composition's
                        // context.
                        AudioMusicPlayListActivity.start(
                            context
                        )
                    }
                    onDismiss()
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // This section shows for every user. For example, with the speaker started (true), the
        // mute tile calls enableSpeaker(false). The Boolean the tile passes to onMute is ignored,
        // because the handler inverts speakerState itself.
        OtherToolsUI(
            speakerState = speakerState.value,
            onMute = {
                viewModels.avViewModel.enableSpeaker(!speakerState.value)
                onDismiss()
            },
            onEffect = {
                viewModels.roomViewModel.showGiftConfigDialog(true)
                onDismiss()
            }
        )

    }
}


/**
 * Renders the management tiles and maps each tap to one callback; which tiles appear depends only
 * on isMeOwner.
 */
@Composable
private fun ManageToolsUI(
    isMeOwner: Boolean = false,
    lockState: Boolean,
    onClearChat: () -> Unit,
    onLock: (Boolean) -> Unit,
    onSetBg: () -> Unit,
    onManager: () -> Unit,
    onMusic: () -> Unit
) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(StringResIds.manage_tools_title),
            color = Color.Black.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Four fixed columns: an owner gets five tiles (lock, music, manager, clear chat,
        // background), so the background tile wraps to a second row. The order of the item blocks
        // is the order on screen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (isMeOwner) {
                item {
                    // The label names the action, not the state: a locked room shows "unlock", and
                    // the tap reports the inverse of lockState.
                    ActionItem(DrawableRes2.ic_lock, if (lockState) StringResIds.unlock else StringResIds.lock) {
                        onLock(!lockState)
                    }
                }
            }

            item {
                ActionItem(DrawableRes2.ic_music, StringResIds.music) {
                    onMusic()
                }
            }

            if (isMeOwner) {
                item {
                    ActionItem(DrawableRes2.ic_manager, StringResIds.manager) {
                        onManager()
                    }
                }
            }
            if (isMeOwner) {
                item {
                    ActionItem(DrawableRes2.ic_clear_chat, StringResIds.clear_chat) {
                        onClearChat()
                    }
                }
            }
            if (isMeOwner) {
                item {
                    ActionItem(DrawableRes2.ic_room_background, StringResIds.room_background) {
                        onSetBg()
                    }
                }
            }
        }
    }
}


/**
 * Shows the speaker toggle and the effect tile in one row with no grid wrapping.
 */
@Composable
private fun OtherToolsUI(
    speakerState: Boolean,
    onMute: (Boolean) -> Unit,
    onEffect: () -> Unit,
) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(StringResIds.other_tools_title),
            color = Color.Black.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // Exactly one of the mute or unmute tiles is shown. The fixed true or false it passes
            // matches speakerState, so the argument is redundant with what DialogUI reads.
            if (speakerState) {
                ActionItem(DrawableRes2.ic_mute, StringResIds.mute) {
                    onMute(true)
                }
            } else {
                ActionItem(DrawableRes2.ic_unmute, StringResIds.unmute) {
                    onMute(false)
                }
            }
            ActionItem(DrawableRes2.ic_effect, StringResIds.effect) {
                onEffect()
            }
        }
    }
}


/**
 * Holds a single lucky bag tile; all privacy handling lives in the onLuckyBag lambda supplied by
 * DialogUI.
 */
@Composable
private fun RecreationUI(onLuckyBag: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(StringResIds.recreation_title),
            color = Color.Black.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            ActionItem(DrawableRes2.ic_lucky_bag, StringResIds.lucky_bag) {
                onLuckyBag()
            }
        }
    }
}

@Composable
private fun ActionItem(
    @DrawableRes iconRes: Int,
    @StringRes nameRes: Int,
    onClick: () -> Unit,
) {
    // Each tile is a fixed 93dp square, and the click covers the whole square, not just the icon.
    // The label wraps to at most two centred lines, so long translations get cut off.
    Column(
        modifier = Modifier
            .size(93.dp)
            .click{
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty contentDescription gives the icon no spoken label; the text below names the
        // action.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(nameRes),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.Black.copy(alpha = 0.5f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}


/**
 * Public entry point; the show flag drives visibility. The same onDismiss closes the layer from
 * outside and is passed into DialogUI's action handlers, so both routes end up in the caller's
 * dismissal logic.
 */
@Composable
fun RoomToolsDialog(
    show: Boolean,
    viewModels: CylaRaViewModels,
    onDismiss: () -> Unit = {}
) {
    BottomDialogLayer(
        show = show,
        onDismiss = onDismiss,
        content = {
            DialogUI(
                viewModels = viewModels,
                onDismiss = onDismiss
            )
        }
    )
}
