/*
 * Carries out a requested page index. If the pager is elsewhere, it animates toward that page. If
 * the pager is already there, it records the page as current and opens that page's room when a
 * different room is active.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding

class PageScrollHandler(
    private val pagerState: PagerState,
    private val liveListViewModel: LiveListViewModel,
    private val liveList: State<List<app.room.convert.AvRoomItemUiModel>>,
    private val roomInfo: State<com.obronix.grpc.model.room.RoomProfileBinding>,
    private val roomViewModel: RoomViewModel
) {
    suspend operator fun invoke(it: Int) {
        val curPage = pagerState.currentPage
        LogHub.network.i("LiveListScreen scrollToPage($it), curPage=$curPage")
        // Not on the requested page yet: scroll there; the settled page handler takes over afterwards
        if (it != curPage) {
            pagerState.animateScrollToPage(it)
            return
        }

        // This line is reached only when the index equals currentPage. With currentPage at 4, a
        // request for 4 lands here, while a request for 6 only started the animation above.
        liveListViewModel.setCurPage(it)

        // An index past the end of the list, such as 5 in a five-item list, stops here without
        // switching rooms.
        val uiModel = liveList.value.getOrNull(it) ?: return
        if (roomInfo.value.roomId != uiModel.roomId) {
            roomViewModel.runOnRoom(uiModel)
        }
    }
}
