package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.seats.GridSeats
import com.obronix.av.room.presentation.screen.widget.seats.audienceSeats
import com.obronix.av.room.presentation.screen.widget.seats.twelveSeats
import com.synomex.R
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.noRippleClickable

/**
 * An audio room's seats by its layout mode: the host's seat over two rows of four (9 seats), two seats
 * over two rows of five (12), three or four rows of five (15, 20). [seatVoiceState] holds who speaks (by
 * stream id); [isNoHost]: the room's host is away, so the host's seat is not active.
 */
@Composable
fun CommonSeatWidget(
    layoutInfo: LayoutInfo,
    seatVoiceState: State<Map<String, Boolean>>,
    isNoHost: Boolean,
    onSeatClick: (LayoutInfo.Block) -> Unit,
) {
    val voiceState = remember(seatVoiceState) { { seatVoiceState } }
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        when (layoutInfo.layoutMode) {
            LayoutInfo.LayoutMode.AUDIO_H0_S2_4 -> audienceSeats(onSeatClick, layoutInfo.blocks, voiceState, !isNoHost)
            LayoutInfo.LayoutMode.AUDIO_S1_2_S2_5 -> twelveSeats(layoutInfo.blocks, voiceState, onSeatClick)
            LayoutInfo.LayoutMode.AUDIO_S3_5, LayoutInfo.LayoutMode.AUDIO_S4_5 ->
                GridSeats(list = layoutInfo.blocks, seatVoiceState = voiceState, onSeatClick = onSeatClick)
            else -> {}
        }
    }
}

/**
 * One audio seat: the user's avatar (an empty seat's placeholder, free or locked) with a ring while the
 * user speaks or the seat is active, the mic-off mark of a muted seat, and the user's nickname (an empty
 * seat's number) below. Where it is drawn is kept for the gift paths and the mic stickers.
 */
@Composable
fun UserSeatWidget(
    modifier: Modifier = Modifier,
    avatarSize: Float,
    nicknameSize: TextUnit = 12.sp,
    block: LayoutInfo.Block,
    seatVoiceState: () -> Boolean,
    isActive: Boolean = false,
    onClick: () -> Unit,
) {
    val info = block.seatUser?.seatUserInfo
    val user = info?.userInfo?.takeIf { it.uid != 0L }
    Column(modifier.noRippleClickable(onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(avatarSize.dp)
                .onGloballyPositioned {
                    app.room.layout.OffsetCache.offsets[block.seat] = it.boundsInRoot().center
                    app.cache2.RectCache.rects[block.seat] = it.boundsInRoot()
                }
        ) {
            val ring = when {
                user != null && seatVoiceState() -> Modifier.border(2.dp, Color(0xFF48FF44), CircleShape)
                isActive -> Modifier.border(2.dp, Color(0xFFFFC53D), CircleShape)
                else -> Modifier
            }
            if (user != null) {
                ScaledImage(model = user.avatar, modifier = Modifier.size(avatarSize.dp).then(ring).clip(CircleShape))
            } else {
                Image(
                    painter = painterResource(if (info?.seatLocked == true) R.drawable.audio_seat_widget_kt_2 else R.drawable.audio_seat_widget_kt),
                    contentDescription = "",
                    modifier = Modifier.size(avatarSize.dp).then(ring).clip(CircleShape)
                )
            }
            if (user != null && info?.banMic == true) {
                Image(
                    painter = painterResource(R.drawable.icon_mic_seat_off),
                    contentDescription = "",
                    modifier = Modifier.size((avatarSize / 4).dp).align(Alignment.BottomEnd).clip(CircleShape)
                )
            }
        }
        Text(
            text = user?.nickname ?: block.seat.toString(),
            color = Color.White,
            fontSize = nicknameSize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
