/*
 * Turns changes in the pager's settled page into SettlePageHandler calls for as long as run stays
 * suspended. One handler is built per run, and it shares the caller's pager, list, flag and room
 * states.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.flow.collectLatest

class SettledPageObserver(
    private val pagerState: PagerState,
    private val liveListViewModel: LiveListViewModel,
    private val liveList: State<List<app.room.convert.AvRoomItemUiModel>>,
    private val ignorePageChange: MutableState<Boolean>,
    private val roomInfo: State<com.obronix.grpc.model.room.RoomProfileBinding>,
    private val roomViewModel: RoomViewModel
) {
    suspend fun run() {
        val handler = SettlePageHandler(
            pagerState = pagerState,
            liveListViewModel = liveListViewModel,
            liveList = liveList,
            ignorePageChange = ignorePageChange,
            roomInfo = roomInfo,
            roomViewModel = roomViewModel
        )
        // snapshotFlow emits only when settledPage changes, so settling again on the same page
        // does nothing. collectLatest cancels a handler still scrolling or switching rooms when a
        // newer page settles.
        snapshotFlow { pagerState.settledPage }.collectLatest { handler(it) }
    }
}
