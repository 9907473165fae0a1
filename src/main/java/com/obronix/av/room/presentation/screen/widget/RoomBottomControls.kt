/*
 * Draws the room's bottom control row in Compose. It picks one of two layouts depending on whether
 * the layout block list has any entries. BottomActionBar starts a single game-list load and
 * collects the layout view model's seat infos, then hands that list to whichever bar it shows.
 * Each bar reads its state from view-model flows through lifecycle-aware collection and sends
 * every click back to a view model. The ban icon appears only when the seat info list is
 * non-empty. The mic-status flow is collected only when isMicStatusEnabled returns true.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.GameInfoBinding
import com.synomex.base.ext.applyIconStyle
import com.synomex.base.ext.clickableWithoutRipple
import com.synomex.base.perf.withPerfTag
import app.viewmodels.RoomViewModels

/**
 * 底部控制栏，根据布局信息在两种样式之间切换
 */
@Composable
fun BottomActionBar(
    modifier: Modifier,
    viewModels: RoomViewModels,
    layoutBlocks: List<LayoutInfo.Block>,
) {
    // Keying remember on layoutBlocks rebuilds the derived state whenever a different list
    // instance arrives. The derived value is the first block, or null for an empty list. For
    // example, listOf(blockA) gives blockA, and emptyList() gives null.
    val seatBlock = remember(layoutBlocks) { derivedStateOf { layoutBlocks.firstOrNull() } }
    val layoutViewModel = viewModels.layoutViewModel
    Box(
        modifier = modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp)
            .height(40.dp)
            .withPerfTag("BottomActionBar")
            .fillMaxWidth(),
    ) {
        // The Unit key makes loadGameList run once each time this Box enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            layoutViewModel.loadGameList()
        }
        // The list is collected once here, so both bars receive the same seat infos. Collection
        // pauses while the lifecycle is below STARTED.
        val seatInfos by layoutViewModel.seatInfos.collectAsStateWithLifecycle()
        // Any first block leads to SeatActionBar. An empty block list falls through to
        // GameInfoBar.
        if (seatBlock.value != null) {
            SeatActionBar(
                viewModels = viewModels,
                seatInfos = seatInfos,
            )
        } else {
            GameInfoBar(
                viewModels = viewModels,
                seatInfos = seatInfos,
            )
        }
    }
}

@Composable
fun GameInfoBar(
    viewModels: RoomViewModels,
    seatInfos: List<GameInfoBinding>,
) {
    val chatViewModel = viewModels.chatViewModel
    val giftPanelViewModel = viewModels.giftPanelViewModel
    val roomViewModel = viewModels.roomViewModel
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // weight(1f) lets this pill take the width left over by the fixed-size buttons beside it.
        // Tapping anywhere on the pill opens the chat input panel.
        Row(
            modifier = Modifier.height(40.dp)
                .weight(1f)
                .background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(40.dp))
                .clickableWithoutRipple(onClick = {
                    chatViewModel.showInputPanel()
                }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(4.dp))

            Image(
                painterResource(id = R.drawable.ic_seat_switch),
                contentDescription = "",
                modifier = Modifier.size(24.dp).applyIconStyle(),
            )

            Spacer(modifier = Modifier.width(4.dp))

            // Clip with maxLines = 1 keeps a long hint on one line inside the 40dp-high pill
            // instead of wrapping.
            Text(
                text = stringResource(R.string.room_send_bet),
                modifier = Modifier.wrapContentSize(),
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
        }
        // The unread count is passed through unchanged as the badge value.
        val unreadCount by roomViewModel.conversationMessageViewModel.unreadCountFlow.collectAsStateWithLifecycle()
        IconWithBadge(
            icon = R.drawable.ic_message,
            badge = unreadCount,
            onClick = { roomViewModel.openMessagePanel() },
        )
        // hasBanPermission is collected inside this branch, so it is observed only while seatInfos
        // is non-empty.
        if (seatInfos.isNotEmpty()) {
            val hasBanPermission by viewModels.layoutViewModel.hasBanPermission.collectAsStateWithLifecycle()
            IconWithBadge(
                modifier = Modifier,
                icon = R.drawable.ic_mic_ban,
                badge = if (hasBanPermission) 1 else 0,
                onClick = { viewModels.layoutViewModel.showGamePanel() },
            )
        }
        GiftButton(
            giftPanelViewModel,
            viewModels.giftViewModel,
        )
        // This is evaluated on every recomposition. When it returns false, micStatusFlow is not
        // collected and the toggle receives false.
        val showMicToggle = roomViewModel.isMicStatusEnabled()
        val isMicOn = if (showMicToggle) {
            roomViewModel.micStatusFlow.collectAsStateWithLifecycle().value
        } else {
            false
        }
        MicToggleButton(
            micStatus = isMicOn,
            onClick = { roomViewModel.onMicStatusClick() },
        )
    }
}

@Composable
fun MicToggleButton(
    micStatus: Boolean,
    onClick: () -> Unit,
) {
    // MicToggleButton always draws the same icon. The mic state reaches it only as badge 1 for on
    // and 0 for off.
    IconWithBadge(
        modifier = Modifier.size(40.dp),
        icon = R.drawable.ic_mic_on,
        badge = if (micStatus) 1 else 0,
        onClick = onClick,
    )
}

@Composable
fun SeatActionBar(
    viewModels: RoomViewModels,
    seatInfos: List<GameInfoBinding>,
) {
    // The context is captured here because onMicButtonClick needs it and the click lambda cannot
    // read composition locals.
    val context = LocalContext.current
    val roomViewModel = viewModels.roomViewModel
    val seatViewModel = viewModels.seatViewModel
    // The value is taken by its qualified name rather than from viewModels.
    val avViewModel = com.obronix.av.room.presentation.viewmodel.AVViewModel
    val chatViewModel = viewModels.chatViewModel
    val giftPanelViewModel = viewModels.giftPanelViewModel
    val micStickerViewModel = viewModels.micStickerViewModel
    // 消息红点
    val mentionCount by roomViewModel.conversationMessageViewModel.unreadCountFlow.collectAsStateWithLifecycle()
    // 观察当前用户麦位信息
    val seatInfo by seatViewModel.currentUserSeatInfo.collectAsStateWithLifecycle()
    // This on/off value drives the mic icon and the click handler further down.
    val isMicOn = avViewModel.isMicOpen.collectAsStateWithLifecycle().value
    // A null seatInfo, or a null banMic, counts as allowed. For example, banMic = true gives
    // seatAllowed = false, and seatInfo = null gives true.
    val seatAllowed = !(seatInfo?.banMic ?: false)
    // Both conditions must hold. For example, isMicOn = true with banMic = true gives false, so
    // the disabled icon is shown.
    val audioEnabled = isMicOn && seatAllowed
    // SpaceBetween spreads the fixed-size buttons across the full width without fixed gaps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        IconButton(
            icon = 2131231833,
            onClick = { chatViewModel.showInputPanel() },
        )
        MicStickerButton(micStickerViewModel)

        IconButton(
            modifier = Modifier,
            icon = if (audioEnabled) {
                R.drawable.ic_room_mic_enabled
            } else {
                R.drawable.ic_room_mic_disabled
            },
            onClick = {
                roomViewModel.onMicButtonClick(context, seatInfo, audioEnabled, avViewModel, seatViewModel)
            },
        )

        IconWithBadge(
            icon = R.drawable.ic_message,
            badge = mentionCount,
            onClick = { roomViewModel.openMessagePanel() },
        )

        // This is the same gate as in GameInfoBar, so the ban icon and its permission flow exist
        // only when seat infos are present.
        if (seatInfos.isNotEmpty()) {
            val hasBanPermission by viewModels.layoutViewModel.hasBanPermission.collectAsStateWithLifecycle()
            IconWithBadge(
                modifier = Modifier,
                icon = R.drawable.ic_mic_ban,
                badge = if (hasBanPermission) 1 else 0,
                onClick = { viewModels.layoutViewModel.showGamePanel() },
            )
        }

        GiftButton(
            giftPanelViewModel,
            viewModels.giftViewModel,
        )

        // This is the same gated mic-status read as in GameInfoBar. It is separate from the
        // isMicOn value computed above, which controls the seat mic icon.
        val showMicToggle = roomViewModel.isMicStatusEnabled()
        val isMicOn = if (showMicToggle) {
            roomViewModel.micStatusFlow.collectAsStateWithLifecycle().value
        } else {
            false
        }
        MicToggleButton(
            micStatus = isMicOn,
            onClick = { roomViewModel.onMicStatusClick() },
        )
    }
}

@Composable
fun MicStickerButton(
    viewModel: MicStickerViewModel,
) {
    // The tap is forwarded straight to the sticker view model. This button holds no state of its
    // own.
    IconButton(
        icon = R.drawable.ic_mic_right,
        onClick = { viewModel.showStickerPanel() },
    )
}
