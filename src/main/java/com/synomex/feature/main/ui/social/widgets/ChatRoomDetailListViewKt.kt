/*
 * Renders chat room feeds as vertical lazy lists, one over a plain list of feed items and one over
 * paged items. Both read the view model's loading flow as lifecycle-aware state and log each
 * change. They pass that state, the view models and the context to a content builder, which fills
 * the LazyColumn. The list itself only sets the padding and the 8dp spacing between rows.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.room.convert.FeedItem
import app.log.LogHub
/**
 * The tags default collects the view model's data source flow during composition, so a caller that
 * passes no tags gets the current value and recomposes when it changes.
 */
@Composable
fun ChatRoomDetailListView(
    type: Int,
    roomList: List<FeedItem>,
    vm: ChatRoomViewModel = viewModel(),
    liveVM: SocialSquareViewModel = viewModel(),
    tags: List<RoomDataItemBinding> = vm.dataSourceFlow.collectAsStateWithLifecycle().value,
    onEmptyFilter: (() -> Unit)?,
    refresh: () -> Unit
) {
    val context = LocalContext.current
    val showLoading = vm.loadingFlow.collectAsStateWithLifecycle()

    // Keyed on the loading value, so the effect restarts and logs once per change rather than on
    // every recomposition.
    LaunchedEffect(showLoading.value) {
        LogHub.get().d("ChatRoomDetailListView: loading${showLoading.value}")
    }

    // Type 0 gets 16dp at the sides and 8dp at the top; any other type runs edge to edge with no
    // top inset, and every type keeps the 16dp bottom.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = if (type == 0) 16.dp else 0.dp,
            top = if (type == 0) 8.dp else 0.dp,
            end = if (type == 0) 16.dp else 0.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = chatRoomListContent(
            roomList,
            tags,
            onEmptyFilter,
            refresh,
            vm,
            liveVM,
            context,
            type,
            showLoading
        )
    )
}

/**
 * Lays out a paged room list with fixed padding, taking tags, the refresh flag, the enter source
 * and the page context map, passed on as the reported key, from the caller.
 */
@Composable
fun ChatRoomPagingListView(
    roomListPagingItems: LazyPagingItems<FeedItem>,
    vm: ChatRoomViewModel = viewModel(),
    liveVM: SocialSquareViewModel = viewModel(),
    tags: List<RoomDataItemBinding>,
    isRefresh: Boolean,
    roomListPagingPageContext: HashMap<String, Any>,
    onLoadMore: (() -> Unit)?,
    refresh: () -> Unit,
    source: LiveChatroomEnterSource.MineManaged
) {
    val context = LocalContext.current
    val showLoading = vm.loadingFlow.collectAsStateWithLifecycle()

    LaunchedEffect(showLoading.value) {
        LogHub.get().d("ChatRoomDetailListView: loading${showLoading.value}")
    }

    // The list counts as empty only when appending has stopped and no item exists, for example
    // when a first page returns zero rooms; while a page is still loading, an item count of 0 does
    // not count as empty.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start =  16.dp,
            top =  8.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = socialSquareLazyContent(
            isEmpty = roomListPagingItems.loadState.append is LoadState.NotLoading && roomListPagingItems.itemCount == 0,
            tags = tags,
            pagingItems = roomListPagingItems,
            onLoadMore = onLoadMore,
            onClearFilter= refresh,
            vm = vm,
            liveVM = liveVM,
            context = context,
            enterSource = source,
            isRefresh = isRefresh,
            reportedKey = roomListPagingPageContext,
            showLoading = showLoading
        )
    )
}
