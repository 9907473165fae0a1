/*
 * Shows the room list as a lazy vertical grid and has SocialSquareViewModel.queryRoomLoad react to
 * it. The view model receives the grid's scroll state and a preload flag owned here. It is first
 * called with mode 1 on entry, then with mode 2 whenever scrolling starts or stops.
 * FansListLazyBuilder supplies the cells.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.av.room.presentation.dialog.FansListLazyBuilder
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
fun RoomListGrid(
    viewModel: SocialSquareViewModel, roomList: List<Any>, goWatchFunction: () -> Unit
) {
    val primaryLazyGridState = rememberLazyGridState()
    // Starts false; this composable only creates the flag and passes it to each queryRoomLoad
    // call.
    val preLoadState = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        viewModel.queryRoomLoad(
            1, primaryLazyGridState, preLoadState
        )
    }

    // The key flips on every scroll start and stop, restarting the effect, and it also runs once
    // on first composition. isActive is read from roomList when the effect launches.
    LaunchedEffect(primaryLazyGridState.isScrollInProgress) {
        viewModel.queryRoomLoad(
            2,
            primaryLazyGridState,
            preLoadState,
            isActive = roomList.isNotEmpty()
        )
    }

    // An empty list gets one column, so whatever the builder emits for it spans the full width;
    // two columns otherwise.
    LazyVerticalGrid(
        columns = if (roomList.isEmpty()) {
            GridCells.Fixed(1)
        } else {
            GridCells.Fixed(2)
        },
        modifier = Modifier.fillMaxSize(),
        state = primaryLazyGridState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = FansListLazyBuilder(roomList, viewModel, goWatchFunction)
    )
}
