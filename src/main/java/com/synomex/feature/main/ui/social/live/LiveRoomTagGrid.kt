package com.synomex.feature.main.ui.social.live

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dalneza.tag.DalneZaTagBean
import app.log.LogHub
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.common.widget.banner.BannerItem
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.ui.social.widgets.ChatRoomItemView

/**
 * The grid of one live tag's page, with the arguments LiveRoomPage hands its grid builder: the
 * empty state across the row while the tag has no rooms, else one card per room (gridItemContent,
 * which also asks for the next page near the end). The tree's LiveRoomGridBuilder takes another
 * version's pinned and hot sections, whose composables exist nowhere.
 */
internal fun liveRoomTagGrid(
    banners: List<BannerItem>,
    roomTagList: List<FeedItem>,
    columns: Int,
    pageStates: SnapshotStateList<DalneZaTagBean>,
    isActive: Boolean,
    roomItems: List<RoomDataItemBinding>,
    viewModel: SocialSquareViewModel,
    tab: RoomListTagsCfgBinding,
    pageIndex: Int,
    onRefresh: () -> Unit,
    context: Context,
): LazyGridScope.() -> Unit = {
    if (roomTagList.isEmpty()) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            LiveHeaderItem(viewModel, onRefresh)
        }
    } else {
        itemsIndexed(roomTagList) { index, _ ->
            gridItemContent(roomTagList, columns, roomTagList, viewModel, pageIndex, tab, index)
        }
    }
}

/** A chat (audio) room among the live rooms: the chat room card, entering with the page's source. */
@Composable
internal fun LiveChatRecommendItem(
    room: ChatRoomItemUiModel,
    vm: SocialSquareViewModel,
    roomList: List<FeedItem>,
    tagItem: RoomListTagsCfgBinding,
    lastType: Int,
    pageIndex: Int,
    index: Int,
    source: LiveChatroomEnterSource,
) {
    ChatRoomItemView(item = room, source = source, roomList = roomList)
}

/** A tag page's first load: its rooms are fetched once, when the page first shows with none. */
internal fun loadRoomPage(
    viewModel: SocialSquareViewModel,
    tabIndex: Int,
    tabItem: RoomListTagsCfgBinding,
    pageIndex: Int,
    pageStates: SnapshotStateList<DalneZaTagBean>,
    roomLazyGridState: LazyGridState,
) {
    if (pageStates.getOrNull(pageIndex)?.list?.value.isNullOrEmpty()) viewModel.loadTag(tabItem)
}

/** When a scroll stops near the end of the tag's rooms, the next page is asked for (once per stop). */
internal fun syncScrollState(
    lazyGridState: LazyGridState,
    viewModel: SocialSquareViewModel,
    roomTagList: List<FeedItem>,
    preHasCheck: MutableState<Boolean>,
) {
    if (lazyGridState.isScrollInProgress) {
        preHasCheck.value = false
        return
    }
    val last = lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return
    if (!preHasCheck.value && roomTagList.isNotEmpty() && last >= roomTagList.size - 3) {
        preHasCheck.value = true
        val tag = viewModel.tagListView.firstOrNull { it.list.value === roomTagList }?.tagItem ?: return
        viewModel.loadMoreRooms(1, tag)
    }
}

internal fun trackTagExposure(tab: RoomListTagsCfgBinding) {
    LogHub.getMainLog().i("live tag show: ${tab.tagName} ${tab.tagLabel}")
}
