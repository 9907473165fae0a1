package com.obronix.av.room.presentation.screen.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.gift.GiftPanelState
import app.gift.RoomSeatState
import app.priletec.state.PrileTecContext
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.GiftPathCollectAction
import com.obronix.av.room.presentation.screen.GiftPathLaunchAction
import com.obronix.av.room.presentation.screen.car.CarEffectScreen
import com.obronix.av.room.presentation.screen.car.RoomEntranceScreen
import com.obronix.av.room.presentation.screen.gift.GiftEffectScreen
import com.obronix.av.room.presentation.screen.gift.GiftPathAnimScreen
import com.obronix.av.room.presentation.screen.gift.GiftStreamerScreen
import com.obronix.av.room.presentation.screen.gift.LuckyGiftGoldenRain
import com.obronix.av.room.presentation.screen.gift.reward.RewardStreamerScreen
import com.obronix.av.room.presentation.screen.liverecord.ViewerEntry
import com.obronix.av.room.presentation.screen.widget.BottomActionBar
import com.obronix.av.room.presentation.screen.widget.ButtonGuide
import com.obronix.av.room.presentation.screen.widget.RoomBanner
import com.obronix.av.room.presentation.screen.widget.RoomHeatBadge
import com.obronix.av.room.presentation.screen.widget.CollapsedRoomBar
import com.obronix.av.room.presentation.screen.widget.FreeGiftBanner
import com.obronix.av.room.presentation.screen.widget.LiveRoomTopBar
import com.obronix.av.room.presentation.screen.widget.LuckCountLogo
import com.obronix.av.room.presentation.screen.widget.RewardTaskEntry
import com.obronix.av.room.presentation.screen.widget.RoomMenuButton
import com.obronix.av.room.presentation.screen.widget.RoomMessageList
import com.obronix.av.room.presentation.screen.widget.UserInputField
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager
import com.obronix.av.room.presentation.screen.world.WorldBannerScreen
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.gift.widget.GiftCombo
import com.obronix.gift.widget.path.PathParam
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RecBannerItemBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.AnchorsStateHolder
import com.synomex.base.ext.DragAnchors
import com.synomex.base.ext.applyStateOffset
import com.synomex.base.perf.withPerfTag
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.popup.PopupHost
import com.obronix.av.room.presentation.dialog.RoomDialogHost
import kotlinx.coroutines.CoroutineScope

/**
 * The content of the room's full-screen ConstraintLayout (renderFullScreenLayout), as its decompiled
 * form FullScreenLayoutConstraintLayout1 composes it: a spacer as tall as the seats, the top shade, the
 * top bar and the entries under it (the free gift's chip, the host's luck count, the menu, the host's
 * live record), the chat list between the seats and the bottom bar, the task entry and the banners at
 * the end over the bar (or the gift combo while it runs), the bottom shade and the bottom bar, the gift
 * and car effects, the world banners, the chat's text toolbar and the input field. While the room is
 * dragged aside (movableState not visible) only the collapsed bar shows.
 * The body is the ConstraintLayout's own content (inlined there in the decompiled form): it does not
 * restart alone, so a state it reads recomposes the whole content and the layout's references stay
 * one set.
 */
@Composable
@NonRestartableComposable
internal fun ConstraintLayoutScope.LiveRoomContent(
    chatMessageListHeightDp: Dp,
    movableState: AnchorsStateHolder<DragAnchors>,
    keyboardUp: MutableState<Boolean>,
    roomInfo: RoomProfileBinding,
    userViewModel: UserViewModel,
    viewModels: CylaRaViewModels,
    ixmeTroEffectDialogState: Boolean,
    screenHeight: Int,
    toolbarState: TextToolbarManager,
    pkInfo: State<PrileTecContext>,
    coroutineScope: CoroutineScope,
    effectViewVM: RoomEffectViewModel,
    roomEffectViewModel: RoomEffectViewModel,
    roomViewModel: RoomViewModel,
    topHeightPx: MutableIntState,
    giftCombo: GiftPanelState,
    giftPanelState: RoomSeatState,
    activityViewModel: GrowthViewModel,
    rewardTaskEndTime: Long,
    bannerList: List<RecBannerItemBinding>,
    gameBtnRect: MutableState<Rect>,
    anchorLiveMicBtnRect: MutableState<Rect>,
    audienceLiveMicBtnRect: MutableState<Rect>,
    anchorLivPkBtnRect: MutableState<Rect>,
    carUser: AudioUserInfoBinding,
    carEffectOn: Boolean,
) {
    val (startTop, endTop, centerRight, centerLeft, helperBottom, chatList) = createRefs()
    val (layoutControl, perspectivePage, bottomBar, centerButtons, timerWrapper, underRoom) = createRefs()
    val visible = movableState.visible
    // The gift combo shows over the bar while it runs and the gift panel is closed; the banner column
    // takes its place otherwise.
    val comboRunning = giftCombo is GiftPanelState.Show && giftPanelState is RoomSeatState.Hide
    // The room's free gift (its chip shows while it is on) and the host's luck count.
    val freeGift by viewModels.growthViewModel.roomFreeGift.collectAsStateWithLifecycle()
    val luckCount by roomViewModel.roomExtraFlow.collectAsStateWithLifecycle()

    // As tall as the seats: the chat list starts under it.
    Spacer(
        Modifier
            .constrainAs(startTop, remember(centerLeft) { OffsetConstraints(centerLeft) })
            .height(chatMessageListHeightDp)
    )

    // the top shade (the full-screen layout's, as while the keyboard is up)
    showGradientShade(Modifier.applyStateOffset(movableState).constrainAs(centerButtons, remember { CenterVerticalConstraints }))

    // The top bar and the entries under it show while the input is closed, in a room with a host.
    if (!keyboardUp.value && roomInfo.hostUid > 0L) {
        LiveRoomTopBar(
            Modifier
                .applyStateOffset(movableState)
                .fillMaxWidth()
                .statusBarsPadding()
                .constrainAs(endTop, remember { AlignEndConstraints }),
            roomInfo,
            roomViewModel.isHost(),
            viewModels
        )
        Row(
            Modifier
                .applyStateOffset(movableState)
                .fillMaxWidth()
                .constrainAs(centerLeft, remember(endTop) { ConstrainBottomBar(endTop) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(12.dp))
            RoomHeatBadge(Modifier, viewModels)
            if (freeGift?.enableFreeGift == true) {
                Spacer(Modifier.width(8.dp))
                FreeGiftBanner(viewModels)
            }
            if (luckCount.isShowLuckCount) {
                Spacer(Modifier.width(8.dp))
                LuckCountLogo(Modifier, luckCount.count, remember(roomViewModel) { OpenRankingPageAction(roomViewModel) })
            }
            Spacer(Modifier.weight(1f))
            RoomMenuButton(Modifier, remember(roomViewModel) { EnableFlagAction(roomViewModel) })
            Spacer(Modifier.width(8.dp))
            // The host's live record.
            if (roomViewModel.isHost()) {
                ViewerEntry(Modifier, viewModels)
                Spacer(Modifier.width(12.dp))
            }
        }
    }

    // The chat list, hidden while the beauty panel shows: at most 28 % of the screen's height. Its
    // height is kept for the gift streamer's offset.
    if (!ixmeTroEffectDialogState) {
        val maxHeight = with(LocalDensity.current) { (screenHeight * 0.28).toInt().toDp() }
        RoomMessageList(
            Modifier
                .onSizeChanged(remember { HeightStateUpdater(topHeightPx) })
                .applyStateOffset(movableState)
                .navigationBarsPadding()
                .constrainAs(helperBottom, remember(keyboardUp, startTop, chatList) { ConstrainContentLayout(keyboardUp, startTop, chatList) })
                .heightIn(max = maxHeight),
            viewModels,
            toolbarState,
            1
        )
    }

    if (!comboRunning) {
        Column(
            Modifier.constrainAs(layoutControl, remember(chatList) { ConstrainBottomLayout(chatList) }),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            // The viewer's watch task until it ends (the host has none).
            if (rewardTaskEndTime > System.currentTimeMillis() && !roomViewModel.isHost()) {
                RewardTaskEntry(
                    rewardTaskEndTime,
                    remember(activityViewModel) { ShowGrowthPanelAction(activityViewModel) },
                    remember(activityViewModel) { ResetGrowthStateAction(activityViewModel) }
                )
            }
            RoomBanner(Modifier.applyStateOffset(movableState).size(56.dp), bannerList)
        }
    }

    Box(
        Modifier
            .fillMaxWidth()
            .height(210.dp)
            .background(Brush.verticalGradient(listOf(Color(0x00000000), Color(0x80000000))))
            .applyStateOffset(movableState)
            .constrainAs(bottomBar, remember { CenterBannerConstraints })
    )

    BottomActionBar(
        Modifier
            .applyStateOffset(movableState)
            .withPerfTag("LiveRoomBottomActionBar")
            .constrainAs(chatList, remember { BannerConstraints })
            .navigationBarsPadding(),
        viewModels,
        remember { RectStateAssigner(gameBtnRect) },
        remember { RectStateSetter(anchorLiveMicBtnRect) },
        remember { RectStateUpdater(audienceLiveMicBtnRect) },
        remember { RectStateWriter(anchorLivPkBtnRect) }
    )
    ButtonGuide(viewModels, movableState, gameBtnRect.value, anchorLiveMicBtnRect.value, audienceLiveMicBtnRect.value, anchorLivPkBtnRect.value)

    if (visible) {
        Box(Modifier.applyStateOffset(movableState).withPerfTag("GiftEffectScreen")) {
            GiftEffectScreen(viewModels.giftViewModel)
        }
    }

    if (visible) {
        RewardStreamerScreen(Modifier.applyStateOffset(movableState).withPerfTag("RewardStreamerScreen"), pkInfo.value.isActive)
    }

    if (visible) {
        // A streamer side that shows hands on its gift's path to the receivers' seats, and
        // GiftPathAnimScreen plays each path once.
        val giftPaths = remember { mutableStateListOf<PathParam>() }
        val addGiftPath = remember(coroutineScope) { GiftPathLaunchAction(coroutineScope, giftPaths) }
        // In a PK the chat list's offset grows by the 28 dp the PK bar takes.
        val messageOffset = if (pkInfo.value.isActive) ResourceUtils2.dpToPx(28) + topHeightPx.intValue else topHeightPx.intValue
        GiftStreamerScreen(
            Modifier
                .withPerfTag("GiftStreamerScreen")
                .constrainAs(timerWrapper, remember(pkInfo, startTop, helperBottom) { ConditionalStartConstraints(startTop, helperBottom, pkInfo) })
                .applyStateOffset(movableState),
            viewModels,
            // the gift panel's height: the panel is a dialog over the room, which takes none of it
            0,
            messageOffset,
            onSelect = { if (it != PathParam.EMPTY) addGiftPath(it) },
            onChange = { if (it != PathParam.EMPTY) addGiftPath(it) }
        )
        GiftPathAnimScreen(giftPaths, remember(coroutineScope) { GiftPathCollectAction(coroutineScope, giftPaths) })
    }

    // Only while the room is dragged aside: the bar that brings it back.
    if (!visible) {
        CollapsedRoomBar(Modifier, remember(coroutineScope, movableState) { LaunchDragAnchorsAction(coroutineScope, movableState) }, viewModels)
    }

    if (visible) {
        CarEffectScreen(
            updateCarEffectLayoutStateFunc = remember(effectViewVM) { ShowEffectAction(effectViewVM) },
            onFinished = remember(effectViewVM) { HideEffectAction(effectViewVM) },
            carAudioUserInfo = carUser,
            visible = carEffectOn,
        )
    }

    if (visible) {
        RoomEntranceScreen(
            Modifier
                .applyStateOffset(movableState)
                .constrainAs(underRoom, remember(helperBottom) { RoomEntranceConstraints(helperBottom) }),
            viewModels.roomEffectViewModel
        )
    }

    if (visible) {
        WorldBannerScreen(Modifier.applyStateOffset(movableState), viewModels.worldViewModel)
    }

    if (visible) {
        LuckyGiftGoldenRain(Modifier.applyStateOffset(movableState), viewModels.giftViewModel)
    }

    // The chat's text toolbar (copy, mention) over a pressed message.
    PopupHost(toolbarState.state, remember(toolbarState) { ToolbarActionHandler(toolbarState) })
    // The room's charm ranking, which the top bar's viewer avatars open.
    RoomDialogHost.Content(viewModels) { viewModels.roomViewModel.showRoomCharmRankDialog(false) }

    if (giftCombo is GiftPanelState.Show && giftPanelState is RoomSeatState.Hide) {
        GiftCombo(
            Modifier
                .applyStateOffset(movableState)
                .constrainAs(layoutControl, remember(chatList) { OffsetEndConstraints(chatList) }),
            70f,
            false,
            true,
            false,
            giftCombo,
            viewModels.giftPanelViewModel
        )
    }

    UserInputField(
        Modifier
            .fillMaxSize()
            .constrainAs(perspectivePage, remember { FillParentConstraints }),
        viewModels,
        1,
        remember(viewModels) { MentionSendAction(viewModels) }
    )
}
