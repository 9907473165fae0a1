/*
 * Reacts to the pager settling on a page. Unless ignorePageChange is set, it snaps to that page,
 * stores it as the current page and switches rooms when that page's room differs from the active
 * one. NearEndLoader reads the same flag, so setting it silences both.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding

class SettlePageHandler(
    private val pagerState: PagerState,
    private val liveListViewModel: LiveListViewModel,
    private val liveList: State<List<app.room.convert.AvRoomItemUiModel>>,
    private val ignorePageChange: MutableState<Boolean>,
    private val roomInfo: State<com.obronix.grpc.model.room.RoomProfileBinding>,
    private val roomViewModel: RoomViewModel
) {
    suspend operator fun invoke(settlePage: Int) {
        LogHub.network.i("snapshotFlow settlePage($settlePage)")

        if (ignorePageChange.value) {
            LogHub.network.i("snapshotFlow settlePage -- ignorePageChange")
            return
        }

        // Snapping first makes the pager position match the page stored by setCurPage on the next
        // line.
        pagerState.scrollToPage(settlePage)

        liveListViewModel.setCurPage(settlePage)

        LogHub.main.i("settlePage page = ${settlePage}, liveList.size = ${liveList.value.size}")

        // If the list has shrunk so that settlePage is past its end, the current page is still
        // stored but no room is opened.
        val uiModel = liveList.value.getOrNull(settlePage) ?: return
        LogHub.network.i("LiveListScreen settlePage($settlePage), roomInfo.value.roomId=${roomInfo.value.roomId}, uiModel.roomId = ${uiModel.roomId}")
        if (roomInfo.value.roomId != uiModel.roomId) {
            roomViewModel.runOnRoom(uiModel)
        }
    }
}
