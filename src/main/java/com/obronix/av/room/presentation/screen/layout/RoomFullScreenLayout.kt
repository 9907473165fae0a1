/*
 * Draws one live room in full-screen form: it picks a seat layout, draws the seat area for that
 * layout's mode, and stacks the room's overlays above it. The layout comes from the seat view
 * model, unless a running PK or an open multi-mic in full-screen mode makes this code build a
 * layout of its own. One horizontal drag state (movableState) is shared by the root box, the PK
 * layout, LiveRoomContent and the test-version message list. The seat area's measured height sets
 * the chat list's height, and the button rects and topHeightPx are created here and handed down to
 * LiveRoomContent. Inside the root Box, what is drawn later sits above what is drawn earlier.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrimex.utils.DeviceUtil
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.SeatMode
import app.room.layout.LayoutBuilder
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.pkLayout
import com.obronix.av.room.presentation.screen.preapred.screen.PrepareLiveScreen
import com.obronix.av.room.presentation.screen.seat.FullScreenSeatWidget
import com.obronix.av.room.presentation.screen.seat.SeatContent
import com.obronix.av.room.presentation.screen.widget.ConnectStateBadge
import com.obronix.av.room.presentation.screen.widget.LabelText
import com.obronix.av.room.presentation.screen.widget.LiveEndedScreen
import com.obronix.av.room.presentation.screen.widget.RoomMessageList
import com.obronix.av.room.presentation.screen.widget.StatusLabel
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.rememberTextToolbarManager
import com.obronix.av.room.presentation.screen.widget.pk.PrileTecLayout
import com.obronix.av.room.presentation.screen.widget.rememberLiveScreenDraggableState
import com.obronix.grpc.model.room.RecBannerItemBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.applyStateOffset
import com.synomex.base.ext.pxToDp
import com.synomex.base.perf.withPerfTag
import reward.RoomRewardChecker
import app.room.convert.AvRoomItemUiModel

/** 顶部渐变遮罩 */
@Composable
fun showGradientShade(modifier: Modifier) {
    // A full-width band 210dp tall whose vertical gradient runs from black at alpha 0x33 (51 of
    // 255, about 20%) at the top to fully transparent at the bottom.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(210.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0x33000000),
                        Color(0x00000000),
                    )
                )
            ),
    )
}

/**
 * Composes the full-screen room. When the owner is re-opening, the prepare screen replaces the
 * live content, and its callback calls leaveRoom only if leaveRoom is non-null. isHaveOwnerSeat
 * controls whether the owner's video is shown, whether PK seats and live content are drawn, and
 * whether the top overlays are drawn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun renderFullScreenLayout(
    isOwnerReOpening: Boolean,
    isHaveOwnerSeat: Boolean,
    uiModel: AvRoomItemUiModel,
    viewModels: CylaRaViewModels,
    leaveRoom: (() -> Unit)?,
) {
    val chatViewModel = viewModels.chatViewModel
    val activity = viewModels.activity
    val roomViewModel = activity.roomViewModel
    val userViewModel = viewModels.userViewModel
    val activityViewModel =
        viewModels.growthViewModel
    val seatViewModel = viewModels.seatViewModel
    val effectViewVM = viewModels.roomEffectViewModel
    // the beauty panel: the chat list hides while it shows
    val ixmeTroEffectDialogState = viewModels.prepareLiveViewModel.senseEffectDialog.collectAsStateWithLifecycle().value
    val seatLayout by seatViewModel.layoutInfoFlow.collectAsStateWithLifecycle()
    // A running PK lays the seats out in PK mode (pkLayout), and an open multi-mic in the six seats' mode
    // (LIVE_V6), as SeatModeChangeHandler decides, while the live's seat mode has not followed them.
    val pkContext by viewModels.prileTecViewModel.pkContextFlow.collectAsStateWithLifecycle()
    val seatData by seatViewModel.roomStateFlow.collectAsStateWithLifecycle()
    val multiMicOn by viewModels.liveMultiMicViewModel.micPermissionFlow.collectAsStateWithLifecycle()
    // The stored layout is replaced in two cases. If a PK is active and the stored mode is not
    // already PK_V2, a PK layout is built and rebuilt when seatData or pkContext changes. If no PK
    // is active, the stored mode is FULL_SCREEN and multi-mic is on, a PARTY_V5_A5 layout is built
    // from the current seats, keyed only on seatData. In every other case the stored layout is
    // used. For example, with PK inactive, FULL_SCREEN and multi-mic on, the built layout's mode
    // decides the seat branch below.
    val layoutInfo = if (pkContext.isActive && seatLayout.layoutMode != LayoutInfo.LayoutMode.PK_V2)
        remember(seatData, pkContext) { pkLayout(seatViewModel.requireAVRoom(), seatData, pkContext) }
    else if (seatLayout.layoutMode == LayoutInfo.LayoutMode.FULL_SCREEN && multiMicOn)
        remember(seatData) { LayoutBuilder.buildLayout(seatViewModel.requireAVRoom(), null, SeatMode.PARTY_V5_A5, seatData.seats, seatData.scoreOpenState) }
    else seatLayout
    val roomInfo by roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()
    val connectState = roomViewModel.connectState.collectAsStateWithLifecycle().value
    // the own stream's quality tips (a low network, a low device config) for the one who pushes it
    val selfAudioInfo by roomViewModel.guestFlow.collectAsStateWithLifecycle()

    // Read once and remembered with no key, so the value stays fixed while this composable remains
    // in composition.
    val screenHeight = remember { DeviceUtil.getScreenHeight() }
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // A state object, not a plain value: it both disables dragging and shows the top shade while
    // the chat input is visible.
    val keyboardUp = chatViewModel.inputVisible
    val navigationBarBottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)

    // the seats' speaking state by stream id
    val activeEffects by viewModels.avViewModel.updateEventFlow.collectAsStateWithLifecycle(initialValue = emptyMap())
    val rewardTaskEndTime by activityViewModel.taskEndTime.collectAsStateWithLifecycle()
    // Remembered once, like screenHeight; it is used to push the test-version message list one
    // screen width away.
    val screenW = remember { DeviceUtil.getScreenWidth() }
    // Starts at 0 and is handed to LiveRoomContent as a state holder, so that content can change
    // it.
    val topHeightPx = remember { mutableIntStateOf(0) }

    // The second argument switches dragging off while the chat input is visible. Every new offset
    // the drag settles on is passed to saveTestVersionRoomOffset.
    val movableState = rememberLiveScreenDraggableState(
        AppInfoData.isTestVersion,
        !keyboardUp.value,
    ) { roomViewModel.saveTestVersionRoomOffset(it) }

    val giftCombo by viewModels.giftPanelViewModel.comboStateFlow.collectAsStateWithLifecycle()
    val giftPanelState by viewModels.giftPanelViewModel.panelStateFlow.collectAsStateWithLifecycle()
    // where the bottom bar's game, live mic and PK buttons are drawn (their guide points at them)
    val gameBtnRect = remember { mutableStateOf(Rect.Zero) }
    val anchorLiveMicBtnRect = remember { mutableStateOf(Rect.Zero) }
    val audienceLiveMicBtnRect = remember { mutableStateOf(Rect.Zero) }
    val anchorLivPkBtnRect = remember { mutableStateOf(Rect.Zero) }
    val toolbarState = rememberTextToolbarManager(viewModels)
    // Only the LIVE_V6 and PK_V2 seat areas report their height here. Until one of them is
    // measured it stays 0, and in other modes it keeps the last reported value.
    var gvgContentPx by remember { mutableIntStateOf(0) }
    // FULL_SCREEN uses a fixed 318dp. Every other mode follows the measured seat-area height, so
    // for example a seat area 900px tall at density 3 gives a 300dp list.
    val chatMessageListHeightDp: Dp = if (layoutInfo.layoutMode == LayoutInfo.LayoutMode.FULL_SCREEN) {
        318.dp
    } else {
        gvgContentPx.pxToDp()
    }

    // This is a second collection of the same PK flow. The State object is passed whole to
    // LiveRoomContent, while its value (pkInfo) goes to PrileTecLayout.
    val pkState = viewModels.prileTecViewModel.pkContextFlow.collectAsStateWithLifecycle()
    val pkInfo by pkState
    val roomEffectViewModel = viewModels.roomEffectViewModel
    // The user whose car drives in now; an empty binding stands in until the first car arrives.
    val carUser by roomEffectViewModel.carUserFlow.collectAsStateWithLifecycle(
        initialValue = AudioUserInfoBinding()
    )
    val carEffectOn by roomEffectViewModel.effectEnabledFlow.collectAsStateWithLifecycle()

    // This scope is bound to this composable, so work LiveRoomContent launches in it is cancelled
    // when the layout leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // reverseDirection is true in left-to-right layouts and false in RTL, so the sign of the
    // horizontal drag delta flips with the layout direction.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .withPerfTag("FullScreenLayout")
            .anchoredDraggable(
                state = movableState.draggableState,
                reverseDirection = LocalLayoutDirection.current != LayoutDirection.Rtl,
                orientation = Orientation.Horizontal,
            )
    ) {
        // The seat area depends on the layout mode. LIVE_V6 hides it while the owner is
        // re-opening, and PK_V2 also needs the owner seat. Every other mode draws
        // FullScreenSeatWidget unconditionally, including during a re-open.
        when (layoutInfo.layoutMode) {
            LayoutInfo.LayoutMode.LIVE_V6 -> {
                if (!isOwnerReOpening) {
                    SeatContent(
                        modifier = Modifier.onSizeChanged {
                            gvgContentPx = it.height
                        },
                        showVideo = isHaveOwnerSeat,
                        disabled = false,
                        voiceEnergy = activeEffects,
                        uiModel = uiModel,
                        layoutInfo = layoutInfo,
                        viewModels = viewModels
                    )
                }
            }

            LayoutInfo.LayoutMode.PK_V2 -> {
                if (!isOwnerReOpening && isHaveOwnerSeat) {
                    PrileTecLayout(
                        modifier = Modifier.onSizeChanged {
                            gvgContentPx = it.height
                        },
                        layoutModifier = movableState.let {
                            // Applies movableState to the PK layout's inner modifier, so that
                            // content follows the shared drag.
                            Modifier.applyStateOffset(
                                it
                            )
                        },
                        roomConnectState = connectState,
                        layoutInfo = layoutInfo,
                        viewModel = viewModels,
                        pkInfo = pkInfo
                    )
                }
            }

            else -> {
                FullScreenSeatWidget(
                    isHaveOwnerSeat, uiModel, layoutInfo, roomViewModel
                )
            }
        }

        // At most one branch of this chain is drawn. Re-opening wins over the live content, and
        // the live content also needs the owner seat and RoomRewardChecker.check(roomInfo) to be
        // false; when the check is true, LiveEndedScreen is drawn further down instead.
        if (isOwnerReOpening) {
            PrepareLiveScreen(viewModels) {
                leaveRoom?.invoke()
            }
        } else if (isHaveOwnerSeat && !RoomRewardChecker.check(roomInfo)) {
            // These flows are collected only while this branch is composed, so they stop when the
            // room ends or the owner seat goes away.
            // the room's banners (the recommended banners the room switch publishes)
            val bannerList = roomViewModel.participantsFlow.collectAsStateWithLifecycle().value.filterIsInstance<RecBannerItemBinding>()
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .withPerfTag("LiveRoomContent")
            ) {
                LiveRoomContent(
                    chatMessageListHeightDp = chatMessageListHeightDp,
                    movableState = movableState,
                    keyboardUp = keyboardUp,
                    roomInfo = roomInfo,
                    userViewModel = userViewModel,
                    viewModels = viewModels,
                    ixmeTroEffectDialogState = ixmeTroEffectDialogState,
                    screenHeight = screenHeight,
                    toolbarState = toolbarState,
                    pkInfo = pkState,
                    coroutineScope = coroutineScope,
                    effectViewVM = effectViewVM,
                    roomEffectViewModel = roomEffectViewModel,
                    roomViewModel = roomViewModel,
                    topHeightPx = topHeightPx,
                    giftCombo = giftCombo,
                    giftPanelState = giftPanelState,
                    activityViewModel = activityViewModel,
                    rewardTaskEndTime = rewardTaskEndTime ?: 0L,
                    bannerList = bannerList,
                    gameBtnRect = gameBtnRect,
                    anchorLiveMicBtnRect = anchorLiveMicBtnRect,
                    audienceLiveMicBtnRect = audienceLiveMicBtnRect,
                    anchorLivPkBtnRect = anchorLivPkBtnRect,
                    carUser = carUser,
                    carEffectOn = carEffectOn
                )
            }
        }

        // Drawn after the seat area and the live content, so the shade lies above them at the top
        // edge.
        if (keyboardUp.value) {
            showGradientShade(Modifier.align(Alignment.TopCenter))
        }

        // Everything below is drawn only when the owner seat exists, and it sits above all the
        // content drawn earlier.
        if (isHaveOwnerSeat) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The badge appears only while connecting or after a failed connection; any other
                // connect state hides it.
                if (connectState == ConnectState.CONNECTING || connectState == ConnectState.ConnectFail) {
                    ConnectStateBadge(
                        Modifier
                            .padding(top = 80.dp)
                            .align(Alignment.TopCenter),
                        connectState
                    )
                }

                // Only the host sees the stream quality labels, 120dp below the status bar.
                if (roomViewModel.isHost()) {
                    Column(
                        modifier = Modifier
                            .statusBarsPadding()
                            .align(Alignment.TopStart)
                            .padding(start = 16.dp, top = 120.dp)
                    ) {
                        if (selfAudioInfo.isNetWorkLow) {
                            StatusLabel(Modifier, true)
                        }
                        // The 8dp gap is always laid out, even when neither label is shown.
                        Spacer(modifier = Modifier.height(8.dp))
                        if (selfAudioInfo.isConfigLow) {
                            LabelText(Modifier, true)
                        }
                    }
                }

                // Shown when the checker matches the room profile, which is also the case that
                // kept LiveRoomContent out above; it is never shown during a re-open.
                if (RoomRewardChecker.check(roomInfo) && !isOwnerReOpening) {
                    LiveEndedScreen(userViewModel, roomViewModel)
                }

                // In test builds the message list gets the drag offset from movableState and is
                // placed one screen width further along the layout direction, so it starts outside
                // the visible screen.
                if (AppInfoData.isTestVersion) {
                    RoomMessageList(
                        modifier = Modifier
                            .applyStateOffset(movableState)
                            .offset(x = screenW.pxToDp()),
                        viewModels = viewModels,
                        toolbarManager = toolbarState
                    )
                }
            }
        }
    }
}
