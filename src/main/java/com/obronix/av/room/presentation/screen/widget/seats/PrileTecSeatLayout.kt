/*
 * Draws a room's two-sided PK seat area as a row split into two equal halves, with the host's
 * video in the first half and the opponent's in the second. Each half falls back to an empty block
 * when its seat lookup returns null. A single host-side result feeds both halves, flipped for the
 * opponent, and each half shows it through the scale-in result icon. The opponent half also holds
 * the nickname tag with its follow icon and, only for the owner, the mic toggle. Every click is
 * passed back to the caller through its lambdas.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.priletec.PKResult
import com.obronix.av.room.presentation.screen.seat.SeatPlayViewUpdater
import com.obronix.av.room.presentation.screen.seat.VideoSeatWidget
import com.obronix.av.zego.AvRoomStreamService
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.AndroidTextView
import app.priletec.state.PKStageState
import com.synomex.R

/**
 * Stacks a 64 dp avatar over a bold caption from a string resource, with a 16 dp gap between them;
 * the same 64 dp is passed as the image size.
 */
@Composable
fun PKStatusLabel(modifier: Modifier, avatarUrl: String) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CoilImages.ClippedImage(
            avatarUrl,
            Modifier.size(64.dp),
            imageSize = ImageSize(64.dp)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.pk_timeline_pk),
            color = colorResource(id = R.color.oxford_blue),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
internal fun PKSeatsLayout(
    modifier: Modifier,
    pkState: PKStageState,
    layoutInfo: LayoutInfo,
    connectState: ConnectState,
    isLive: Boolean,
    isMicOn: Boolean,
    isOwner: Boolean,
    isActive: Boolean,
    result: PKResult?,
    shouldAnimate: Boolean,
    onMicToggle: (Boolean) -> Unit,
    onFollowClick: () -> Unit,
    onClickHost: () -> Unit,
    onClickOpponent: () -> Unit,
) {
    // Both boxes use weight 1f, so each side gets half of the row's width whatever the row's size.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Host half; a tap anywhere in it that no child consumes goes to onClickHost.
        Box(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { onClickHost() },
            contentAlignment = Alignment.TopStart
        ) {
            // each side's video binds its user's stream (SeatPlayViewUpdater), its avatar the cover until it plays
            val hostBlock = layoutInfo.findBlockOfSeatZero() ?: LayoutInfo.Block.EMPTY
            // The two sides use different view tags; remember(hostBlock) rebuilds the updater only
            // when the host block changes, not on every recomposition.
            VideoSeatWidget(
                modifier = Modifier.fillMaxSize(),
                block = hostBlock,
                cover = hostBlock.seatUser?.safeAvatar,
                viewTag = "PrileTecRedVideo",
                updatePlayView = remember(hostBlock) { SeatPlayViewUpdater({ _, _ -> }, AvRoomStreamService, hostBlock) },
                coverContent = { ScaledImage(model = hostBlock.seatUser?.safeAvatar, modifier = Modifier.fillMaxSize()) },
            )

            // The host's icon sits at BottomEnd and the opponent's at BottomStart, so the two
            // icons meet at the line between the halves.
            if (result != null) {
                PKResultIcon(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 8.dp),
                    winner = result,
                    shouldAnimate = shouldAnimate
                )
            }
        }

        // Opponent half, clickable through onClickOpponent the same way the host half is.
        Box(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { onClickOpponent() },
            contentAlignment = Alignment.TopStart
        ) {
            // The opponent is read from seat 1 and the host from seat zero; EMPTY keeps the widget
            // supplied with a block when that seat is missing.
            val opponentBlock = layoutInfo.findBlockBySeat(1) ?: LayoutInfo.Block.EMPTY
            VideoSeatWidget(
                modifier = Modifier.fillMaxSize(),
                block = opponentBlock,
                cover = opponentBlock.seatUser?.safeAvatar,
                viewTag = "PrileTecBlueVideo",
                updatePlayView = remember(opponentBlock) { SeatPlayViewUpdater({ _, _ -> }, AvRoomStreamService, opponentBlock) },
                coverContent = { ScaledImage(model = opponentBlock.seatUser?.safeAvatar, modifier = Modifier.fillMaxSize()) },
            )

            // The chain is nullable, so let receives a String?; null, "" or "  " all become "",
            // and any other name passes through unchanged.
            val nickname = layoutInfo.findBlockBySeat(1)?.seatUser?.seatUserInfo?.userInfo?.nickname.let {
                if (it.isNullOrBlank()) "" else it
            }
            // Only the opponent half shows a nickname tag, and isActive decides whether its follow
            // icon appears.
            NicknameTag(
                modifier = Modifier.align(Alignment.BottomEnd),
                nickname,
                isActive,
                onFollowClick
            )

            // The mic toggle is drawn only for the owner, in the top-end corner of the opponent
            // half.
            if (isOwner) {
                MicToggle(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    isOn = isMicOn,
                    onClick = onMicToggle
                )
            }

            if (result != null) {
                // The opponent's result is the host's result seen from the other side.
                val mirroredResult = when (result) {
                    PKResult.DRAW -> PKResult.DRAW
                    PKResult.WIN -> PKResult.LOSE
                    PKResult.LOSE -> PKResult.WIN
                }
                PKResultIcon(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = 8.dp),
                    winner = mirroredResult,
                    shouldAnimate = shouldAnimate
                )
            }
        }
    }
}

/**
 * Shows the on or off mic drawable from isOn and hands the tap, together with isOn, to
 * SeatToggleAction.
 */
@Composable
fun MicToggle(modifier: Modifier, isOn: Boolean, onClick: (Boolean) -> Unit) {
    // Padding comes after the click modifier, so the tap area is 24 + 2 × 8.5 = 41 dp wide and 24
    // + 2 × 12 = 48 dp tall around the 24 dp icon; the caller's modifier is chained last.
    Image(
        painter = painterResource(if (isOn) R.drawable.icon_mic_seat_on else R.drawable.icon_mic_seat_off),
        contentDescription = "",
        modifier = Modifier
            .noRippleClickable { SeatToggleAction(onClick, isOn).invoke() }
            .padding(horizontal = 8.5.dp, vertical = 12.dp)
            .size(24.dp).then(modifier)
    )
}

/**
 * Draws a dark rounded pill, 24 dp high inside an 8 dp outer margin, holding the nickname and,
 * when not selected, a follow icon.
 */
@Composable
fun NicknameTag(modifier: Modifier, nickname: String, isSelected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .padding(8.dp)
            .height(24.dp)
            .background(
                colorResource(id = R.color.black_alpha_60),
                RoundedCornerShape(20.dp)
            )
            .let {
                // The selected tag has no icon, so its padding is even; the unselected tag keeps
                // only 4 dp at the end because the 16 dp follow icon fills that side after the 4
                // dp spacing.
                if (isSelected) {
                    it.padding(horizontal = 8.dp)
                } else {
                    it.padding(start = 8.dp, end = 4.dp)
                }
            }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Width is capped at 68 dp, so a long name is cut to one line with an ellipsis.
        AndroidTextView(
            modifier = Modifier
                .widthIn(max = 68.dp)
                .heightIn(min = 14.dp),
            text = nickname,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Only this icon calls onClick; a tap elsewhere on the tag does not.
        if (!isSelected) {
            Image(
                painter = painterResource(R.drawable.icon_seat_follow),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .noRippleClickable(onClick)
            )
        }
    }
}

@Composable
internal fun PKResultIcon(
    modifier: Modifier = Modifier,
    winner: PKResult,
    shouldAnimate: Boolean = false
) {
    // In inspection mode the icon is drawn still, without an Animatable or an effect, so previews
    // show it at full size.
    val isPreview = LocalInspectionMode.current
    val icon = when (winner) {
        PKResult.DRAW -> R.drawable.pk_result_draw
        PKResult.WIN -> R.drawable.pk_result_win
        PKResult.LOSE -> R.drawable.pk_result_lose
    }
    if (isPreview) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = modifier.size(54.dp),
        )
    } else {
        // When animating, the scale starts at 0 so the first frame doesn't show the icon at full
        // size before the effect runs; the value is not keyed on winner, so a new result alone
        // does not restart the pop.
        val scale = remember { Animatable(if (shouldAnimate) 0f else 1f) }

        // Pops the icon in from zero scale when animating, otherwise shows it at full size.
        LaunchedEffect(shouldAnimate) {
            // The effect is keyed on shouldAnimate, so each change of the flag starts it again:
            // true resets to 0 and grows to 1 over 334 ms, and false snaps to 1.
            if (shouldAnimate) {
                scale.snapTo(0f)
                scale.animateTo(1f, tween(334, easing = FastOutSlowInEasing))
            } else {
                scale.snapTo(1f)
            }
        }
        // graphicsLayer scales only the drawing, around its center, so the icon keeps its 54 dp
        // layout size while it grows.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = modifier
                .graphicsLayer { scaleX = scale.value; scaleY = scale.value }
                .size(54.dp),
        )
    }
}
