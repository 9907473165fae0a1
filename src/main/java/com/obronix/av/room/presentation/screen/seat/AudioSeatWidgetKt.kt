/*
 * Renders one seat of an audio room in Compose: AudioSeatWidget shows either an empty-seat prompt
 * or an occupied seat, with a scaled avatar backdrop, a centred MicWidget and corner badges.
 * MicWidget sizes LiveUserSeatWidget to the seat diameter. LiveUserSeatWidget turns the shared
 * voice map, keyed by stream id, into a speaking flag and hands it to SeatWidget as a lambda.
 * SeatWidget draws the wave, the circular avatar or a fallback drawable, and an optional ornament,
 * and records the avatar box's root bounds into two global caches keyed by seat number. In the
 * occupied case, taps on the seat area and on the avatar both reach
 * callbacks?.onBlockClick(block).
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.CountBadge
import com.obronix.av.room.presentation.screen.widget.MicWaveOrSpacer
import com.obronix.av.room.presentation.screen.widget.PlaceholderIcon
import com.obronix.av.room.presentation.screen.widget.SeatBadge
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.ScaledImage
import androidx.compose.ui.layout.boundsInRoot
import app.user.util.getAvatarOrnament
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.NumberFormatUtils

@Composable
fun AudioSeatWidget(
    modifier: Modifier,
    block: LayoutInfo.Block,
    isPreviewMode: Boolean,
    voiceEnergy: State<Map<String, Boolean>>,
    callbacks: SeatActions?,
) {
    val seatUserState = remember { mutableStateOf<LayoutInfo.SeatUser?>(null) }

    // Keyed on block, so the effect reruns and copies the seat user each time a different block
    // instance arrives.
    LaunchedEffect(block) {
        seatUserState.value = block.seatUser
    }

    // The whole seat area takes taps without a ripple; when callbacks is null the tap does
    // nothing.
    Box(modifier = modifier.fillMaxSize().noRippleClickable { callbacks?.onBlockClick(block) }) {
        val user = block.seatUser
        // Occupancy is read straight from block.seatUser during composition, not from
        // seatUserState.
        if (user == null) {
            // isPreviewMode becomes showBlockContent, which picks EmptySeat's icon and label
            // resources; no onGuestSeatClicked is passed, so only the outer Box reacts to taps
            // here.
            EmptySeat(
                modifier = Modifier.align(Alignment.Center),
                block = block,
                showBlockContent = isPreviewMode,
            )
        } else {
            // A missing userInfo or avatar gives an empty URL rather than null.
            val avatarUrl = user.seatUserInfo.userInfo?.avatar ?: ""
            // Drawn first, so the mic widget and badges stack above it in the Box.
            ScaledImage(
                avatarUrl,
                Modifier.fillMaxSize()
            )
            Box(modifier = Modifier.align(Alignment.Center)) {
                MicWidget(
                    modifier = Modifier.align(Alignment.Center),
                    seatInfo = block,
                    videoStreamStatus = block.videoStreamStatus,
                    seatVoiceState = voiceEnergy,
                ) {
                    // Tapping the avatar ends in the same block click as tapping the seat area.
                    callbacks?.onBlockClick(block)
                }
            }
            SeatBadge(
                Modifier.align(Alignment.BottomStart),
                block
            )
            PlaceholderIcon(
                modifier = Modifier.padding(top = 4.dp, end = 4.dp).align(Alignment.TopEnd),
                hidden = block.isMicOn
            )
            // score is widened to Double, and the badge text comes entirely from
            // NumberFormatUtils.formatCount.
            CountBadge(
                Modifier.padding(start = 4.dp, top = 4.dp).align(Alignment.TopStart),
                NumberFormatUtils.formatCount(block.score.toDouble())
            )
        }
    }
}

/**
 * Centres LiveUserSeatWidget in a Box sized by seatDiameter (72 dp by default); isGameSeat is
 * passed on as isSelected, which turns off the speaking flag for seat 0.
 */
@Composable
fun MicWidget(
    modifier: Modifier = Modifier,
    seatDiameter: Dp = 72.dp,
    seatInfo: LayoutInfo.Block,
    videoStreamStatus: LayoutInfo.VideoStreamStatus,
    seatVoiceState: State<Map<String, Boolean>>,
    isGameSeat: Boolean = false,
    onMicOperationStarted: () -> Unit = {},
) {
    rememberCoroutineScope()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        LiveUserSeatWidget(
            modifier = Modifier.size(seatDiameter),
            block = seatInfo,
            videoStreamStatus = videoStreamStatus,
            seatVoiceState = seatVoiceState,
            isSelected = isGameSeat,
            onMicOperationStarted = onMicOperationStarted,
        )
    }
}

/**
 * Shows an icon above a label, both chosen by showBlockContent; a tap invokes onGuestSeatClicked
 * with that same flag, or does nothing when the handler is null.
 */
@Composable
fun EmptySeat(
    modifier: Modifier = Modifier,
    block: LayoutInfo.Block,
    showBlockContent: Boolean,
    onGuestSeatClicked: ((Boolean) -> Unit)? = null,
) {
    Box(
        modifier = modifier.noRippleClickable {
            onGuestSeatClicked?.invoke(showBlockContent)
        },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = if (showBlockContent) 2131231927 else 2131231928),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = if (showBlockContent) 2131952606 else 2131952607),
                color = colorResource(id = 2131100430),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Combines the voice map and seat state into one speaking flag, then passes it to SeatWidget
 * together with the seat-locked state as selected.
 */
@Composable
private fun LiveUserSeatWidget(
    modifier: Modifier,
    seatDiameter: Dp = 72.dp,
    block: LayoutInfo.Block,
    videoStreamStatus: LayoutInfo.VideoStreamStatus,
    seatVoiceState: State<Map<String, Boolean>>,
    isSelected: Boolean,
    onMicOperationStarted: () -> Unit,
) {
    // Speaking is shown only for an occupied seat (or the first seat when not selected) whose stream has not ended
    val isVoiceEnergy = if (seatVoiceState.value[block.streamId] ?: false) {
        // Example: seat 0 with isSelected false and a true map entry gives true even with no
        // seatUser; seat 3 with seatUser null gives false; any seat whose status is PlAY_END gives
        // false; a missing map entry counts as false.
        val position = block.seat
        (position > 0 && block.seatUser != null || position == 0 && !isSelected) &&
            videoStreamStatus != LayoutInfo.VideoStreamStatus.PlAY_END
    } else {
        false
    }

    ConstraintLayout(
        modifier = modifier
    ) {
        // The flag is captured in a lambda, and seatLocked drives selected, so a locked seat
        // without an avatar gets the other fallback drawable.
        SeatWidget(
            modifier = Modifier,
            context = block,
            selected = block.seatUser?.seatUserInfo?.seatLocked == true,
            positionChanged = { isVoiceEnergy },
            height = seatDiameter,
            width = seatDiameter,
            avatarSize = seatDiameter,
            tapUp = onMicOperationStarted
        )
    }
}

/**
 * Stacks the mic wave under a box of the same size that holds the circular avatar and an optional
 * ornament.
 */
@Composable
private fun SeatWidget(
    modifier: Modifier,
    context: LayoutInfo.Block,
    selected: Boolean,
    positionChanged: () -> Boolean,
    height: Dp,
    width: Dp,
    avatarSize: Dp,
    tapUp: () -> Unit
) {
    Box(
        modifier = modifier.size(height),
        contentAlignment = Alignment.Center
    ) {
        // The wave condition also needs an occupied seat, so seat 0 without a user never gets a
        // true condition even when its speaking flag is true.
        MicWaveOrSpacer({ context.seatUser != null && positionChanged() }, height)
        val avatarUrl = context.seatUser?.safeAvatar
        val seatUser = context.seatUser
        // Without an avatar the seat falls back to a built-in drawable
        val image: Any? = if (avatarUrl != null && !avatarUrl.isBlank()) {
            // A non-blank avatar URL is used as is; a null or blank one falls back to a resource
            // id, so image holds either the URL or an Int.
            seatUser?.safeAvatar
        } else {
            if (selected) 2131231903 else 2131231901
        }
        // Each time this box is positioned, its root-space bounds and their centre are written
        // into RectCache and OffsetCache under context.seat, replacing any earlier entry for that
        // seat number.
        Box(
            modifier = Modifier
                .size(height)
                .onGloballyPositioned { coordinates ->
                    app.room.layout.OffsetCache.offsets[context.seat] = coordinates.boundsInRoot().center
                    app.cache2.RectCache.rects[context.seat] = coordinates.boundsInRoot()
                },
            contentAlignment = Alignment.Center
        ) {
            // Clicks on the clipped avatar call tapUp; from AudioSeatWidget that ends in
            // onBlockClick.
            ImageWithPlaceholder(
                image,
                "",
                Modifier
                    .size(width)
                    .clip(CircleShape)
                    .noRippleClickable { tapUp() },
                size = width
            )
            // The ornament is drawn after the avatar so it lies on top, cropped to the full
            // height; with no ornament nothing extra is drawn.
            val avatarOrnament = seatUser?.seatUserInfo?.userInfo?.getAvatarOrnament()
            avatarOrnament?.let { ornament ->
                ResizedImage(
                    ornament.image,
                    Modifier.size(height),
                    ContentScale.Crop
                )
            }
        }
    }
}
