/*
 * Renders the followed-rooms area of the social square. Both composables seed a local tab value
 * from AccountFlowManager.regionLiveModeFlow and keep it current by collecting that flow.
 * FollowContent uses the tab to choose between a detail list and RoomListGrid over the same room
 * list. ManagedPagingContent hands paged items and callbacks straight to ChatRoomPagingListView.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.room.convert.FeedItem
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.ui.social.widgets.ChatRoomDetailListView
import com.synomex.feature.main.ui.social.widgets.ChatRoomPagingListView
import kotlinx.coroutines.flow.collectLatest

@Composable
fun FollowContent(
    viewModel: SocialSquareViewModel, roomList: List<FeedItem>, goWatchFunction: () -> Unit,
    refresh: () -> Unit,
) {
    // Seeded with the flow's current value so the first frame already shows the right layout,
    // before the collector below has run.
    val tab = remember { mutableStateOf(AccountFlowManager.regionLiveModeFlow.value.tab) }

    // Keyed on Unit, so the collector starts once when this enters composition and is cancelled
    // when it leaves; each new mode replaces the tab value.
    LaunchedEffect(Unit) {
        AccountFlowManager.regionLiveModeFlow.collectLatest {
            tab.value = it.tab
        }
    }
    val mainBottomTabConfigUtil = MainBottomTabConfigUtil

    // Only tab 1 shows the detail list; any other value, 0 included, falls through to the grid.
    if (tab.value == 1) {
        Spacer(modifier = Modifier.size(8.dp))
        // The detail list gets no tags, and its empty-filter callback reuses the go-watch action.
        ChatRoomDetailListView(
            0,
            roomList = roomList,
            tags = emptyList(),
            onEmptyFilter = goWatchFunction,
            refresh = refresh
        )
    } else {
        RoomListGrid(viewModel, roomList, goWatchFunction)
    }
}

@Composable
fun ManagedPagingContent(
    items: LazyPagingItems<FeedItem>,
    enablePaging: Boolean,
    pageContext: HashMap<String, Any>,
    goWatchFunction: () -> Unit,
    dataRefresh: () -> Unit,
    enterSource: LiveChatroomEnterSource.MineManaged
) {
    val tab = remember { mutableStateOf(AccountFlowManager.regionLiveModeFlow.value.tab) }

    LaunchedEffect(Unit) {
        AccountFlowManager.regionLiveModeFlow.collectLatest {
            tab.value = it.tab
        }
    }

    // The parameter names differ from the list's: enablePaging feeds isRefresh and goWatchFunction
    // feeds onLoadMore.
    ChatRoomPagingListView(
        roomListPagingItems = items,
        tags = emptyList(),
        isRefresh = enablePaging,
        roomListPagingPageContext = pageContext,
        onLoadMore = goWatchFunction,
        refresh = dataRefresh,
        source = enterSource
    )
}
