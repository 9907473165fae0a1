/*
 * Builds the room menu sheet. The sheet has three titled sections, and each section is a
 * four-column grid of icon-and-label cells. RoomMenuDialog chooses between
 * AlternativeRoomMenuDialog and a DialogLayer that hosts RoomMenuContent. RoomMenuContent reads
 * room, seat, host and microphone state from the view models reachable through CylaRaViewModels
 * and passes each grid its flags and callbacks. Every callback except the microphone section's
 * last one calls onDismiss before acting, so the sheet closes first. IconLabelButton is the shared
 * cell behind every grid item, and UserAvatarItem is a sibling cell that loads an image through
 * CoilImages instead of a drawable.
 */
package com.obronix.av.room.presentation.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.DialogLayer
import com.synomex.base.ext.clickable

@Composable
fun RoomMenuContent(
    activity: CylaRaViewModels,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val roomActivity = activity.roomActivity
    // collectAsStateWithLifecycle turns the flow into Compose state, so a new roomInfo value
    // recomposes the menu while the lifecycle is at least STARTED; the latest value is also what
    // the privacy and settings callbacks send on.
    val roomInfoState = roomActivity.roomViewModel.roomInfo.collectAsStateWithLifecycle()
    val packetViewModel = activity.getPacketViewModel()
    val scoreViewModel = activity.audioScoreViewModel
    // Current microphone-open flag of the live session. It picks which microphone button
    // MicSettingsGrid shows and is compared against the requested state before switchMic is
    // called.
    val mLiveSession = activity.avViewModel.getSession().getLiveSession().micOpen.collectAsStateWithLifecycle()
    val isHost = roomActivity.roomViewModel.isHost.collectAsStateWithLifecycle()
    // A plain call rather than a collected flow, so its value is read during composition instead
    // of being subscribed to like the states above.
    val isOwner = roomActivity.roomViewModel.isOwner()
    val users = activity.userViewModel.users.collectAsStateWithLifecycle()
    // True when the signed-in account's uid appears in the users list; an empty list gives false,
    // which hides the room functions section unless isOwner is true.
    val isInSeat = users.value.any { it.uid == AccountManager.getUid() }

    // The clip rounds only the top corners by 24dp, and it also cuts the background drawn after
    // it, even though that background uses RectangleShape. navigationBarsPadding comes after the
    // 24dp bottom padding, so the last row stays above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(color = ColorTokens.color, shape = RectangleShape)
            .padding(top = 24.dp, bottom = 24.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        //房间管理
        AdminActionGrid(
            showOwnerControls = isOwner,
            showExtraControls = isInSeat,
            onUserList = {
                onDismiss()
                packetViewModel.showPacketList(activity)
            },
            onReport = {
                onDismiss()
                scoreViewModel.showScoreReport()
            },
            onTestVersion = {
                onDismiss()
                AppInfoData.switchTestVersion(context)
            }
        )
        Spacer(modifier = Modifier.height(24.dp))
        //房间功能
        if ( isInSeat || isOwner) {
            // isPwd is true only when the room's privacy value equals RoomPrivacyBinding.PRIVATE.
            val isPwd = roomInfoState.value.privacyValue  == RoomPrivacyBinding.PRIVATE
            // lockState is collected only while isHost is true, so when host status changes, this
            // collection enters or leaves composition; non-hosts always get false.
            val isUnLock = if (isHost.value) {
                roomActivity.roomViewModel.lockState.collectAsStateWithLifecycle().value
            } else {
                false
            }
            // isUnLock arrives as isPrivacy and picks the open or close microphone-style cell. The
            // boolean that cell reports goes to updateRoomPrivacy along with the current room
            // info.
            RoomFunctionGrid(
                showOwnerControls = isOwner,
                showExtraControls = isPwd,
                isPrivacy = isUnLock,
                roomInfoLock = isHost.value,
                onPk = {
                    onDismiss()
                    activity.roomActivity.startPk(context)
                },
                onInvite = { locked ->
                    onDismiss()
                    activity.roomActivity.roomViewModel.updateRoomPrivacy(roomInfoState.value, locked)
                },
                onPwd = {
                    onDismiss()
                    activity.roomActivity.showPasswordDialog()
                },
                onFamily = {
                    onDismiss()
                    activity.roomActivity.showFamilyPanel()
                },
                onMusic = {
                    onDismiss()
                    activity.roomActivity.showRoomSettings(context, roomInfoState.value)
                },
                onLock = {
                    onDismiss()
                    activity.roomActivity.toggleRoomLock()
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // The microphone toggle reflects micOpen. The leave action is the one callback here that
        // does not call onDismiss before running.
        MicSettingsGrid(
            showOwnerControls = mLiveSession.value,
            onSeatClick = {
                onDismiss()
                activity.roomActivity.showSeatSettings()
            },
            onInvite = { open ->
                onDismiss()
                if (open != mLiveSession.value) {
                    // switchMic runs only when the requested state differs from the current
                    // micOpen value, so a request matching the present state does nothing beyond
                    // closing the sheet.
                    activity.avViewModel.switchMic(open)
                }
            },
            onMute = {
                onDismiss()
                activity.roomActivity.muteAllSeats()
            },
            onKick = { activity.roomActivity.leaveRoom(context) }
        )
    }
}

/**
 * Renders the section title, then a grid with a single MicToggleGridItem cell, driven by isPrivacy
 * and reporting through onInvite.
 */
@Composable
fun RoomFunctionGrid(
    showOwnerControls: Boolean,
    showExtraControls: Boolean,
    isPrivacy: Boolean,
    roomInfoLock: Boolean,
    onPk: () -> Unit,
    onInvite: (Boolean) -> Unit,
    onPwd: () -> Unit,
    onFamily: () -> Unit,
    onMusic: () -> Unit,
    onLock: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding()
    ) {
        Text(
            text = stringResource(id = R.string.xkj_room_functions),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(16.dp))
        // GridCells.Fixed(4) splits the available width into four equal columns; rows are 16dp
        // apart.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item { MicToggleGridItem(onInvite, isPrivacy) }
        }
    }
}

/**
 * Cells appear in a fixed order: microphone toggle, settings (onSeatClick), tasks (onMute) and the
 * test-version switch (onKick). The last cell renders nothing unless AppInfoData.isTestVersion is
 * true.
 */
@Composable
fun MicSettingsGrid(
    showOwnerControls: Boolean,
    onSeatClick: () -> Unit,
    onInvite: (Boolean) -> Unit,
    onMute: () -> Unit,
    onKick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding()
    ) {
        Text(
            text = stringResource(id = R.string.xkj_settings_mic),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item { MicToggleGridItem(onInvite, showOwnerControls) }
            item { RoomSettingGridItem(onSeatClick) }
            item { RoomTaskGridItem(onMute) }
            item { TestVersionGridItem(onKick) }
        }
    }
}

/**
 * Each callback is tied to a grid position rather than to a cell's own icon: onUserList goes to
 * the report cell, onReport to the share cell and onTestVersion to the music cell.
 */
@Composable
fun AdminActionGrid(
    showOwnerControls: Boolean,
    showExtraControls: Boolean,
    onUserList: () -> Unit,
    onReport: () -> Unit,
    onTestVersion: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding()
    ) {
        Text(
            text = stringResource(id = R.string.xkj_room_manager),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item { RoomReportGridItem(onUserList) }
            item { RoomShareGridItem(onReport) }
            item { RoomMusicGridItem(onTestVersion) }
        }
    }
}

/**
 * useAlternativeMenu is checked on every composition. When it returns true, visibility and
 * dismissal are handed to AlternativeRoomMenuDialog, and RoomMenuContent is not composed here.
 */
@Composable
fun RoomMenuDialog(
    visible: Boolean,
    viewModels: CylaRaViewModels,
    onDismiss: () -> Unit,
) {
    if (viewModels.roomActivity.roomViewModel.useAlternativeMenu()) {
        AlternativeRoomMenuDialog(visible, viewModels, onDismiss)
    } else {
        DialogLayer(visible, onDismissRequest = onDismiss) {
            RoomMenuContent(viewModels, onDismiss)
        }
    }
}

/**
 * A 93dp-wide clickable column holding a 40dp icon and a label of up to two lines; the whole
 * column, including the spacers, receives the tap.
 */
@Composable
fun IconLabelButton(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    showBadge: Boolean = false,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(93.dp)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // Setting clip to false on the graphics layer lets the badge, shifted 2dp right and 2dp
        // up, draw past the 40dp box edge.
        Box(
            modifier = Modifier
                .size(40.dp)
                .graphicsLayer { clip = false }
        ) {
            // red dot shown at the top end corner of the icon
            if (showBadge) {
                // Declared before the Image, so the Image draws over the part of the dot inside
                // the box wherever the icon is opaque.
                Box(
                    modifier = Modifier
                        .offset(2.dp, (-2).dp)
                        .size(8.dp)
                        .background(colorResource(id = 2131100280), CircleShape)
                        .align(Alignment.TopEnd)
                )
            }
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Long labels are cut at two lines with an ellipsis and centered under the icon.
        Text(
            text = stringResource(id = label),
            fontSize = 12.sp,
            color = Color.White.copy(alpha = 0.5f),
            modifier = Modifier.padding(horizontal = 4.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Same cell layout as IconLabelButton, but the 40dp image is loaded from iconFid through
 * CoilImages; the name has maxLines 2 without an overflow argument, so it uses Text's default
 * clipping instead of an ellipsis.
 */
@Composable
fun UserAvatarItem(
    iconFid: String,
    name: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(93.dp)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CoilImages.ImageWithPlaceholder(
            data = iconFid,
            modifier = Modifier.size(40.dp),
            imageSize = ImageSize(40.dp, 0)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = name,
            fontSize = 12.sp,
            color = Color.White.copy(alpha = 0.5f),
            modifier = Modifier.padding(horizontal = 4.dp),
            maxLines = 2,
            textAlign = TextAlign.Center
        )
    }
}
