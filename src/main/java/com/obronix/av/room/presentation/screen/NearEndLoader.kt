/*
 * Requests the next batch of live rooms when the pager is on the last loaded page. It returns
 * early while ignorePageChange is set. It calls loadMoreLive only when the shared enabled flag
 * allows it.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.music.widget.DeferredInitAction
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel

class NearEndLoader(
    private val pagerState: PagerState,
    private val liveList: State<List<app.room.convert.AvRoomItemUiModel>>,
    private val liveListViewModel: LiveListViewModel,
    private val ignorePageChange: MutableState<Boolean>,
    private val enabled: MutableState<Boolean>
) {
    fun run() {
        LogHub.main.i("settledPage = ${pagerState.settledPage}")

        if (ignorePageChange.value) {
            LogHub.network.i("settledPage -- ignorePageChange")
            return
        }

        // Load more once the last page is reached
        val currentPage = pagerState.currentPage
        val size = liveList.value.size
        // With a size of 10, pages 0 to 8 return here and page 9 goes on. An empty list gives a
        // bound of -1, so page 0 also goes on.
        if (currentPage < size - 1) return

        LogHub.network.i("LiveListScreen $currentPage, $size 触底提前加载更多")
        if (enabled.value) {
            liveListViewModel.loadMoreLive(false, DeferredInitAction(1))
        }
    }
}
