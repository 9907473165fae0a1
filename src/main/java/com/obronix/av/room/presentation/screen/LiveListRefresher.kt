package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import libx.uikit.refreshlayout.state.RefreshLayoutState

/**
 * Pull-to-refresh handler for the live list that reloads from the start.
 */
internal class LiveListRefresher(
    private val viewModel: LiveListViewModel,
    private val loadingState: MutableState<Boolean>,
    private val refreshState: MutableState<Boolean>,
) : (RefreshLayoutState) -> Unit {
    override fun invoke(state: RefreshLayoutState) {
        // A load in progress swallows the gesture, so repeated pulls never overlap.
        if (loadingState.value) return
        loadingState.value = true
        refreshState.value = true
        // Both flags are cleared when the load calls back (RoomScreenActionTask type 0's work; that class is not built).
        viewModel.loadMoreLive(true) { loadingState.value = false; refreshState.value = false }
    }
}
