/*
 * Draws one room seat from a layout block and picks its look by seat type: an empty tile, a video
 * seat or an audio seat. The video branch decides whether live video shows and remembers its click
 * and bind callbacks across recompositions. It then stacks badges, a mic icon, a score and
 * DancingGift over the video widget, while the audio branch adds only DancingGift.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.presentation.screen.widget.CountBadge
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.widget.DancingGift
import com.obronix.av.room.presentation.screen.widget.PlaceholderIcon
import com.obronix.av.room.presentation.screen.widget.SeatBadge
import com.obronix.av.zego.AvRoomStreamService
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.NumberFormatUtils

@Composable
fun RenderSeat(
    modifier: Modifier,
    viewModels: CylaRaViewModels,
    avService: AvRoomStreamService,
    block: LayoutInfo.Block,
    cover: String,
    recyclable: Boolean,
    whiteboardViewMode: Boolean = true,
    reconnectReason: ConnectState,
    reconnectDeadline: Boolean,
    sizePx: Boolean,
    voiceEnergy: State<Map<String, Boolean>>,
    callbacks: SeatCallbacks?,
    actions: SeatActions?,
    paddingAction: ((LayoutInfo.Block, TextureView?) -> Unit)?,
    coverLoading: @Composable BoxScope.() -> Unit,
    description: String = "VideoOrAudioSeat"
) {
    // This is read in pixels from the current density, and only the video overlay uses it.
    val navigationBarsBottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)

    when (block.seatType) {
        SeatType.UNKNOWN -> {
            EmptySeat(
                modifier.background(colorResource(2131100426)).fillMaxSize(),
                block,
                sizePx
            )
        }
        SeatType.VIDEO -> {
            val seatUser = block.seatUser
            // Seat 0 is left transparent and any other seat number gets the colored tile: seat 0
            // gives Transparent, seat 3 gives the color resource.
            val background = if (block.seat == 0) Color.Transparent else colorResource(2131100426)
            Box(modifier = modifier.background(background).fillMaxSize()) {
                // The local user's video flag is the seat's own: the layout marks it off when the
                // camera is off.
                val localVideoMuted = !block.isVideoOn
                // For example, recyclable true with isVideoOn false gives showVideo false on the
                // local user's seat but true on anyone else's, and recyclable false hides video on
                // both.
                val isSelf = seatUser?.seatUserInfo?.userInfo?.uid == AccountManager.getUid()
                // The local user's own seat also depends on the local video flag.
                val showVideo = if (isSelf) recyclable && !localVideoMuted else recyclable
                // The click handler is rebuilt only when callbacks or block change, and with null
                // callbacks a click does nothing.
                val onClick = remember<() -> Unit>(callbacks, block) { { callbacks?.bindBlock(block) } }
                // This binds the seat's view to the block's stream (SeatPlayViewUpdater), after
                // paddingAction, if one was given.
                val onBindVideo = remember<(LayoutInfo.Block, TextureView?) -> Unit>(paddingAction, avService, block) {
                    // A null paddingAction becomes a no-op, so SeatPlayViewUpdater always gets a
                    // function, and the updater is rebuilt when paddingAction, avService or block
                    // change.
                    SeatPlayViewUpdater(paddingAction ?: { _, _ -> }, avService, block)
                }
                // Remembered without keys, this lambda ignores its argument and keeps one instance
                // for the life of the composition.
                val onVideoStateChanged = remember { { _: Any? -> } }
                // The widget is drawn first in the Box, so every badge and icon after it is
                // layered above it.
                VideoSeatWidget(
                    Modifier.noRippleClickable(onClick),
                    block,
                    cover,
                    showVideo,
                    true,
                    true,
                    description,
                    onBindVideo,
                    onVideoStateChanged,
                    coverLoading
                ) {
                    // Builds the overlay from the reconnect state and inset, then invokes it at
                    // once with the slot's receiver and argument.
                    VideoSeatOverlay(recyclable, reconnectReason, reconnectDeadline, block, navigationBarsBottom)(this, it)
                }
                SeatBadge(Modifier.align(Alignment.BottomStart), block, reconnectDeadline)
                // The icon shows only while isMicOn is false.
                PlaceholderIcon(
                    modifier = Modifier.padding(top = 4.dp, end = 4.dp).align(Alignment.TopEnd),
                    hidden = block.isMicOn
                )
                // The score is widened to Double before NumberFormatUtils formats it for the
                // badge.
                CountBadge(
                    Modifier.padding(start = 4.dp, top = 4.dp).align(Alignment.TopStart),
                    NumberFormatUtils.formatCount(block.score.toDouble())
                )
                // An empty seat has no uid, so 0 is passed instead.
                DancingGift(
                    Modifier.align(Alignment.BottomEnd).padding(end = 2.dp, bottom = 12.dp),
                    viewModels.giftViewModel,
                    seatUser?.seatUserInfo?.userInfo?.uid ?: 0L
                )
            }
        }
        SeatType.AUDIO -> {
            val seatUser = block.seatUser
            // Unlike the video branch, the caller's modifier is neither filled nor colored here,
            // and the color goes on the widget's own fresh Modifier.
            Box(modifier = modifier) {
                AudioSeatWidget(
                    Modifier.background(colorResource(2131100426)),
                    block,
                    sizePx,
                    voiceEnergy,
                    actions
                )
                // Uses the same gift placement and 0 fallback as the video seat.
                DancingGift(
                    Modifier.align(Alignment.BottomEnd).padding(end = 2.dp, bottom = 12.dp),
                    viewModels.giftViewModel,
                    seatUser?.seatUserInfo?.userInfo?.uid ?: 0L
                )
            }
        }
    }
}
