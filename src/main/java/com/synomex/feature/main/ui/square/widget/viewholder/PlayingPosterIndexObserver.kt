/*
 * Keeps isPlayingPosterIndex in step with viewModel.currentTabIdFlow. One
 * PlayingPosterIndexCollector is built per invoke and called for every emitted value.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.square.SquareViewModel
import kotlinx.coroutines.flow.collectLatest

class PlayingPosterIndexObserver(
    private val viewModel: SquareViewModel,
    private val index: Int,
    private val tabId: Int?,
    private val isPlayingPosterIndex: MutableState<Boolean>,
){
    suspend operator fun invoke() {
        val observer = PlayingPosterIndexCollector(
            viewModel,
            index,
            tabId,
            isPlayingPosterIndex
        )

        // This keeps collecting for as long as the flow emits, so stopping it depends on
        // cancelling the calling coroutine.
        viewModel.currentTabIdFlow.collectLatest { item ->
            observer(item)
        }
    }

}
