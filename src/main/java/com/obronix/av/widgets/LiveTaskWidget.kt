/*
 * Shows a draggable live-room task panel and a stack of reward toasts. LiveRoomTaskWidget collects
 * the room state, task response and room profile from the view models and passes them to
 * LiveRoomTaskWidgetContent. It also dismisses any task dialog it opened when the room or task
 * closes, or when it leaves composition. LiveRoomTaskWidgetContent hides everything once closed,
 * keeps the dragged panel inside the padded screen area, and queues a toast whenever level reward
 * coins arrive. LiveTaskWidget puts LiveTaskCard over a reward label that expands beside it at
 * most once a day and hides three seconds later. While the label shows, onTipVisibleChange tells
 * the parent to ignore drags.
 */
package com.obronix.av.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.R
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.log.LogHub.appLog
import roomprofile.check
import timeformat.formatDay
import java.lang.ref.WeakReference

/**
 * Connects the view models to the stateless content and owns the task dialog's lifetime.
 */
@Composable
fun LiveRoomTaskWidget(modifier: Modifier, viewModels: CylaRaViewModels) {
    val roomState by viewModels.activity.roomViewModel.state.collectAsStateWithLifecycle()
    val binding by viewModels.liveTaskViewModel.liveTask.collectAsStateWithLifecycle()
    // A weak reference, so this state does not keep the fragment from being collected; get()
    // returns null once it has been collected.
    val dialogFragment = remember { mutableStateOf<WeakReference<DialogFragment>?>(null) }
    val roomProfileBinding by viewModels.activity.roomViewModel.roomProfile.collectAsStateWithLifecycle()
    val context = LocalContext.current
    LiveRoomTaskWidgetContent(modifier = modifier,
        roomState = roomState,
        liveTaskRsp = binding,
        roomInfo = roomProfileBinding,
        onUpgradeAnimFinish = {
            viewModels.liveTaskViewModel.onLevelUpgradeAnimFinish(binding)
        },
        onClick = {
            dialogFragment.value =
                WeakReference(viewModels.liveTaskViewModel.showTaskDialog(context, roomProfileBinding))
        },
        onCloseClick = {
            viewModels.activity.roomViewModel.onTaskClose()
        })
    // Checked on every recomposition, so an open dialog closes as soon as the room or task closes;
    // the content returns early on the same condition, so the panel and the dialog go together.
    if (roomState == RoomState.CLOSED || binding.taskClose) {
        dialogFragment.value?.get()?.dismiss()
    }
    // The Unit key makes this run once, so onDispose dismisses the dialog when the widget leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            dialogFragment.value?.get()?.dismiss()
        }
    }
}

@Composable
fun LiveRoomTaskWidgetContent(
    modifier: Modifier,
    roomState: RoomState,
    liveTaskRsp: SyncViewLiveTaskRspBinding,
    roomInfo: RoomProfileBinding,
    onUpgradeAnimFinish: () -> Unit,
    onClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Remembered before the early return, so the slot is still visited while hidden and the
    // dragged position survives hiding and showing; the toast list below is dropped instead.
    var panelOffset by remember { mutableStateOf(Offset.Zero) }

    if (roomState == RoomState.CLOSED || liveTaskRsp.taskClose) return
    // Holds each response that carried level reward coins; each entry draws one toast and removes
    // itself on dismiss.
    val toastNum = remember { mutableStateListOf<SyncViewLiveTaskRspBinding>() }
    // Keyed on the coin amount, so a toast is queued on first composition or when the amount
    // changes to a positive value; two rewards in a row with the same amount give one toast.
    LaunchedEffect(liveTaskRsp.levelRewardCoins) {
        if (liveTaskRsp.levelRewardCoins > 0L) {
            toastNum.add(liveTaskRsp)
        }
    }
    // maxWidth and maxHeight here are the area inside the system bars minus 80dp at the top and
    // 56dp at the bottom, which bound the drag.
    BoxWithConstraints(
        Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .padding(top = 80.dp, bottom = 56.dp)
    ) {
        val density = LocalDensity.current
        val maxWidthPx = with(density) { maxWidth.toPx() }
        val maxHeightPx = with(density) { maxHeight.toPx() }
        val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        var tipVisible by remember { mutableStateOf(false) }
        var size by remember { mutableStateOf(IntSize.Zero) }
        // absoluteOffset ignores layout direction, so a negative x always moves left and a
        // positive x always moves right.
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .absoluteOffset { panelOffset.round() }
                .pointerInput(maxWidthPx, maxHeightPx, rtl) {
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        // The change is still consumed, so while the tip shows a drag does
                        // nothing.
                        if (tipVisible) return@detectDragGestures
                        val newOffset = panelOffset + dragAmount
                        // The panel rests at the end edge and can only be dragged towards the start edge
                        val maxOffsetX = (maxWidthPx - size.width).coerceAtLeast(0f)
                        // Example, LTR with maxWidthPx 1000 and size.width 300: maxOffsetX is 700
                        // and x stays in -700..0, so a drag to -900 stops at -700; in RTL the
                        // range is 0..700.
                        val minX = if (rtl) 0f else -maxOffsetX
                        val maxX = if (!rtl) 0f else maxOffsetX
                        panelOffset = Offset(
                            newOffset.x.coerceIn(minX, maxX),
                            newOffset.y.coerceIn(0f, maxHeightPx - size.height)
                        )
                        appLog().d("LiveRoomTaskWidgetContent: $dragAmount $newOffset $panelOffset")
                    }
                }
        ) {
            // onSize reports the card's size, not the label's, so the drag bounds use the card
            // alone; defaultCanScroll receives the RTL flag.
            LiveTaskWidget(
                modifier = Modifier.clickable(onClick = onClick),
                roomInfo = roomInfo,
                leftTime = liveTaskRsp.leftLevelDuration,
                leftExp = liveTaskRsp.leftLevelExp,
                totalRewardCoins = liveTaskRsp.totalRewardCoins,
                defaultCanScroll = rtl,
                onUpgradeAnimFinish = onUpgradeAnimFinish,
                onSize = { size = it },
                onTipVisibleChange = { tipVisible = it },
            )
            // A 16dp touch target with no content in the panel's top-end corner that runs
            // onCloseClick.
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .size(16.dp)
                    .clickable(onClick = onCloseClick)
            )
        }
    }
    // Drawn after the panel, so toasts sit above it, each centred across the full size.
    toastNum.forEach {
        // Keying by hash keeps each toast's state with its own response when earlier entries are
        // removed.
        key(it.hashCode()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LiveTaskToast(
                    modifier = Modifier,
                    task = it,
                    onDismiss = {
                        toastNum.remove(it)
                    })
            }
        }
    }
}

/**
 * The heading depends on binding.check(); the coin amount is laid out left to right even under an
 * RTL locale.
 */
@Composable
fun RewardCoinsLabel(modifier: Modifier, binding: RoomProfileBinding, totalRewardCoins: Long) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        val text = if (binding.check()) {
            stringResource(R.string.stage_mill_remaining_end_millisecond)
        } else {
            stringResource(R.string.stage_mill_unsent_rewards)
        }
        Text(text, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Medium)

        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr,
        ) {
            LevelRewardCoinsContent(totalRewardCoins)
        }
    }
}

/**
 * Draws the reward label behind the card; the tip's visibility is owned here and mirrored to the
 * caller through onTipVisibleChange.
 */
@Composable
fun LiveTaskWidget(
    modifier: Modifier,
    roomInfo: RoomProfileBinding,
    leftTime: Long,
    leftExp: Long,
    totalRewardCoins: Long,
    defaultCanScroll: Boolean,
    onUpgradeAnimFinish: () -> Unit,
    onSize: (IntSize) -> Unit = {},
    onTipVisibleChange: (Boolean) -> Unit = {}
) {
    Box(modifier) {
        val layoutDirection = LocalLayoutDirection.current
        // A transition state, so the code can tell when the enter animation has finished
        // (currentState) and not only what was requested (targetState).
        val showTipsState = remember {
            MutableTransitionState(false)
        }
        // Restarts when totalRewardCoins changes, which also cancels a pending hide launched by
        // the previous run.
        LaunchedEffect(totalRewardCoins) {
            val currentTimeStamp = System.currentTimeMillis()
            val mkv = AccountManager.getUserInfoMkv()
            val savedTime = mkv.liveTaskTipsShowTimestamp
            // The tips are shown at most once a day
            val isShowTimeTipsToday = formatDay(currentTimeStamp) == formatDay(savedTime)
            appLog().i(
                "LiveTaskWidget: tips jungle show now isShow: ${!isShowTimeTipsToday} currentTime: $currentTimeStamp savedTime: $savedTime"
            )
            if (totalRewardCoins > 0L && !isShowTimeTipsToday) {
                // Stored before showing, so a later restart on the same day takes the else branch.
                AccountManager.getUserInfoMkv().liveTaskTipsShowTimestamp = currentTimeStamp
                launch {
                    // Emits true only after the expand has finished. Example: tween(300, 500)
                    // waits 500 ms and then animates for 300 ms, so the tip hides about 3.8 s
                    // after the target is set.
                    snapshotFlow {
                        showTipsState.currentState && showTipsState.targetState
                    }
                        .distinctUntilChanged()
                        .collectLatest {
                            if (!it) return@collectLatest
                            appLog().d("LiveTaskWidget: tips showed dismiss now")
                            delay(3 * 1000L)
                            // ExitTransition.None makes the label vanish at once.
                            showTipsState.targetState = false
                            onTipVisibleChange(false)
                        }
                }
                showTipsState.targetState = true
                onTipVisibleChange(true)
            } else {
                // Runs when there are no coins or the tip was already shown today, and re-enables
                // dragging in the parent.
                showTipsState.targetState = false
                onTipVisibleChange(false)
            }
        }
        // Expands from the end edge when defaultCanScroll is true, otherwise from the start edge,
        // starting from zero width.
        AnimatedVisibility(
            visibleState = showTipsState,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = expandHorizontally(
                tween(300, 500),
                expandFrom = if (defaultCanScroll) Alignment.End else Alignment.Start,
                initialWidth = { 0 },
            ),
            exit = ExitTransition.None,
        ) {
            val shape = RoundedCornerShape(23.dp)
            val endPadding = 12.dp
            // The 61dp end padding keeps the label's content out of the end area, where the card
            // (drawn later, aligned to the same edge) covers it.
            RewardCoinsLabel(
                Modifier
                    .height(46.dp)
                    .padding(end = 3.dp)
                    .background(
                        color = colorResource(2131099740),
                        shape = shape,
                    )
                    .border(
                        1.dp,
                        brush = Brush.verticalGradient(
                            listOf(
                                colorResource(2131100351),
                                colorResource(2131100083),
                                Color.Transparent,
                            )
                        ), shape = shape,
                    )
                    .padding(start = endPadding, end = 61.dp),
                roomInfo,
                totalRewardCoins
            )
        }
        // Drawn last, so it sits on top of the label; its measured size feeds the parent's drag
        // bounds.
        LiveTaskCard(
            Modifier
                .align(Alignment.CenterEnd)
                .onSizeChanged(onSize),
            leftTime,
            leftExp,
            onUpgradeAnimFinish,
        )
    }
}
