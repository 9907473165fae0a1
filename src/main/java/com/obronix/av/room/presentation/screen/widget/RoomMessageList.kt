/*
 * Shows a room's chat messages in a reversed list, with floating tips for messages the user has
 * not scrolled to. RoomMessageList owns the message list, the scroll state and the tip flags. It
 * feeds the list from the chat view model's message flow through NewMessageCollector, skipping
 * blocked senders, and removes lines already shown whenever the block list changes. MessageListUI
 * renders that list, with index 0 at the bottom, and reports touch state to
 * MessageListScrollConnection. MessageTipChip is the pill button both tips use; tapping one
 * scrolls to index 0 or to the remembered @ message.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.R
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager
import com.synomex.base.ext.compose.CountTimer
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.perf.withPerfTag
import com.synomex.base.widget.compose.ObserveFirstVisibleIndex
import com.synomex.base.widget.compose.ObserveLastVisibleIndex
import com.synomex.base.widget.compose.fadingEdges
import kotlinx.coroutines.launch
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.presentation.dialog.hasFollowHost
import kotlinx.coroutines.flow.filter
import scroll.MessageListScrollConnection
import app.viewmodels.RoomViewModels

@Composable
fun MessageListUI(
    viewModels: RoomViewModels,
    list: SnapshotStateList<RoomNotifyMsg<*>>,
    listState: LazyListState,
    toolbarManager: TextToolbarManager,
) {

    val roomVm = viewModels.roomViewModel
    val giftVm = viewModels.giftPanelViewModel
    val userVm = viewModels.userViewModel

    val audioUserInfo by roomVm.audioUserInfoFlow.collectAsStateWithLifecycle()
    val owner by roomVm.roomProfileFlow.collectAsStateWithLifecycle()
    val roomOwnerFollow by userVm.hasFollowHost().collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val layoutInfo by viewModels.seatViewModel.layoutInfoFlow.collectAsStateWithLifecycle()
    val isVoicePartyLive = remember(layoutInfo.layoutMode) {
        layoutInfo.layoutMode == LayoutInfo.LayoutMode.LIVE_V6
    }

    // Remembered without a key, so the connection keeps the listState from the first composition
    // even if a different one is passed later.
    val nestedScrollConnection = remember {
        MessageListScrollConnection(listState)
    }

    // 缓存列表的位置信息
    val listBounds = remember { mutableStateOf<Rect?>(Rect.Zero) }
    val isShowNewMsgTip = remember { derivedStateOf { list.isNotEmpty() } }

    // Built again on each recomposition from the current flow values, then called once per visible
    // item with that item's scope and position.
    val itemContent = RoomMessageItemContent(
        list, audioUserInfo, roomVm, owner, userVm, toolbarManager, viewModels, roomOwnerFollow, focusManager, giftVm, listBounds,
    )

    // Because of reverseLayout, index 0 is drawn at the bottom edge, and scrolling up moves toward
    // higher indices.
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                listBounds.value = coordinates.boundsInRoot()
            }
            .fadingEdges(listState, 44f, 0f)
            // Tracks whether the user is touching the list
            .pointerInput(Unit) {
                awaitEachGesture {
                    // requireUnconsumed = false lets a press still count as a touch when a
                    // clickable item has already consumed the down event.
                    awaitFirstDown(requireUnconsumed = false)
                    nestedScrollConnection.isTouching = true
                    // Waits until no finger is down, even while the list's scrolling consumes the
                    // moves; a cancelled gesture also ends with every pointer up.
                    do {
                        val event = awaitPointerEvent()
                    } while (event.changes.any { it.pressed })
                    // Cleared only after the last finger lifts, so a multi-finger gesture keeps
                    // the flag set until it fully ends.
                    nestedScrollConnection.isTouching = false
                }
            }
            .nestedScroll(nestedScrollConnection),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by msg.id keeps each row's state when new messages shift positions; Compose
        // rejects two items with the same key. indexOf is a linear search and returns the first
        // equal message.
        items(
            list,
            key = { msg ->
                msg.id
            }
        ) { message ->
            itemContent(this, list.indexOf(message))
        }
    }
}

@Composable
fun MessageTipChip(text: String, onClick: () -> Unit) {
    // RoundedCornerShape(50) is a percentage, so a 24dp-high chip gets fully rounded ends.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(24.dp)
            .background(Color.White, RoundedCornerShape(50))
            .padding(horizontal = 8.dp)
            .noRippleClickable { onClick() }
    ) {
        Text(
            text,
            color = Color(0xFF0A0B13),
            fontSize = 12.sp, fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.width(4.dp))
        Image(painterResource(R.drawable.chat_ic_msglist_newmsg_ar), "")
    }
}

/**
 * type is passed only to NewMessageCollector.
 */
@Composable
fun RoomMessageList(
    modifier: Modifier,
    viewModels: RoomViewModels,
    toolbarManager: TextToolbarManager,
    type: Int = 0,
) {
    val scope = rememberCoroutineScope()
    val screenMsgVM = viewModels.chatViewModel
    val userVM = viewModels.userViewModel

    val showNewMsgTip = remember { mutableStateOf(false) }
    // -1 means no @ message is pending; any other value is an index into msgList.
    val lastAtMsgIndex = remember { mutableIntStateOf(-1) }
    val msgList = remember { SnapshotStateList<RoomNotifyMsg<*>>() }

    val listState = rememberLazyListState()
    // The timer's job is only cancelled on dispose, in the DisposableEffect below.
    val countTimer = remember { CountTimer(scope) }
    val onBottomState = remember { mutableStateOf(true) }
    var onBottom by onBottomState

    LaunchedEffect(Unit) {
        // True while item 0, the bottom row, is the first visible item; if the user scrolls up so
        // item 3 leads, onBottom becomes false and tips may appear.
        snapshotFlow { listState.firstVisibleItemIndex == 0 }.collect { onBottom = it }
    }

    // The visible index range is tracked so a pending @ message can be cleared once the user
    // scrolls it into view.
    var firstVisibleIndex by remember { mutableIntStateOf(0) }
    ObserveFirstVisibleIndex(listState) { firstVisibleIndex = it }
    var lastVisibleIndex by remember { mutableIntStateOf(0) }
    ObserveLastVisibleIndex(listState) { lastVisibleIndex = it }

    var intSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    // Re-keyed on every size change, so the first real measurement and any later resize, such as a
    // panel opening, snap the list back to the bottom.
    LaunchedEffect(intSize) {
        if (intSize != IntSize.Zero) {
            listState.scrollToItem(0)
        }
    }
    LaunchedEffect(Unit) {
        // a blocked user's lines leave the list
        userVM.blackListFlow.collect { blackList -> msgList.removeAll { it.sender.uid in blackList } }
    }
    LaunchedEffect(Unit) {
        // Reads the block list's value as each message arrives, so messages sent after a block are
        // dropped here while older ones are removed by the collector above. Both effects use Unit,
        // so they do not restart when parameters change.
        screenMsgVM.messages.filter { it.sender.uid !in userVM.blackListFlow.value }.collect(
            NewMessageCollector(msgList, type, toolbarManager, listState, scope, showNewMsgTip, onBottomState, lastAtMsgIndex)
        )
    }
    DisposableEffect(Unit) {
        onDispose { countTimer.job?.cancel(); countTimer.job = null }
    }

    Box(modifier.withPerfTag("RoomMessageList").onSizeChanged { intSize = it }) {
        MessageListUI(viewModels, msgList, listState, toolbarManager)
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Tips appear only when there is unseen content and the user is scrolled away from the
            // bottom.
            val showTip = showNewMsgTip.value && !onBottom
            if (showTip) {
                // The range check excludes -1 and any index left stale after blocked lines were
                // removed.
                if (lastAtMsgIndex.intValue in msgList.indices) {
                    MessageTipChip(stringResource(id = R.string.new_message)) {
                        scope.launch {
                            // Flags stay set here; the visible-range check below clears the @
                            // index once that row is on screen.
                            listState.scrollToItem(lastAtMsgIndex.intValue)
                        }
                    }
                }
            }
            if (showTip) {
                MessageTipChip(stringResource(id = R.string.chat_live_glob_msg)) {
                    // The flag is cleared before the scroll, so the chip disappears at once
                    // instead of waiting for onBottom to update.
                    showNewMsgTip.value = false
                    scope.launch {
                        listState.scrollToItem(0)
                    }
                }
            }
            // Being at the bottom counts as having seen everything, so both tips are reset.
            if (onBottom) {
                showNewMsgTip.value = false
                lastAtMsgIndex.intValue = -1
            }
            // The @ message is already visible, so its tip is no longer needed
            if (lastAtMsgIndex.intValue in firstVisibleIndex..lastVisibleIndex) {
                // With items 2 to 8 on screen, a pending index of 5 is cleared, while an index of
                // 12 keeps its chip.
                lastAtMsgIndex.intValue = -1
            }
        }
    }
}
