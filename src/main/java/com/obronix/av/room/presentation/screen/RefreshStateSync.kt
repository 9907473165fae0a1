/*
 * Mirrors the view model's refreshing flag onto the refresh layout, mapping true to Refreshing and
 * false to Stop. The state is pushed on every run, whether or not it changed.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.State
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import libx.uikit.refreshlayout.state.RefreshLayoutState
import libx.uikit.refreshlayout.state.RefreshState

class RefreshStateSync(
    private val refreshingState: State<LiveListViewModel.RefreshingState>,
    private val refreshState: RefreshLayoutState
) {
    fun run() {
        if (refreshingState.value.refreshing) {
            refreshState.updateState(RefreshState.Refreshing)
        } else {
            refreshState.updateState(RefreshState.Stop)
        }
    }
}
