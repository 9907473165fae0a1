/*
 * Starts loading the next tag-video page in the view model's scope when the list nears its end.
 */
package com.synomex.feature.main.ui.square.tagdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.log.LogHub
class PageLoadCollector<Pair> (
    private val viewModel: TagDetailPageViewModel
) : FlowCollector<Pair> {
    override suspend fun emit(value: Pair) {
        val (total, lastIndex) = value as kotlin.Pair<Int, Int>
        // Fires when the second value is positive and the first is within 3 of it; 17 and 20 gives
        // 17 >= 17.
        if (lastIndex > 0 && total >= lastIndex - 3) {
            LogHub.getMainLog().d("loadNextPage isRequesting = ${viewModel.isRequesting.get()}, hasNextPage = ${viewModel.hasNextPage}")
            if (viewModel.hasNextPage) {
                // Only the emit that flips the flag from false launches, so at most one load
                // starts while it is set.
                if (viewModel.isRequesting.compareAndSet(false, true)) {
                    viewModel.viewModelScope.launch {
                        requestTagVideoList(viewModel = viewModel, isRefresh = false)
                    }
                }
            }
        }
    }

}
