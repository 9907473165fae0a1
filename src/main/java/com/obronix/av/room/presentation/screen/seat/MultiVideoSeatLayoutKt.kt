/*
 * Lays out the seats of a multi-seat video room in Jetpack Compose. Two grid variants are built
 * here: drawLiveSeatLayout nests Rows and a Column, and MultiVideoSeatLayout stacks three rows
 * inside a ConstraintLayout. Each slot looks up its block in LayoutInfo by seat number (seat zero
 * through findBlockOfSeatZero) and substitutes a placeholder Block(-1L, -1L) when none exists.
 * Each slot then hands that block, a cover and the shared room state to RenderSeat.
 * seatLayoutByMode picks drawLiveSeatLayout only for LIVE_V6, and the divider helpers draw the
 * 0.5dp lines between seats.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.R
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.AVViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.ext.ScaledImage
import app.room.convert.AvRoomItemUiModel

/**
 * Collects no flows itself. Every seat receives the same caller-supplied connect state, speaker
 * flag, wave flag and stream map, so any change to those comes in through the caller recomposing
 * this function.
 */
@Composable
fun drawLiveSeatLayout(
    modifier: Modifier,
    viewModels: CylaRaViewModels,
    seatViewModel: SeatViewModel,
    isShowCp: Boolean,
    connectState: ConnectState,
    isSpeakerEnable: Boolean,
    isFunVoiceWave: Boolean,
    streamListState: State<Map<String, Boolean>>,
    layoutInfo: LayoutInfo,
    uiModel: AvRoomItemUiModel,
    extra: RoomProfileBinding?,
    onUpdateVideoViewHeight: (Int, Int) -> Unit,
    callbacks: SeatCallbacks,
    actions: SeatActions
) {
    // Top row: the main seat next to two stacked seats; bottom row: seats 3 to 5
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The main slot falls back to a VIDEO-typed placeholder, while the other slots fall back
        // to UNKNOWN. Its cover always comes from uiModel.cover, never from the block.
        val mainBlock = layoutInfo.findBlockOfSeatZero() ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.VIDEO)
        // Weighted children share the width left after the 0.5dp divider. On a 360dp screen that
        // leaves 359.5dp, so weights 2 and 1 give the main seat about 239.7dp and the side column
        // about 119.8dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RenderSeat(
                modifier = Modifier
                    .weight(2f, fill = true),
                viewModels = viewModels,
                avService = AvRoomStreamService,
                block = mainBlock,
                cover = uiModel.cover,
                recyclable = isShowCp,
                whiteboardViewMode = false,
                reconnectReason = connectState,
                reconnectDeadline = isSpeakerEnable,
                sizePx = isFunVoiceWave,
                voiceEnergy = streamListState,
                callbacks = callbacks,
                actions = actions,
                paddingAction = null,
                coverLoading = { ScaledImage(uiModel.cover, Modifier.fillMaxSize()) }
            )
            // Sits between the main seat and the side column, so it takes 0.5dp before the weights
            // are applied.
            verticalDivider()
            // The two side seats split the 250dp height after two 0.5dp horizontal dividers: (250
            // - 1) / 2 = 124.5dp each.
            Column(
                modifier = Modifier
                    .weight(1f, fill = true)
            ) {
                // Both lookups run once per composition and are reused for the block, the cover
                // and the loading lambda. This keeps the three values consistent for each side
                // seat.
                val leftBlock = layoutInfo.findBlockBySeat(1)
                val rightBlock = layoutInfo.findBlockBySeat(2)
                // A missing seat-1 block yields an UNKNOWN placeholder, and its cover falls back
                // as well.
                RenderSeat(
                    modifier = Modifier
                        .weight(1f, fill = true),
                    viewModels = viewModels,
                    avService = AvRoomStreamService,
                    block = leftBlock ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.UNKNOWN),
                    cover = leftBlock?.cover ?: "",
                    recyclable = isShowCp,
                    whiteboardViewMode = false,
                    reconnectReason = connectState,
                    reconnectDeadline = isSpeakerEnable,
                    sizePx = isFunVoiceWave,
                    voiceEnergy = streamListState,
                    callbacks = callbacks,
                    actions = actions,
                    paddingAction = null,
                    coverLoading = { ScaledImage(leftBlock?.cover ?: "", Modifier.fillMaxSize()) }
                )
                // Separates seat 1 from seat 2.
                horizontalDivider()

                RenderSeat(
                    modifier = Modifier
                        .weight(1f, fill = true),
                    viewModels = viewModels,
                    avService = AvRoomStreamService,
                    block = rightBlock ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.UNKNOWN),
                    cover = rightBlock?.cover ?: "",
                    recyclable = isShowCp,
                    whiteboardViewMode = false,
                    reconnectReason = connectState,
                    reconnectDeadline = isSpeakerEnable,
                    sizePx = isFunVoiceWave,
                    voiceEnergy = streamListState,
                    callbacks = callbacks,
                    actions = actions,
                    paddingAction = null,
                    coverLoading = { ScaledImage(rightBlock?.cover ?: "", Modifier.fillMaxSize()) }
                )
                // Follows seat 2 as well, so the column ends with a line below its last seat.
                horizontalDivider()
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember has no keys, so a change to layoutInfo does not reshuffle seats 3 to 5. The
            // order is drawn again only when this Row leaves and re-enters composition.
            val randomIndexNumList = remember {
                (3..5).shuffled()
            }
            // Each bottom slot resolves its block by the shuffled seat number, so the block shown
            // in a position follows the shuffle rather than a fixed seat.
            randomIndexNumList.forEach { number ->
                val seatBlock = layoutInfo.findBlockBySeat(number)
                // Three dividers take 1.5dp from this row. On a 360dp screen each seat gets (360 -
                // 1.5) / 3 = 119.5dp.
                RenderSeat(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .height(125.dp),
                    viewModels = viewModels,
                    avService = AvRoomStreamService,
                    block = seatBlock ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.UNKNOWN),
                    cover = seatBlock?.cover ?: "",
                    recyclable = isShowCp,
                    whiteboardViewMode = false,
                    reconnectReason = connectState,
                    reconnectDeadline = isSpeakerEnable,
                    sizePx = isFunVoiceWave,
                    voiceEnergy = streamListState,
                    callbacks = callbacks,
                    actions = actions,
                    paddingAction = null,
                    coverLoading = { ScaledImage(seatBlock?.cover ?: "", Modifier.fillMaxSize()) }
                )
                // Runs after every seat, including the last, so the row ends with a trailing line.
                // MultiVideoSeatLayout instead skips the divider after its last seat.
                verticalDivider()
            }
        }
    }
}

/**
 * The main seat is centred at half width on top. Below it, the middle row shows blocks 1 and 2,
 * and the bottom row shows blocks 3 to 5 in shuffled order. The connect state shown on every seat
 * comes from roomViewModel.connectStateFlow.
 */
@Composable
fun MultiVideoSeatLayout(
    modifier: Modifier,
    isScroll: Boolean,
    connectState: ConnectState?,
    isShowBackground: Boolean,
    layoutInfo: LayoutInfo,
    uiModel: AvRoomItemUiModel,
    roomViewModel: RoomViewModel,
    seatViewModel: SeatViewModel,
    viewModels: CylaRaViewModels,
    avViewModel: AVViewModel,
    micCallback: MicSeatCallback?,
    userCallback: SeatUserCallback?,
) {
    // collectAsStateWithLifecycle without an initial value needs a StateFlow, whose current value
    // is used on the first frame. Reading .value here makes this function recompose on every
    // emission.
    val currentConnectState = roomViewModel.connectStateFlow.collectAsStateWithLifecycle().value
    // The seats' speaking state by stream id; empty until the first emission.
    val voiceState = avViewModel.updateEventFlow.collectAsStateWithLifecycle(initialValue = emptyMap())
    // The delegate is read inside the when below, so a PK change recomposes the layout and
    // recomputes the speaker flag.
    val pkInfo by viewModels.prileTecViewModel.pkContextFlow.collectAsStateWithLifecycle()
    // Both values are plain calls evaluated on each recomposition of this function, not collected
    // flows.
    val isHost = roomViewModel.isHost()
    val isSpeakerOn = AvRoomStreamService.isBuiltInSpeakerEnabled()
    // The caller's modifier is applied after the status-bar padding, the 88dp top offset and the
    // full width. This means the caller's additions stack on those rather than replacing them.
    ConstraintLayout(
        modifier = Modifier
            .statusBarsPadding()
            .padding(top = 88.dp)
            .fillMaxWidth()
            .then(modifier)
    ) {
        // A host in a running PK takes the opponent's mic state. In every other case it uses the
        // engine's speaker state.
        val isSpeakerEnable = when (isHost && pkInfo.isActive) {
            true -> pkInfo.opponentMicEnabled
            false -> isSpeakerOn
        }
        // The three refs form a chain: the top box links to the parent, the middle row to the top
        // box's bottom, and the bottom row to the middle row's bottom. Moving one row means
        // relinking the next.
        val (
            topSeats, middleSeats, bottomSeats
        ) = createRefs()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .constrainAs(topSeats) {
                    top.linkTo(parent.top)
                },
            contentAlignment = Alignment.Center
        ) {
            // Here sizePx is fixed to false, and whiteboardViewMode takes RenderSeat's default.
            // The callbacks are the nullable mic and user callbacks passed in.
            RenderSeat(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth( 2f / 4f ),
                viewModels = viewModels,
                avService = AvRoomStreamService,
                block = layoutInfo.findBlockOfSeatZero() ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.VIDEO),
                cover = uiModel.cover,
                recyclable = isScroll,
                reconnectReason = currentConnectState,
                reconnectDeadline = isSpeakerEnable,
                sizePx = false,
                voiceEnergy = voiceState,
                callbacks = micCallback,
                actions = userCallback,
                paddingAction = null,
                coverLoading = { ScaledImage(uiModel.cover, Modifier.fillMaxSize()) }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
                .constrainAs(middleSeats) {
                    top.linkTo(topSeats.bottom)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only index 0 gets a divider after it, so one 0.5dp line separates seats 1 and 2. On
            // 360dp each seat gets (360 - 0.5) / 2 = 179.75dp.
            listOf(1, 2).forEachIndexed { index, number ->
                RenderSeat(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f, fill = true),
                    viewModels = viewModels,
                    avService = AvRoomStreamService,
                    block = layoutInfo.findBlockBySeat(number) ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.UNKNOWN),
                    cover = layoutInfo.findBlockBySeat(number)?.cover ?: "",
                    recyclable = isScroll,
                    reconnectReason = currentConnectState,
                    reconnectDeadline = isSpeakerEnable,
                    sizePx = false,
                    voiceEnergy = voiceState,
                    callbacks = micCallback,
                    actions = userCallback,
                    paddingAction = null,
                    coverLoading = { ScaledImage(layoutInfo.findBlockBySeat(number)?.cover ?: "", Modifier.fillMaxSize()) }
                )
                if (index < 1) {
                    verticalDivider()
                }
            }
        }

        // Seats 3 to 5 are shuffled once per entry into composition. remember keeps the order
        // stable across recompositions, so the bottom row keeps its order until the layout leaves
        // and re-enters composition.
        val randomIndexNumList = remember {
            (3..5).shuffled()
        }
        // The bottom row is 125dp like the middle one. Together with the 250dp top box, the grid
        // is 500dp tall below the 88dp offset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
                .constrainAs(bottomSeats) {
                    top.linkTo(middleSeats.bottom)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // findBlockBySeat runs three times per slot, once each for the block, the cover and
            // the lambda. All three use the same shuffled number.
            randomIndexNumList.forEachIndexed { index, number ->
                RenderSeat(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f, fill = true),
                    viewModels = viewModels,
                    avService = AvRoomStreamService,
                    block = layoutInfo.findBlockBySeat(number) ?: LayoutInfo.Block(-1L, -1L, seatType = SeatType.UNKNOWN),
                    cover = layoutInfo.findBlockBySeat(number)?.cover ?: "",
                    recyclable = isScroll,
                    reconnectReason = currentConnectState,
                    reconnectDeadline = isSpeakerEnable,
                    sizePx = false,
                    voiceEnergy = voiceState,
                    callbacks = micCallback,
                    actions = userCallback,
                    paddingAction = null,
                    coverLoading = { ScaledImage(layoutInfo.findBlockBySeat(number)?.cover ?: "", Modifier.fillMaxSize()) }
                )
                // Indices 0 and 1 add dividers and index 2 does not, so only the gaps between
                // seats get lines. On 360dp each seat gets (360 - 1) / 3 ≈ 119.67dp.
                if (index < 2) {
                    verticalDivider()
                }
            }
        }
    }
}

/**
 * Draws a 0.5dp-wide line as tall as its parent allows, filled by an inner box coloured with
 * colorLine1.
 */
@Composable
fun verticalDivider() {
    Box(
        modifier = Modifier
            .width(0.5.dp)
            .fillMaxHeight()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(1.0f)
                .background(color = colorResource(id = R.color.colorLine1))
        )
    }
}

/**
 * The horizontal counterpart draws a 0.5dp-high, full-width line in colorLine1. The inner box
 * repeats the outer height, so the line stays 0.5dp.
 */
@Composable
fun horizontalDivider() {
    Box(
        modifier = Modifier
            .height(0.5.dp)
            .fillMaxWidth(1.0f)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(0.5.dp)
                .background(color = colorResource(id = R.color.colorLine1))
        )
    }
}

/**
 * Forwards every argument unchanged. Here extra is non-null even though drawLiveSeatLayout accepts
 * null.
 */
@Composable
fun seatLayoutByMode(
    modifier: Modifier,
    viewModels: CylaRaViewModels,
    seatViewModel: SeatViewModel,
    isShowCp: Boolean,
    connectState: ConnectState,
    isSpeakerEnable: Boolean,
    isFunVoiceWave: Boolean,
    streamListState: State<Map<String, Boolean>>,
    layoutInfo: LayoutInfo,
    extra: RoomProfileBinding,
    uiModel: AvRoomItemUiModel,
    onUpdateVideoViewHeight: (Int, Int) -> Unit,
    callbacks: SeatCallbacks,
    actions: SeatActions
) {
    // Only LIVE_V6 draws a grid. Any other mode falls into the empty else branch and composes no
    // seats at all.
    when (layoutInfo.layoutMode) {
        LayoutInfo.LayoutMode.LIVE_V6 ->
            drawLiveSeatLayout(
                modifier = modifier,
                viewModels = viewModels,
                seatViewModel = seatViewModel,
                isShowCp = isShowCp,
                connectState = connectState,
                isSpeakerEnable = isSpeakerEnable,
                isFunVoiceWave = isFunVoiceWave,
                streamListState = streamListState,
                layoutInfo = layoutInfo,
                uiModel = uiModel,
                extra = extra,
                onUpdateVideoViewHeight = onUpdateVideoViewHeight,
                callbacks = callbacks,
                actions = actions
            )

        else -> {}
    }
}
