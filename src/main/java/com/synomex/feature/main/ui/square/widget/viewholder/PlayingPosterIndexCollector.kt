/*
 * Updates isPlayingPosterIndex from viewModel.currentTabIdFlow each time it is called, then logs
 * the comparison.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.square.SquareViewModel
import app.log.LogHub
class PlayingPosterIndexCollector(
    private val viewModel: SquareViewModel,
    private val index: Int,
    private val tabId: Int?,
    private val isPlayingPosterIndex: MutableState<Boolean>,
){
    suspend operator fun invoke(item: Int) {
        // The flow's current value is read here, not the item argument. For example, a value of 2
        // against index 2 gives true.
        isPlayingPosterIndex.value = viewModel.currentTabIdFlow.value == index
        LogHub.getMainLog()
            .i("isPlayingPosterIndex playingPosterIndexFlow = ${viewModel.currentTabIdFlow.value} index = $index tabId = $tabId")
    }

}
