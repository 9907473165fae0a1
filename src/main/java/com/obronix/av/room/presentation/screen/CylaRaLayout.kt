/*
 * Builds the live room screen as one composable. It takes the room, seat, audio, gift, growth and
 * effect view models out of CylaRaViewModels and collects their flows as lifecycle-aware state.
 * The values go to SeatLayout and LiveRoomContent inside a full-screen ConstraintLayout.
 * SeatLayout reports its measured height into seatsHeightPx, and that height, converted to dp,
 * tells LiveRoomContent where to start, so a change in seat size reaches the content below it. A
 * music button sits over the content while a track is selected, and WorldBannerScreen is the Box's
 * last child, so it draws above the rest.
 */
package com.obronix.av.room.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrimex.utils.DeviceUtil
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.msg.MsgUserList
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.layout.LiveRoomContent
import com.obronix.av.room.presentation.screen.seat.SeatLayout
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.rememberTextToolbarManager
import com.obronix.av.room.presentation.screen.widget.rememberLiveScreenDraggableState
import com.obronix.av.room.presentation.screen.world.WorldBannerScreen
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.room.RecBannerItemBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.pxToDp
import com.synomex.base.perf.withPerfTag
import com.synomex.protobuf.PbRoomMicManager

@Composable
fun CylaRaLayout(viewModels: CylaRaViewModels) {
    val roomViewModel = viewModels.activity.roomViewModel
    val userViewModel = viewModels.userViewModel
    val seatViewModel = viewModels.seatViewModel
    val avViewModel = viewModels.avViewModel
    val packetViewModel = viewModels.packetViewModel
    val growthViewModel = viewModels.growthViewModel
    viewModels.prepareLiveViewModel
    val roomEffectViewModel = viewModels.roomEffectViewModel
    
    val roomInfo = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()
    // Defaults hold until the flows emit: an empty MsgUserList, a mic count of 1 and an empty
    // volume map.
    val userList = userViewModel.userList.collectAsStateWithLifecycle(MsgUserList()).value
    val maxMicCount = roomViewModel.onMicCountState.collectAsStateWithLifecycle(1).value
    val volumeMap = avViewModel.updateEventFlow.collectAsStateWithLifecycle(emptyMap())
    val rtcConnectionState = roomViewModel.connectState.collectAsStateWithLifecycle().value
    val layoutInfo = seatViewModel.layoutInfoFlow.collectAsStateWithLifecycle()
    val memberList = roomViewModel.participantsFlow.collectAsStateWithLifecycle().value
    val redPacketList = packetViewModel.redPacketList.collectAsStateWithLifecycle().value.listList
    val effectUser = roomEffectViewModel.carUserFlow.collectAsStateWithLifecycle(AudioUserInfoBinding())
    val effectState = roomEffectViewModel.effectEnabledFlow.collectAsStateWithLifecycle()
    // Until something writes this state, it reads 0. It goes to LiveRoomContent as a
    // MutableIntState rather than as a value, so code there can store a height that survives
    // recomposition and is seen by every reader of the same state object.
    val screenHeight = remember { mutableIntStateOf(0) }
    val userInfo = roomViewModel.audioUserInfoFlow.collectAsStateWithLifecycle().value
    val activity = viewModels.activity
    val panelExpanded = activity.roomViewModel.messagePanelFlow.collectAsStateWithLifecycle(false)
    val coroutineScope = rememberCoroutineScope()
    val toolbarState = rememberTextToolbarManager(viewModels)
    val growthInfo = growthViewModel.liveTaskFlow.collectAsStateWithLifecycle()

    LaunchedEffect(layoutInfo.value) {
    }
    // A free seat is taken, the user's own seat is left, another user's seat opens the user's card.
    val onSeatClick: (LayoutInfo.Block) -> Unit = remember(viewModels) {
        { block ->
            val user = block.seatUser?.seatUserInfo?.userInfo
            // Branch order matters here. A null user or uid 0 is tested before the own-uid check,
            // so an empty seat always leads to seatDown, even if AccountManager.getUid() also
            // returned 0.
            when {
                user == null || user.uid == 0L -> seatViewModel.seatDown(block.seat, PbRoomMicManager.SeatOnFrom.kSeatOnFrom_Default)
                user.uid == AccountManager.getUid() -> seatViewModel.standUp()
                else -> userViewModel.showUserInfo(user)
            }
        }
    }
    // The room's content as the full-screen layout computes it: the chat list starts under the
    // seats' measured height.
    val keyboardUp = viewModels.chatViewModel.inputVisible
    val movableState = rememberLiveScreenDraggableState(AppInfoData.isTestVersion, !keyboardUp.value) { }
    val ixmeTroEffectDialogState = viewModels.prepareLiveViewModel.senseEffectDialog.collectAsStateWithLifecycle().value
    val pkInfo = viewModels.prileTecViewModel.pkContextFlow.collectAsStateWithLifecycle()
    val giftCombo by viewModels.giftPanelViewModel.comboStateFlow.collectAsStateWithLifecycle()
    val giftPanelState by viewModels.giftPanelViewModel.panelStateFlow.collectAsStateWithLifecycle()
    // The growth view model's task end time can be null, and it becomes 0L so that LiveRoomContent
    // always gets a Long.
    val rewardTaskEndTime = growthViewModel.taskEndTime.collectAsStateWithLifecycle().value ?: 0L
    // Each of these four remembered Rect states starts at Rect.Zero. They are passed to
    // LiveRoomContent as MutableState objects, so code there can write a rectangle that persists
    // across recompositions. Until that happens, each one reads Rect.Zero.
    val gameBtnRect = remember { mutableStateOf(Rect.Zero) }
    val anchorLiveMicBtnRect = remember { mutableStateOf(Rect.Zero) }
    val audienceLiveMicBtnRect = remember { mutableStateOf(Rect.Zero) }
    val anchorLivPkBtnRect = remember { mutableStateOf(Rect.Zero) }
    // This is 0 on the first composition, so LiveRoomContent first gets a 0 dp offset. After
    // SeatLayout is measured, its onSizeChanged writes the real pixel height, and the next
    // recomposition passes the converted value.
    var seatsHeightPx by remember { mutableIntStateOf(0) }

    // Keyed on viewModels, so the back handler keeps one CylaRaActions instance until
    // viewModels changes.
    val onBack = remember(viewModels) { { viewModels.roomViewModel.handleBackPressed() } }
    // While this composable is in the composition, BackHandler takes system back presses, so the
    // default back behavior does not run and the result depends on handleBackPressed.
    BackHandler(onBack = onBack)
    
    Box(
        modifier = Modifier
            .fillMaxSize()
            .withPerfTag("CylaRaLayout"),
        contentAlignment = Alignment.Center
    ) {
        val context = LocalContext.current
        // musicPlayer() casts RoomManager's player to MusicPlayerImpl, which throws
        // ClassCastException if RoomManager holds another type.
        val playingMusic = RoomManager.musicPlayer().playingMusicFlow
            .collectAsStateWithLifecycle().value
        val selectedMusic = RoomManager.musicPlayer().currentMusicFlow
            .collectAsStateWithLifecycle().value
        val musicPlaying = activity.roomViewModel.musicControllerDialogFlow.collectAsStateWithLifecycle().value
        val density = LocalDensity.current
        val bottomInset = WindowInsets.systemBars.getBottom(density)
        val screenState = viewModels.roomViewModel.roomStateFlow
        // remember has no key, so the first device height read is kept across recompositions, and
        // later changes are not picked up while this Box stays composed.
        val deviceScreenHeight = remember { DeviceUtil.getScreenHeight() }

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // onSizeChanged runs after layout and again whenever SeatLayout's measured size
            // changes, storing the height in px. The host uid is passed as its decimal string.
            SeatLayout(roomInfo.value, layoutInfo.value, AvRoomStreamService, volumeMap, roomInfo.value.hostUid.toString(),
                Modifier.wrapContentHeight(Alignment.Top).onSizeChanged { seatsHeightPx = it.height }, onSeatClick)
            // Only the members that are RecBannerItemBinding instances are passed on, and every
            // other element is dropped. If none match, the list is empty.
            LiveRoomContent(
                seatsHeightPx.pxToDp(), movableState, keyboardUp, roomInfo.value, userViewModel, viewModels,
                ixmeTroEffectDialogState, deviceScreenHeight, toolbarState, pkInfo, coroutineScope, roomEffectViewModel,
                roomEffectViewModel, roomViewModel, screenHeight, giftCombo, giftPanelState, growthViewModel, rewardTaskEndTime,
                memberList.filterIsInstance<RecBannerItemBinding>(), gameBtnRect, anchorLiveMicBtnRect, audienceLiveMicBtnRect,
                anchorLivPkBtnRect, effectUser.value, effectState.value
            )
        }

        // The room's music float while a track is selected: its click, MediaMusicStopLambda, opens the controller.
        selectedMusic?.let { Box(Modifier.align(Alignment.BottomStart).navigationBarsPadding().padding(start = 12.dp, bottom = 56.dp)) { BarButton(it.mediaTitle ?: "") { MediaMusicStopLambda(it, viewModels)() } } }

        WorldBannerScreen(worldViewModel = viewModels.worldViewModel)
    }
}
