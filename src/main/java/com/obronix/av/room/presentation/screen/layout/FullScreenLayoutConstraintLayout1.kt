/*
 * Builds the full-screen overlay of a live audio room as the content of a ConstraintLayout: a seat
 * spacer, two gradients, the top bar and its action row, host status, the message list, banners or
 * a gift combo, the bottom action bar, effect screens, popups, dialogs and the input field. invoke
 * reads the State values passed to the constructor during composition, so a change to any of them
 * recomposes this content. Constraint lambdas and click callbacks are cached in the composer's
 * remembered slots and rebuilt only when the references or view models they capture change. Most
 * overlays carry draggableState's drag offset and appear only while it is visible; a collapsed bar
 * takes their place when it is hidden. Button rectangles reported by the bottom bar reach
 * ButtonGuide through shared MutableStates, and the last step records a side effect built from
 * scope, start, end and channel.
 */
package com.obronix.av.room.presentation.screen.layout

import android.util.DisplayMetrics
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.obronix.av.room.model.LuckCountEnterState
import com.obronix.av.room.presentation.screen.RoomDialogHostKt
import com.obronix.av.room.presentation.screen.car.CarEffectScreenKt
import com.obronix.av.room.presentation.screen.car.RoomEntranceScreenKt
import com.obronix.av.room.presentation.screen.gift.GiftEffectScreenKt
import com.obronix.av.room.presentation.screen.gift.GiftStreamerScreenKt
import com.obronix.av.room.presentation.screen.gift.LuckyGiftGoldenRainKt
import com.obronix.av.room.presentation.screen.gift.reward.RewardStreamerScreenKt
import com.obronix.av.room.presentation.screen.liverecord.LiveRecordEntry
import com.obronix.av.room.presentation.screen.widget.BottomActionBarKt
import com.obronix.av.room.presentation.screen.widget.ButtonGuideKt
import com.obronix.av.room.presentation.screen.widget.CollapsedRoomBarKt
import com.obronix.av.room.presentation.screen.widget.FreeGiftEntryKt
import com.obronix.av.room.presentation.screen.widget.HostStatusKt
import com.obronix.av.room.presentation.screen.widget.LiveRoomTopBarKt
import com.obronix.av.room.presentation.screen.widget.LuckCountKt
import com.obronix.av.room.presentation.screen.widget.RewardTaskKt
import com.obronix.av.room.presentation.screen.widget.RoomBannerKt
import com.obronix.av.room.presentation.screen.widget.RoomMenuButtonKt
import com.obronix.av.room.presentation.screen.widget.RoomMessageListKt
import com.obronix.av.room.presentation.screen.widget.TopActionEntryKt
import com.obronix.av.room.presentation.screen.widget.UserInputFieldKt
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager
import com.obronix.av.room.presentation.screen.world.WorldBannerScreenKt
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.gift.widget.GiftComboKt
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.AnchorsState
import com.synomex.base.ext.OffsetModifierKt
import com.synomex.base.perf.PerfCompositionLocals
import com.synomex.base.utils.AppContext2
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.popup.PopupComposablesKt
import com.synomex.base.widget.compose.popup.PopupState
import giftstate.GiftComboState
import app.gift.GiftPanelState
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import app.priletec.state.LivePKUIState
import unnamed.TextUtils2
import app.viewmodels.RoomViewModels

/**
 * Lambda body of a full-screen ConstraintLayout (inlined from FullScreenLayout).
 */
class `FullScreenLayoutKt$FullScreenLayout$lambda$73$$inlined$ConstraintLayout$1`(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<*>,
    val start: MutableState<*>,
    val end: MutableState<*>,
    val seatLayoutHeightDp: Float,
    val draggableState: AnchorsState,
    val chatInputState: MutableState<Boolean>,
    val roomInfo: State<RoomProfileBinding>,
    val userViewModel: UserViewModel,
    val viewModels: RoomViewModels,
    val ixmeTroEffectDialogState: Boolean,
    val screenHeightPx: Int,
    val toolbarManager: TextToolbarManager,
    val livePKUIState: State<LivePKUIState>,
    val coroutineScope: CoroutineScope,
    val roomEffectViewModel: RoomEffectViewModel,
    val effectViewModel: RoomEffectViewModel,
    val luckCountState: State<LuckCountEnterState>,
    val roomViewModel: RoomViewModel,
    val freeGiftInfo: State<QueryRoomFreeGiftRspBinding?>,
    val screenMsgHeight: MutableIntState,
    val giftCombo: State<GiftComboState>,
    val giftPanelState: State<GiftPanelState>,
    val growthViewModel: GrowthViewModel,
    val rewardTaskEndTime: State<Long>,
    val bannerList: State<List<*>>,
    val gameBtnRect: MutableState<Rect?>,
    val anchorLiveMicBtnRect: MutableState<Rect?>,
    val audienceLiveMicBtnRect: MutableState<Rect?>,
    val anchorLivPkBtnRect: MutableState<Rect?>,
    val userEntranceFlow: State<AudioUserInfoBinding?>,
    val carEffectOnState: State<Boolean?>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Emits every overlay in a fixed order. Compose matches remembered values by their position in
    // the composition, so the sequence of rememberedValue calls, including those inside the
    // conditional blocks, must stay stable between passes. Otherwise a cached lambda would be read
    // back from another slot and cast to the wrong type.
    @Suppress("UNCHECKED_CAST")
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the caller's change flags have their low two bits equal to 2 and the
        // composer reports it may skip. In that case the previous output is reused unchanged and
        // none of the State values below are read.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The tracker state is written on every pass that is not skipped, before any child is
            // emitted.
            contentTracker.value = Unit
            val ref = compositionSource
            // The source is moved from Unknown to Content only once. A value that is already set
            // is left as it is.
            if (ref.value == CompositionSource.Unknown) {
                ref.value = CompositionSource.Content
            }
            scope.d()
            composer.o(-642471747)
            // The references are all created on this same layout scope
            scope.c()
            // These twelve values are each attached to one composable below. startTop goes to the
            // seat spacer, endTop to the top bar, centerLeft to the action row, centerRight to
            // host status, helperBottom to the message list, layoutControl to the banner column
            // and to the gift combo, centerButtons to the top gradient, bottomBar to the bottom
            // gradient, chatList to the bottom action bar, timerWrapper to the gift streamer,
            // underRoom to the entrance screen and perspectivePage to the input field. Several of
            // them also appear as keys inside other constraint lambdas.
            val startTop = scope.b()
            val endTop = scope.b()
            val centerRight = scope.b()
            val centerLeft = scope.b()
            val helperBottom = scope.b()
            val chatList = scope.b()
            val layoutControl = scope.b()
            val perspectivePage = scope.b()
            val bottomBar = scope.b()
            val centerButtons = scope.b()
            val timerWrapper = scope.b()
            val underRoom = scope.b()
            // Nearly every modifier below is built from this empty Modifier, so each child starts
            // with no inherited size or offset.
            val companion: Modifier.Companion = Modifier

            composer.o(1226190233)
            // The seat constraint lambda captures centerLeft, so it is rebuilt only when that
            // reference changes. It is then attached together with startTop, not centerLeft.
            val centerLeftChanged = composer.changed(centerLeft)
            var seatConstraints = composer.rememberedValue()
            if (centerLeftChanged || seatConstraints === Composer.Empty) {
                seatConstraints = ComposeStateLambda(centerLeft)
                composer.updateRememberedValue(seatConstraints)
            }
            val startRef = seatConstraints as (ConstrainScope) -> Unit
            composer.l()
            // The seat spacer gets its height from seatLayoutHeightDp and has no content. Other
            // children can take the spacer's reference as an anchor.
            SpacerKt.a(composer, SizeKt.h(ConstraintLayoutScope.a(companion, startTop, startRef), seatLayoutHeightDp))

            val fullWidth = SizeKt.f(companion, 1.0f)
            // The same 210f value is reused for the bottom gradient below, so both gradient strips
            // share one height.
            val gradientHeight = 210f
            val topGradientSize = SizeKt.h(fullWidth, gradientHeight)
            val brushCompanion = Brush.Companion
            // The colour pair is handed to the brush in list order. The bottom gradient builds its
            // own pair with a zero colour first, so the two strips run in opposite directions.
            val colors = arrayOf(
                Color(ColorKt.b(855638016).toULong()),
                Color(ColorKt.b(0).toULong())
            )
            // Wrapping the background in draggableOffset makes the gradient follow the same drag
            // offset as the rest of the overlay.
            val topGradient = OffsetModifierKt.draggableOffset(
                BackgroundKt.a(topGradientSize, Brush.Companion.c(brushCompanion, listOf(*colors), 0.0f, 0.0f, 14), null, 6),
                draggableState
            )
            composer.o(1226216699)
            // This constraint object is a singleton that captures nothing, so it is stored once
            // with no key and never rebuilt.
            var topGradientConstraints = composer.rememberedValue()
            if (topGradientConstraints === Composer.Empty) {
                topGradientConstraints = TopGradientConstraints.INSTANCE
                composer.updateRememberedValue(topGradientConstraints)
            }
            composer.l()
            BoxKt.Box(
                ConstraintLayoutScope.a(topGradient, centerButtons, topGradientConstraints as (ConstrainScope) -> Unit),
                composer,
                0
            )

            composer.o(1226228057)
            // The top bar and its action row are shown only while the chat input is closed and the
            // room has a host uid above 0. With a hostUid of 0, or while typing, neither is
            // emitted.
            if (!chatInputState.value && roomInfo.value.hostUid > 0L) {
                val topBarModifier = WindowInsetsPadding_androidKt.c(
                    SizeKt.f(OffsetModifierKt.draggableOffset(companion, draggableState), 1.0f)
                )
                composer.o(1226235601)
                var topBarConstraints = composer.rememberedValue()
                if (topBarConstraints === Composer.Empty) {
                    topBarConstraints = TopBarConstraints.INSTANCE
                    composer.updateRememberedValue(topBarConstraints)
                }
                composer.l()
                LiveRoomTopBarKt.LiveRoomTopBar(
                    ConstraintLayoutScope.a(topBarModifier, endTop, topBarConstraints as (ConstrainScope) -> Unit),
                    roomInfo.value,
                    userViewModel.isHost(),
                    viewModels,
                    composer,
                    0
                )
                // The action row gets its own drag offset and width modifier, separate from the
                // top bar's modifier, which also adds window-inset padding.
                val actionRowBase = SizeKt.f(OffsetModifierKt.draggableOffset(companion, draggableState), 1.0f)
                composer.o(1226256181)
                // The action-row constraints capture endTop, the top bar's reference, so they are
                // rebuilt whenever that reference changes. The row itself is attached through
                // centerLeft.
                val endTopChanged = composer.changed(endTop)
                var actionRowConstraints = composer.rememberedValue()
                if (endTopChanged || actionRowConstraints === Composer.Empty) {
                    actionRowConstraints = ActionRowConstraints(endTop)
                    composer.updateRememberedValue(actionRowConstraints)
                }
                composer.l()
                val actionRowModifier = ConstraintLayoutScope.a(
                    actionRowBase,
                    centerLeft,
                    actionRowConstraints as (ConstrainScope) -> Unit
                )
                // The row measure policy lays children from the start edge, using the given
                // vertical alignment. Leftover width goes only to the weighted spacer further
                // down.
                val rowMeasurePolicy: RowMeasurePolicy =
                    RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.k, composer, 0)
                // The key hash, the current composition locals and the materialised modifier are
                // all gathered before the node is started, because they are applied to it right
                // after it is created or reused.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap: PersistentCompositionLocalMap = composer.d()
                val rowModifier = ComposedModifierKt.materializeModifier(composer, actionRowModifier)
                val rowConstructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                // Composing a layout node without an applier is an error, so invalidApplier stops
                // composition at this point.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // On the first pass a new layout node is created. On later passes the existing
                // node at this position is reused, and only the properties below are updated.
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                Updater.b(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.b(composer, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only when the node is new or the hash stored
                // for this slot differs from the current one.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    TextUtils2.emitComposable(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                Updater.b(composer, rowModifier, ComposeUiNode.SetModifier)
                val rowScope = RowScopeInstance
                // A 12f gap opens the row. The same value closes it after the host-only record
                // entry.
                val actionSpacing = 12f
                SpacerKt.a(composer, SizeKt.u(companion, actionSpacing))
                TopActionEntryKt.TopActionEntry(companion, viewModels, composer, 6)
                composer.o(73438570)
                // The free gift entry and the 8f gap before it appear only when free-gift info has
                // loaded and enableFreeGift is true. A null value hides both.
                val freeGift = freeGiftInfo.value
                if (freeGift != null && freeGift.enableFreeGift) {
                    SpacerKt.a(composer, SizeKt.u(companion, 8f))
                    FreeGiftEntryKt.FreeGiftEntry(viewModels, composer, 0)
                }
                composer.l()
                composer.o(73448964)
                // The luck count logo shows the Double count from the state. Its click callback is
                // cached per roomViewModel instance.
                if (luckCountState.value.isShowLuckCount) {
                    SpacerKt.a(composer, SizeKt.u(companion, 8f))
                    val luckCount: Double = luckCountState.value.count
                    composer.o(73458642)
                    // changedInstance compares the view model by identity. A new RoomViewModel
                    // object therefore yields a new OnLuckCountClick, even if it is equal to the
                    // old one.
                    val luckRoomViewModelChanged = composer.changedInstance(roomViewModel)
                    var onClickLuckCountLogo = composer.rememberedValue()
                    if (luckRoomViewModelChanged || onClickLuckCountLogo === Composer.Empty) {
                        onClickLuckCountLogo = OnLuckCountClick(roomViewModel)
                        composer.updateRememberedValue(onClickLuckCountLogo)
                    }
                    composer.l()
                    LuckCountKt.LuckCountLogo(companion, luckCount, onClickLuckCountLogo as Function0<Unit>, composer, 6)
                }
                composer.l()
                // The weighted spacer with fill set to true takes all the width left over. This
                // pushes the menu button and the record entry to the end of the row.
                SpacerKt.a(composer, rowScope.weight(companion, 1.0f, true))
                composer.o(73520542)
                // The menu callback has its own slot, separate from the luck count one, although
                // both are keyed on the same roomViewModel.
                val menuRoomViewModelChanged = composer.changedInstance(roomViewModel)
                var onMenuClick = composer.rememberedValue()
                if (menuRoomViewModelChanged || onMenuClick === Composer.Empty) {
                    onMenuClick = OnRoomActionClick(roomViewModel)
                    composer.updateRememberedValue(onMenuClick)
                }
                composer.l()
                RoomMenuButtonKt.RoomMenuButton(companion, onMenuClick as Function0<Unit>, composer, 6)
                SpacerKt.a(composer, SizeKt.u(companion, 8f))
                composer.o(73527295)
                // Only the host sees the live-record entry and the trailing 12f gap.
                if (userViewModel.isHost()) {
                    LiveRecordEntry.Content(null, viewModels, composer, 0)
                    SpacerKt.a(composer, SizeKt.u(companion, actionSpacing))
                }
                composer.l()
                // Closes the row node. It must be paired with the startReusableNode above, or the
                // following children would be added inside the row.
                composer.endNode()
            }
            composer.l()

            composer.o(1226373771)
            // `or` is used instead of `||` so that both changed calls run on every pass. A
            // short-circuit would skip one comparison and shift every later remembered slot.
            val hostInfoChanged = composer.changed(chatInputState) or composer.changed(endTop)
            var hostInfoConstraints = composer.rememberedValue()
            if (hostInfoChanged || hostInfoConstraints === Composer.Empty) {
                hostInfoConstraints = HostInfoConstraints(chatInputState, endTop)
                composer.updateRememberedValue(hostInfoConstraints)
            }
            composer.l()
            // Host status is always composed, even when hostUid is 0 and the top bar is hidden.
            HostStatusKt.HostStatus(
                ConstraintLayoutScope.a(companion, centerRight, hostInfoConstraints as (ConstrainScope) -> Unit),
                roomInfo.value.hostUid,
                composer,
                0
            )

            composer.o(1226390189)
            // ixmeTroEffectDialogState is a plain Boolean constructor value, not a State. The
            // message list therefore reacts to it only when this lambda is rebuilt with a new
            // value.
            if (!ixmeTroEffectDialogState) {
                composer.o(1226394814)
                // The size-changed handler captures nothing that changes, so it is stored once. It
                // receives screenMsgHeight, which the gift streamer block reads later to compute
                // its offset.
                var onListSizeChanged = composer.rememberedValue()
                if (onListSizeChanged === Composer.Empty) {
                    onListSizeChanged = OnMessageListSizeChanged(screenMsgHeight)
                    composer.updateRememberedValue(onListSizeChanged)
                }
                composer.l()
                val messageListBase = WindowInsetsPadding_androidKt.a(
                    OffsetModifierKt.draggableOffset(
                        OnRemeasuredModifierKt.onSizeChanged(companion, onListSizeChanged as (IntSize) -> Unit),
                        draggableState
                    )
                )
                composer.o(1226403355)
                // All three changed calls run every time for the same slot-alignment reason as
                // above. The constraints are rebuilt when the chat input state, startTop or
                // chatList changes.
                val messageListChanged =
                    composer.changed(chatInputState) or composer.changed(startTop) or composer.changed(chatList)
                var messageListConstraints = composer.rememberedValue()
                if (messageListChanged || messageListConstraints === Composer.Empty) {
                    messageListConstraints = MiniCardStyle(chatInputState, startTop, chatList)
                    composer.updateRememberedValue(messageListConstraints)
                }
                composer.l()
                val messageListModifier = ConstraintLayoutScope.a(
                    messageListBase,
                    helperBottom,
                    messageListConstraints as (ConstrainScope) -> Unit
                )
                // The list may take at most 28% of the screen height
                val maxHeightPx: Float = (screenHeightPx * 0.28).toInt().toFloat()
                // The pixel cap is divided by the display density, falling back to 1 if no metrics
                // are available, and 0.5 is added. For example, with screenHeightPx 2400 the cap
                // is 672 px, and at density 3.0 the value passed is 224 + 0.5 = 224.5.
                val displayMetrics: DisplayMetrics? = AppContext2.getContext().resources.displayMetrics
                // The list receives viewModels and the shared toolbarManager. The same manager's
                // popup state is hosted near the end of this method.
                RoomMessageListKt.RoomMessageList(
                    SizeKt.j(
                        messageListModifier,
                        0.0f,
                        maxHeightPx / (displayMetrics?.density ?: 1.0f) + 0.5f,
                        1
                    ),
                    viewModels,
                    toolbarManager,
                    1,
                    composer,
                    3072,
                    0
                )
            }
            composer.l()

            composer.o(1226437620)
            // This condition is the exact complement of the gift-combo condition further down. At
            // any moment either the banner column or the combo is shown, and both use
            // layoutControl.
            if (giftCombo.value !is GiftComboState.Active || giftPanelState.value !is GiftPanelState.Closed) {
                composer.o(1226440574)
                val chatListChanged = composer.changed(chatList)
                var bannerColumnConstraints = composer.rememberedValue()
                if (chatListChanged || bannerColumnConstraints === Composer.Empty) {
                    // The banner column's constraints capture chatList, the bottom action bar's
                    // reference, so they are rebuilt when that reference changes.
                    bannerColumnConstraints = EmptyFriendListView(chatList)
                    composer.updateRememberedValue(bannerColumnConstraints)
                }
                composer.l()
                val bannerColumnModifier = ConstraintLayoutScope.a(
                    companion,
                    layoutControl,
                    bannerColumnConstraints as (ConstrainScope) -> Unit
                )
                // Arrangement.Bottom stacks the column's children from its bottom edge, so the
                // reward task entry ends up above the banner.
                val columnMeasurePolicy: ColumnMeasurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.Bottom, Alignment.Companion.n, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap: PersistentCompositionLocalMap = composer.d()
                val columnModifier = ComposedModifierKt.materializeModifier(composer, bannerColumnModifier)
                val columnConstructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                Updater.b(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.b(composer, columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val columnSetKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    TextUtils2.emitComposable(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
                }
                Updater.b(composer, columnModifier, ComposeUiNode.SetModifier)
                composer.o(73615316)
                // The reward task entry is shown only to non-anchors while the end time is still
                // in the future. The time is compared once per composition, so the entry goes away
                // only on a later pass after the deadline.
                if (rewardTaskEndTime.value > System.currentTimeMillis() && !roomViewModel.isAnchor()) {
                    val endTime: Long = rewardTaskEndTime.value
                    composer.o(73620531)
                    // Opening the growth panel and resetting growth state are two separate
                    // callbacks in two slots, each rebuilt when the growthViewModel instance
                    // changes.
                    val showGrowthChanged = composer.changedInstance(growthViewModel)
                    var showGrowthPanel = composer.rememberedValue()
                    if (showGrowthChanged || showGrowthPanel === Composer.Empty) {
                        showGrowthPanel = ShowGrowthPanelAction(growthViewModel)
                        composer.updateRememberedValue(showGrowthPanel)
                    }
                    composer.l()
                    composer.o(73624589)
                    val resetGrowthChanged = composer.changedInstance(growthViewModel)
                    var resetGrowthState = composer.rememberedValue()
                    if (resetGrowthChanged || resetGrowthState === Composer.Empty) {
                        resetGrowthState = ResetGrowthStateAction(growthViewModel)
                        composer.updateRememberedValue(resetGrowthState)
                    }
                    composer.l()
                    RewardTaskKt.RewardTaskEntry(
                        endTime,
                        showGrowthPanel as Function0<Unit>,
                        resetGrowthState as Function0<Unit>,
                        composer,
                        0
                    )
                }
                composer.l()
                // The banner gets the drag offset and the 56f value as its modifier. The banner
                // list is read from State here, so a new list recomposes this block.
                val bannerModifier = SizeKt.q(OffsetModifierKt.draggableOffset(companion, draggableState), 56f)
                val banners: List<*> = bannerList.value
                composer.o(73640266)
                val bannerRoomViewModelChanged = composer.changedInstance(roomViewModel)
                var onBannerClick = composer.rememberedValue()
                if (bannerRoomViewModelChanged || onBannerClick === Composer.Empty) {
                    onBannerClick = BannerItemClickHandler(roomViewModel)
                    composer.updateRememberedValue(onBannerClick)
                }
                composer.l()
                // The cached click handler is passed as a two-argument function of item and Int.
                RoomBannerKt.RoomBanner(0, 0, composer, bannerModifier, banners, onBannerClick as Function2<Any?, Int, Unit>)
                composer.endNode()
            }
            composer.l()

            // The bottom strip uses the same full width and 210f height as the top gradient, and
            // follows the same drag offset.
            val bottomGradientSize = SizeKt.h(SizeKt.f(companion, 1.0f), gradientHeight)
            val colors2 = arrayOf(
                Color(ColorKt.b(0).toULong()),
                Color(ColorKt.d(2147483648L).toULong())
            )
            val bottomGradient = OffsetModifierKt.draggableOffset(
                BackgroundKt.a(bottomGradientSize, Brush.Companion.c(brushCompanion, listOf(*colors2), 0.0f, 0.0f, 14), null, 6),
                draggableState
            )
            composer.o(1226540001)
            var bottomGradientConstraints = composer.rememberedValue()
            if (bottomGradientConstraints === Composer.Empty) {
                // Like the top gradient's constraints, this singleton is remembered once without a
                // key.
                bottomGradientConstraints = BottomGradientConstraints.INSTANCE
                composer.updateRememberedValue(bottomGradientConstraints)
            }
            composer.l()
            BoxKt.Box(
                ConstraintLayoutScope.a(bottomGradient, bottomBar, bottomGradientConstraints as (ConstrainScope) -> Unit),
                composer,
                0
            )

            // The bottom bar's modifier carries a performance tag and the drag offset before its
            // constraints and inset padding are added.
            val actionBarBase = PerfCompositionLocals.tagged(
                OffsetModifierKt.draggableOffset(companion, draggableState),
                "LiveRoomBottomActionBar"
            )
            composer.o(1226555009)
            var actionBarConstraints = composer.rememberedValue()
            if (actionBarConstraints === Composer.Empty) {
                actionBarConstraints = BottomBarConstraints.INSTANCE
                composer.updateRememberedValue(actionBarConstraints)
            }
            composer.l()
            val actionBarModifier = WindowInsetsPadding_androidKt.b(
                ConstraintLayoutScope.a(actionBarBase, chatList, actionBarConstraints as (ConstrainScope) -> Unit)
            )
            val actionBarViewModels = viewModels
            composer.o(1226565123)
            // All four rectangle callbacks are remembered without keys. Each one keeps the
            // MutableState it captured on the first pass.
            var onGameClick = composer.rememberedValue()
            if (onGameClick === Composer.Empty) {
                onGameClick = OnGameBtnPositioned(gameBtnRect)
                composer.updateRememberedValue(onGameClick)
            }
            val gameBtnCallback = onGameClick as (Rect) -> Unit
            var onAnchorChatClick = androidx.camera.camera2.internal.M_2.c(composer, 1226568620)
            if (onAnchorChatClick === Composer.Empty) {
                onAnchorChatClick = OnAnchorLiveMicBtnPositioned(anchorLiveMicBtnRect)
                composer.updateRememberedValue(onAnchorChatClick)
            }
            val anchorChatCallback = onAnchorChatClick as (Rect) -> Unit
            var onAudienceChatClick = androidx.camera.camera2.internal.M_2.c(composer, 1226572462)
            if (onAudienceChatClick === Composer.Empty) {
                onAudienceChatClick = OnAudienceLiveMicBtnPositioned(audienceLiveMicBtnRect)
                composer.updateRememberedValue(onAudienceChatClick)
            }
            val audienceChatCallback = onAudienceChatClick as (Rect) -> Unit
            var onAnchorPkClick = androidx.camera.camera2.internal.M_2.c(composer, 1226576234)
            if (onAnchorPkClick === Composer.Empty) {
                onAnchorPkClick = OnAnchorPrileTecBtnPositioned(anchorLivPkBtnRect)
                composer.updateRememberedValue(onAnchorPkClick)
            }
            val anchorPkCallback = onAnchorPkClick as (Rect) -> Unit
            composer.l()
            // The bottom bar is given the four callbacks, which receive the game, anchor mic,
            // audience mic and anchor PK button rectangles.
            BottomActionBarKt.BottomActionBar(
                actionBarModifier,
                actionBarViewModels,
                gameBtnCallback,
                anchorChatCallback,
                audienceChatCallback,
                anchorPkCallback,
                composer,
                224640
            )
            // ButtonGuide reads each rectangle's .value during composition. Every update made
            // through the callbacks therefore recomposes this content with the new positions,
            // which are null until reported.
            ButtonGuideKt.ButtonGuide(
                viewModels,
                draggableState,
                gameBtnRect.value,
                anchorLiveMicBtnRect.value,
                audienceLiveMicBtnRect.value,
                anchorLivPkBtnRect.value,
                composer,
                0
            )

            composer.o(1226592902)
            // The gift effect layer is composed only while the overlay is visible, and it is
            // removed entirely when the overlay is hidden.
            if (draggableState.visible) {
                GiftEffectScreenKt.GiftEffectScreen(
                    OffsetModifierKt.draggableOffset(PerfCompositionLocals.tagged(companion, "GiftEffectScreen"), draggableState),
                    viewModels.giftEffectViewModel(),
                    composer,
                    0
                )
            }
            composer.l()

            composer.o(1226604582)
            val rewardDraggableState = draggableState
            if (rewardDraggableState.visible) {
                // The reward streamer is told whether a PK is running. Reading livePKUIState here
                // recomposes it when the PK state changes.
                RewardStreamerScreenKt.RewardStreamerScreen(
                    0,
                    composer,
                    PerfCompositionLocals.tagged(
                        OffsetModifierKt.draggableOffset(companion, rewardDraggableState),
                        "RewardStreamerScreen"
                    ),
                    livePKUIState.value.isInPk()
                )
            }
            composer.l()

            composer.o(1226617426)
            if (draggableState.visible) {
                val streamerBase = PerfCompositionLocals.tagged(companion, "GiftStreamerScreen")
                composer.o(1226624565)
                // The gift streamer constraints capture startTop, helperBottom and the PK state. A
                // change to any of the three rebuilds them.
                val streamerChanged =
                    composer.changed(livePKUIState) or composer.changed(startTop) or composer.changed(helperBottom)
                var streamerConstraints = composer.rememberedValue()
                if (streamerChanged || streamerConstraints === Composer.Empty) {
                    streamerConstraints = GiftStreamerConstraints(startTop, helperBottom, livePKUIState)
                    composer.updateRememberedValue(streamerConstraints)
                }
                composer.l()
                val streamerModifier = OffsetModifierKt.draggableOffset(
                    ConstraintLayoutScope.a(streamerBase, timerWrapper, streamerConstraints as (ConstrainScope) -> Unit),
                    draggableState
                )
                val streamerViewModels = viewModels
                // The gift panel height is read from the panel view model's int state and passed
                // through unchanged.
                val giftPanelHeight = streamerViewModels.giftPanelViewModel().giftPanelHeight.intValue
                val messageOffset: Int
                // During a PK, a 28 dp value converted to pixels is added to the message list
                // height. For example, if dpToPx(28) returns 84 and the list is 300 px high, the
                // offset is 384; outside a PK it is just 300.
                if (livePKUIState.value.isInPk()) {
                    val msgHeight = screenMsgHeight.intValue
                    messageOffset = ResourceUtils2.dpToPx(28) + msgHeight
                } else {
                    messageOffset = screenMsgHeight.intValue
                }
                GiftStreamerScreenKt.GiftStreamerScreen(
                    streamerModifier,
                    streamerViewModels,
                    giftPanelHeight,
                    messageOffset,
                    null,
                    null,
                    composer,
                    0,
                    48
                )
            }
            composer.l()

            composer.o(1226663456)
            // The collapsed bar is the only child shown while the overlay is hidden, and it offers
            // the action that expands it again.
            if (!draggableState.visible) {
                composer.o(1226669864)
                // The expand action captures both the coroutine scope and draggableState, so a new
                // instance of either rebuilds it.
                val expandChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(draggableState)
                var expandAction = composer.rememberedValue()
                if (expandChanged || expandAction === Composer.Empty) {
                    expandAction = ExpandDraggableAction(coroutineScope, draggableState)
                    composer.updateRememberedValue(expandAction)
                }
                composer.l()
                CollapsedRoomBarKt.CollapsedRoomBar(companion, expandAction as Function0<Unit>, viewModels, composer, 6)
            }
            composer.l()

            composer.o(1226677544)
            if (draggableState.visible) {
                composer.o(1226683369)
                // The car effect start and end callbacks each have their own slot keyed on
                // effectViewModel, which is a separate field from roomEffectViewModel.
                val startEffectChanged = composer.changedInstance(effectViewModel)
                var onCarEffectStart = composer.rememberedValue()
                if (startEffectChanged || onCarEffectStart === Composer.Empty) {
                    onCarEffectStart = CarEffectStartAction(effectViewModel)
                    composer.updateRememberedValue(onCarEffectStart)
                }
                composer.l()
                composer.o(1226691852)
                val endEffectChanged = composer.changedInstance(effectViewModel)
                var onCarEffectEnd = composer.rememberedValue()
                if (endEffectChanged || onCarEffectEnd === Composer.Empty) {
                    onCarEffectEnd = CarEffectEndAction(effectViewModel)
                    composer.updateRememberedValue(onCarEffectEnd)
                }
                composer.l()
                // The car effect gets the current entering user and the car-effect flag straight
                // from their States. Either may be null.
                CarEffectScreenKt.CarEffectScreen(
                    null,
                    onCarEffectStart as Function0<Unit>,
                    onCarEffectEnd as Function0<Unit>,
                    userEntranceFlow.value,
                    carEffectOnState.value,
                    composer,
                    0,
                    1
                )
            }
            composer.l()

            composer.o(1226702632)
            val entranceDraggableState = draggableState
            // The entrance screen's constraints capture helperBottom, the message list's
            // reference, so they are rebuilt when that reference changes.
            if (entranceDraggableState.visible) {
                val entranceBase = OffsetModifierKt.draggableOffset(companion, entranceDraggableState)
                composer.o(1226709476)
                val helperBottomChanged = composer.changed(helperBottom)
                var entranceConstraints = composer.rememberedValue()
                if (helperBottomChanged || entranceConstraints === Composer.Empty) {
                    entranceConstraints = RoomEntranceConstraints(helperBottom)
                    composer.updateRememberedValue(entranceConstraints)
                }
                composer.l()
                // When entranceHidden is true the alpha is 0, so the entrance stays composed and
                // keeps its place but draws nothing; otherwise it is fully opaque.
                RoomEntranceScreenKt.RoomEntranceScreen(
                    AlphaKt.alpha(
                        ConstraintLayoutScope.a(entranceBase, underRoom, entranceConstraints as (ConstrainScope) -> Unit),
                        if (!(viewModels.roomLayoutViewModel().entranceHidden.value as Boolean)) 1.0f else 0.0f
                    ),
                    viewModels.roomEntranceViewModel(),
                    composer,
                    0
                )
            }
            composer.l()

            composer.o(1226728196)
            val worldBannerDraggableState = draggableState
            // The world banner has a drag offset but no constraint reference.
            if (worldBannerDraggableState.visible) {
                WorldBannerScreenKt.WorldBannerScreen(
                    OffsetModifierKt.draggableOffset(companion, worldBannerDraggableState),
                    viewModels.worldBannerViewModel(),
                    composer,
                    0,
                    0
                )
            }
            composer.l()

            composer.o(1226737828)
            val goldenRainDraggableState = draggableState
            // The golden rain shares giftEffectViewModel with GiftEffectScreen and is shown under
            // the same visibility rule.
            if (goldenRainDraggableState.visible) {
                LuckyGiftGoldenRainKt.LuckyGiftGoldenRain(
                    OffsetModifierKt.draggableOffset(companion, goldenRainDraggableState),
                    viewModels.giftEffectViewModel(),
                    composer,
                    0,
                    0
                )
            }
            composer.l()

            // The popup host shows whatever popup the shared toolbar manager holds, including
            // those opened from the message list.
            val popupState: PopupState = toolbarManager.popupState
            composer.o(1226750879)
            val toolbarChanged = composer.changed(toolbarManager)
            var onToolbarDismiss = composer.rememberedValue()
            if (toolbarChanged || onToolbarDismiss === Composer.Empty) {
                // The dismiss callback is bound to toolbarManager and rebuilt when a different
                // manager is passed. It is handed to PopupHost as a one-argument function.
                onToolbarDismiss = `FullScreenLayoutKt$FullScreenLayout$2$4$22$1`(toolbarManager)
                composer.updateRememberedValue(onToolbarDismiss)
            }
            val toolbarFunction = onToolbarDismiss as KFunction<*>
            composer.l()
            PopupComposablesKt.PopupHost(popupState, toolbarFunction as Function1<Any?, Unit>, composer, 0)
            // The dialog host is composed on every pass, regardless of the drag state or the chat
            // input.
            RoomDialogHostKt.RoomDialogHost(viewModels, composer, 0)

            composer.o(1226757384)
            // The combo appears only while a combo is active and the gift panel is closed, which
            // is exactly when the banner column above is left out.
            if (giftCombo.value is GiftComboState.Active && giftPanelState.value is GiftPanelState.Closed) {
                val comboState = giftCombo.value
                // The combo state is read again into a local, and the type check is repeated, so
                // the value passed to GiftCombo is smart-cast to Active.
                if (comboState is GiftComboState.Active) {
                    val comboBase = OffsetModifierKt.draggableOffset(companion, draggableState)
                    composer.o(1226768406)
                    val comboChatListChanged = composer.changed(chatList)
                    var comboConstraints = composer.rememberedValue()
                    if (comboChatListChanged || comboConstraints === Composer.Empty) {
                        // The combo constraints capture chatList and are rebuilt when it changes.
                        // The combo is attached through layoutControl, the same reference as the
                        // banner column it replaces.
                        comboConstraints = GiftComboConstraints(chatList)
                        composer.updateRememberedValue(comboConstraints)
                    }
                    composer.l()
                    val comboModifier = ConstraintLayoutScope.a(
                        comboBase,
                        layoutControl,
                        comboConstraints as (ConstrainScope) -> Unit
                    )
                    val giftPanelViewModel: GiftPanelViewModel = viewModels.giftPanelViewModel()
                    GiftComboKt.GiftCombo(
                        comboModifier,
                        70,
                        false,
                        true,
                        false,
                        comboState,
                        giftPanelViewModel,
                        null,
                        composer,
                        2125232,
                        128
                    )
                }
            }
            composer.l()

            // The input field is added last among the visible children. Its constraints are a
            // keyless singleton.
            val inputBase = SizeKt.d(companion, 1.0f)
            composer.o(1226792468)
            var inputConstraints = composer.rememberedValue()
            if (inputConstraints === Composer.Empty) {
                inputConstraints = InputFieldConstraints.INSTANCE
                composer.updateRememberedValue(inputConstraints)
            }
            composer.l()
            val inputModifier = ConstraintLayoutScope.a(inputBase, perspectivePage, inputConstraints as (ConstrainScope) -> Unit)
            val inputViewModels = viewModels
            composer.o(1226803114)
            // The send callback is keyed on the viewModels instance and accepts an optional String
            // and an optional Long.
            val viewModelsChanged = composer.changedInstance(viewModels)
            var onSend = composer.rememberedValue()
            if (viewModelsChanged || onSend === Composer.Empty) {
                onSend = OnSendMessage(viewModels)
                composer.updateRememberedValue(onSend)
            }
            composer.l()
            UserInputFieldKt.UserInputField(
                inputModifier,
                inputViewModels,
                1,
                onSend as Function2<String?, Long?, Unit>,
                composer,
                384,
                0
            )
            composer.l()

            // Both changedInstance calls run every time, then the current scope, start, end and
            // channel are captured into one effect. The effect is rebuilt only when the scope or
            // channel instance changes.
            val helpersChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            val layoutScope = scope
            val startState = start
            val endState = end
            val helperChannel = channel
            var onHelpersChanged = composer.rememberedValue()
            if (helpersChanged || onHelpersChanged === Composer.Empty) {
                onHelpersChanged = `FullScreenLayoutKt$FullScreenLayout$lambda$73$$inlined$ConstraintLayout$1$1`(
                    layoutScope,
                    startState,
                    endState,
                    helperChannel
                )
                composer.updateRememberedValue(onHelpersChanged)
            }
            val effect = onHelpersChanged as Function0<Unit>
            // A recorded side effect runs after this composition has been applied. It therefore
            // sees every child emitted above, including their constraint lambdas.
            composer.recordSideEffect(effect)
        }
    }
}
