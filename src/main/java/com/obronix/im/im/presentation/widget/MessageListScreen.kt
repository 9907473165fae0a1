/*
 * Shows the conversation list: an optional title bar, a customer-service row, and then either the
 * rows or an empty state, with a delete bar that slides up from the bottom. State comes from three
 * MessageListViewModel flows collected with the lifecycle. The screen asks the view model to
 * refresh on first show and on each resume, to update the visible range as the list scrolls, and
 * to set or clear delete info. Several parameters overlap, and each duplicate defaults to its
 * partner, so a caller may use either name.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.Conversation
import app.deeplink.DeeplinkRouter
import app.navigation.ChatroomEventReporter
import app.service.ServiceRegistry
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.obronix.im.im.presentation.viewmodel.DeleteInfo
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.obronix.im.onlineservice.OnlineServiceUtils
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.advertise.DrawableRes
import com.synomex.base.ext.noRippleClickable
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The conversation list, written from its callers (the Message tab, MessageListActivity, the room's
 * MessageListDialog, the watch-together pager) and the pieces beside it: MessageListViewModel's
 * list, unread counts and block list, ConversationListContent's rows, ConversationAvatar,
 * deleteBannerContent and DeleteInfo. On top stand the customer-service entry (Sobot, with its
 * unread count) and the list; conversation 101 is the official notifications page. A long press on
 * a row shows the delete bar; a tap on it deletes that conversation.
 *
 * The callers come from several versions and name the same switches differently: showBackButton
 * with onBackClick (the activity), showTopBar/showTitleBar false and isDialog/isInDialog in a sheet,
 * onBack, onHidePanel (the sheet closes before a chat opens), roomId and source/from (where it shows).
 */
@Composable
fun MessageListScreen(
    modifier: Modifier = Modifier,
    roomId: Long = 0L,
    showBackButton: Boolean = false,
    onBackClick: () -> Unit = {},
    onHidePanel: () -> Unit = {},
    source: Int = 0,
    statusContentColor: Long = 0L,
    showTopBar: Boolean = true,
    isDialog: Boolean = false,
    onBack: () -> Unit = {},
    from: Int = source,
    isInDialog: Boolean = isDialog,
    showTitleBar: Boolean = showTopBar,
    viewModel: MessageListViewModel = viewModel(),
) {
    // Collected with the lifecycle, so collection pauses while the screen is below STARTED and the
    // rows keep the last value.
    val conversations by viewModel.conversationsFlow.collectAsStateWithLifecycle()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // A non-empty convUid here is what shows the delete bar; a null or empty one hides it.
    val deleteInfo by viewModel.deleteInfoFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // True when either dialog flag is set or a non-zero source is given, and only then does the
    // customer-service tap close the panel first. For example, from = 2 with both dialog flags
    // false still counts as a sheet.
    val inSheet = isInDialog || isDialog || from != 0
    val listState = rememberLazyListState()

    // Keyed on roomId, so it runs on first composition and again whenever the room changes,
    // fetching room info too.
    LaunchedEffect(roomId) {
        viewModel.refreshConversations(fetchRoomInfo = true)
    }
    // Back from a chat the rows are read again (its draft, its unread count).
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Unlike the first load, a resume skips fetching room info.
        viewModel.refreshConversations(fetchRoomInfo = false)
    }
    // The rows in view get their peers' profile and live-room state again as the list scrolls.
    LaunchedEffect(listState) {
        // Emits the indices of the items on screen. distinctUntilChanged drops layout passes that
        // leave the same set, so a small scroll within the same rows triggers nothing.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .collect { visible ->
                val items = viewModel.conversationsFlow.value
                if (visible.isNotEmpty() && items.isNotEmpty()) {
                    // Clamped so a layout that still lists more rows than the list holds stays in
                    // range. For example, visible 8..12 against 10 items gives last 9 and first 8.
                    val last = visible.last().coerceAtMost(items.lastIndex)
                    // first is capped at last so the range never runs backwards. For example,
                    // visible 12..14 against 10 items gives 9..9.
                    val first = visible.first().coerceAtMost(last)
                    viewModel.updateConversations(first..last, fetchRoomInfo = true)
                }
            }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Both flags must be true. Because showTitleBar defaults to showTopBar, setting either
            // one false hides the bar.
            if (showTitleBar && showTopBar) {
                // Both back callbacks run, so a caller using either name gets the tap.
                MessageListTitleBar(showBackButton) {
                    onBackClick()
                    onBack()
                }
            }
            // The count comes from uiState, and the badge hides itself at zero.
            CustomerServiceEntry(uiState.serviceUnReadCount) {
                // Inside a sheet, the panel is closed before the service config is requested.
                if (inSheet) onHidePanel()
                OnlineServiceUtils.fetchSobotConfig(true)
            }
            // An empty list shows the placeholder instead. weight(1f) lets either one fill the
            // space under the fixed rows.
            if (conversations.isEmpty()) {
                EmptyMessageList(Modifier.fillMaxWidth().weight(1f))
            } else {
                // listState is passed so the scroll observer above sees this list's layout. A
                // highlight index of -1 matches no row, so none is tinted.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    state = listState,
                    content = ConversationListContent(conversations, viewModel, -1),
                )
            }
        }
        // The delete bar: shown while a row is held, it deletes that row's conversation.
        AnimatedVisibility(
            visible = deleteInfo?.convUid?.isNotEmpty() == true,
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // A tap anywhere on the bar deletes the conversation the view model holds in its
            // delete info; the screen passes no id.
            Box(modifier = Modifier.noRippleClickable { viewModel.deleteConversation() }) {
                deleteBannerContent(this@AnimatedVisibility)
            }
        }
    }
}

/**
 * A 44dp bar with the title. The back icon and its gap appear only when showBackButton is set, and
 * a tap on the icon calls onBack.
 */
@Composable
private fun MessageListTitleBar(showBackButton: Boolean, onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showBackButton) {
            Image(
                painter = painterResource(DrawableRes.icBack),
                contentDescription = "back",
                modifier = Modifier.size(24.dp).noRippleClickable(onBack),
            )
            Spacer(Modifier.width(12.dp))
        }
        Text(
            text = stringResource(R.string.message),
            color = Color(0xE5FFFFFF),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** The customer-service (Sobot) row; its count is Sobot's unread messages. */
@Composable
private fun CustomerServiceEntry(unread: Int, onClick: () -> Unit) {
    // The whole 72dp row is the click target, with no ripple. Because padding comes after the
    // clickable, the padded edges respond to taps too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .noRippleClickable(onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableRes.serviceButtonIcon),
            contentDescription = "customer service",
            modifier = Modifier.size(48.dp),
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.contactOnlineService),
            modifier = Modifier.weight(1f),
            color = Color(0xE5FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The weighted text pushes the badge to the row's end.
        UnreadBadge(unread)
    }
}

/** The list's empty state (also the room's audio-score page shows it). */
@Composable
fun EmptyMessageList(modifier: Modifier = Modifier) {
    // The caller's modifier sets the size, and the contents are centred both ways.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(DrawableRes.emptyMessagesImage), contentDescription = "")
        Spacer(Modifier.height(16.dp))
        Text(text = stringResource(R.string.noMessages), color = Color(0x80FFFFFF), fontSize = 14.sp)
    }
}

/**
 * One conversation (ConversationListContent's row): avatar with the live ring when the peer is in
 * a room, name, time, the last message or the draft, its send state and the unread count.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationListItem(items: List<Conversation>, viewModel: MessageListViewModel, index: Int, highlightIndex: Int) {
    // index must lie within items, because the row reads items[index] directly.
    val item = items[index]
    val context = LocalContext.current
    // The official conversation is recognised by its fixed id string.
    val isOfficial = item.convUid == OFFICIAL_CONVERSATION
    // Remembered per convUid, so the same click lambda is reused across recompositions while the
    // row keeps its conversation. It captures item and context from the first composition for that
    // id.
    val open = remember(item.convUid) {
        {
            // Opening a row first clears the delete info, which hides the delete bar.
            viewModel.setDeleteInfo(DeleteInfo())
            if (isOfficial) {
                DeeplinkRouter.dispatch("videoweb://officialNotifyList", DeeplinkSource.Other())
            } else {
                // A non-numeric id opens nothing. A numeric one is handed as uid to the chatroom
                // reporter, if that service is registered.
                item.convUid.toLongOrNull()?.let { uid ->
                    ServiceRegistry.getService(ChatroomEventReporter::class.java)?.reportEvent(context, uid, 0, 0L)
                }
            }
            // Returning Unit explicitly makes the lambda type () -> Unit, which onClick and the
            // avatar both need.
            Unit
        }
    }
    // A tap opens the conversation, and a long press stores this row's id in the delete info,
    // which raises the bar. The row at highlightIndex gets a faint tint.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(if (index == highlightIndex) Color(0x14FFFFFF) else Color.Transparent)
            .combinedClickable(
                onClick = open,
                onLongClick = { viewModel.setDeleteInfo(DeleteInfo(Offset.Zero, item.convUid)) },
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar shares the row's open action, and the room snapshot value drives the live
        // ring.
        ConversationAvatar(Modifier, item.avatar, item.roomInfoSnap.value, open)
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The official row uses a fixed title. Other rows fall back to the id when the
                // nickname is empty.
                Text(
                    text = if (isOfficial) stringResource(R.string.information_title) else item.nickname.ifEmpty { item.convUid },
                    modifier = Modifier.weight(1f),
                    color = Color(0xE5FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(text = item.convTime, color = Color(0x4DFFFFFF), fontSize = 12.sp)
            }
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A failed last send puts a warning icon before the text.
                if (item.status == GimMessageState.SEND_FAIL) {
                    Image(
                        painter = painterResource(DrawableRes.chat_send_fail),
                        contentDescription = "failed",
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(Modifier.width(4.dp))
                }
                val draft = item.draft
                // A non-empty draft replaces the last message, filled into the draft prefix string
                // and shown in red. Null and empty drafts both fall back to the abstract.
                Text(
                    text = if (!draft.isNullOrEmpty()) stringResource(R.string.im_draft_prefix, draft) else item.abstract,
                    modifier = Modifier.weight(1f),
                    color = if (!draft.isNullOrEmpty()) Color(0xFFFF3F58) else Color(0x80FFFFFF),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A dot marks an unheard voice message, separate from the count badge.
                if (item.voiceUnRead) {
                    Box(Modifier.size(8.dp).background(Color(0xFFFF3F58), CircleShape))
                    Spacer(Modifier.width(4.dp))
                }
                UnreadBadge(item.unreadCount)
            }
        }
    }
}

/** A red count; none for 0, "99+" past 99. */
@Composable
private fun UnreadBadge(count: Int) {
    // Zero and negative counts draw nothing.
    if (count <= 0) return
    Box(
        modifier = Modifier
            .widthIn(min = 18.dp)
            .height(18.dp)
            .background(Color(0xFFFF3F58), CircleShape)
            .padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Worked: 5 shows "5", 99 shows "99", and 100 shows "99+".
        Text(text = if (count > 99) "99+" else count.toString(), color = Color.White, fontSize = 11.sp)
    }
}

/** The official notifications' conversation (InformationPageViewModel.serviceId). */
const val OFFICIAL_CONVERSATION = "101"
