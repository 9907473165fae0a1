/*
 * Builds LazyListScope content lambdas for the chat-room lists, plus a composable that forwards
 * its rooms to ChatRoomDetailListView. Each builder emits either one tappable empty title or a
 * card per chat room. chatRoomListContent reads a plain list, and socialSquareLazyContent reads
 * Paging items.
 */
package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

/**
 * The chat-room lists' rows, with the arguments the list views hand their builders: the rooms as
 * chat room cards (entered with the list's source), the error title (tap to reload) when there
 * are none, and the loading row last. The tree's builders (ChatRoomDetailListContent,
 * SocialSquareLazyContent) take another version's item lambdas.
 */
internal fun chatRoomListContent(
    roomList: List<FeedItem>,
    tags: List<RoomDataItemBinding>,
    onEmptyFilter: (() -> Unit)?,
    refresh: () -> Unit,
    vm: ChatRoomViewModel,
    liveVM: SocialSquareViewModel,
    context: Context,
    type: Int,
    showLoading: State<Boolean>,
): LazyListScope.() -> Unit = {
    val source = if (type == 0) LiveChatroomEnterSource.SocialFollow else LiveChatroomEnterSource.FeedHotList
    if (roomList.isEmpty()) {
        // Because the clickable comes before the 212dp top padding, the whole area including the
        // gap is tappable. onEmptyFilter is used when given, else refresh.
        item { RoomTitle(Modifier.fillMaxWidth().noRippleClickable { (onEmptyFilter ?: refresh)() }.padding(top = 212.dp), vm) }
    } else {
        // Entries that are not ChatRoomItemUiModel are skipped. Each card still receives the full
        // roomList.
        itemsIndexed(roomList.filterIsInstance<ChatRoomItemUiModel>()) { _, room ->
            ChatRoomItemView(item = room, source = source, roomList = roomList)
        }
        // The loading slot always exists; reading showLoading inside it means only this item
        // recomposes when loading toggles.
        item { if (showLoading.value) LoadingIndicator(Modifier.padding(top = 16.dp)) }
    }
}

/**
 * Mirrors chatRoomListContent for Paging data; the tap on the empty title clears the filter.
 */
internal fun socialSquareLazyContent(
    isEmpty: Boolean,
    tags: List<RoomDataItemBinding>,
    pagingItems: LazyPagingItems<FeedItem>,
    onLoadMore: (() -> Unit)?,
    onClearFilter: () -> Unit,
    vm: ChatRoomViewModel,
    liveVM: SocialSquareViewModel,
    context: Context,
    enterSource: LiveChatroomEnterSource,
    isRefresh: Boolean,
    reportedKey: HashMap<String, Any>,
    showLoading: State<Boolean>,
): LazyListScope.() -> Unit = {
    if (isEmpty) {
        item { RoomTitle(Modifier.fillMaxWidth().noRippleClickable { onClearFilter() }.padding(top = 212.dp), vm) }
    } else {
        // Reading pagingItems[index] lets Paging load further pages as rows come into view.
        // Non-chat items render nothing, and each card gets only the items loaded so far.
        items(pagingItems.itemCount) { index ->
            (pagingItems[index] as? ChatRoomItemUiModel)?.let { ChatRoomItemView(item = it, source = enterSource, roomList = pagingItems.itemSnapshotList.items) }
        }
    }
}

/** The recommended chat rooms under the banners (SocialRoomContent). */
@Composable
fun ChatRoomDetailList(
    type: Int,
    rooms: List<FeedItem>,
    viewModel: ChatRoomViewModel,
    header: (() -> Unit)?,
    refresh: () -> Unit,
) {
    // The header callback becomes onEmptyFilter, so when it is null the empty title's tap falls
    // back to refresh.
    ChatRoomDetailListView(type = type, roomList = rooms, vm = viewModel, onEmptyFilter = header, refresh = refresh)
}
