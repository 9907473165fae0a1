package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.room.convert.FeedItem
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.feature.main.ui.social.live.EmptyState
import com.synomex.feature.main.ui.social.live.gridItemContent
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

/**
 * The followed hosts' grid (RoomListGrid's content): the empty state with its "go watch" button
 * across the row while nobody followed is live, else one card per room as the follow feed (type 0).
 */
fun FansListLazyBuilder(
    roomList: List<Any>,
    viewModel: SocialSquareViewModel,
    goWatchFunction: () -> Unit,
): LazyGridScope.() -> Unit = {
    val rooms = roomList.filterIsInstance<FeedItem>()
    if (rooms.isEmpty()) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            EmptyState(Modifier.fillMaxWidth().padding(top = 212.dp), viewModel, goWatchFunction)
        }
    } else {
        itemsIndexed(rooms) { index, _ ->
            gridItemContent(rooms, 0, rooms, viewModel, 0, RoomListTagsCfgBinding(), index)
        }
    }
}
