/*
 * Connects the view model's pageIndexes flow to a single PageScrollHandler, so each requested
 * index either moves the pager or switches rooms. The handler is built once per run and shares the
 * caller's pager and state holders.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PageIndexCollector(
    private val liveListViewModel: LiveListViewModel,
    private val pagerState: PagerState,
    private val liveList: State<List<app.room.convert.AvRoomItemUiModel>>,
    private val roomInfo: State<com.obronix.grpc.model.room.RoomProfileBinding>,
    private val roomViewModel: RoomViewModel
) {
    fun run(scope: CoroutineScope) {
        val handler = PageScrollHandler(
            pagerState = pagerState,
            liveListViewModel = liveListViewModel,
            liveList = liveList,
            roomInfo = roomInfo,
            roomViewModel = roomViewModel
        )
        // onEach runs the suspending handler on each index before the next one is taken. launchIn
        // starts collection in the given scope and its Job is not kept, so collection stops only
        // when that scope is cancelled.
        liveListViewModel.pageIndexes
            .onEach { handler(it) }
            .launchIn(scope)
    }
}
