/*
 * Renders one row of the history list from its index and starts paging when the row near the end
 * appears. Each call builds a HistoryItem for list[index] in the current editing mode. The click
 * callbacks are remembered per model, list and index, so they are rebuilt only when one of those
 * changes.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.widget.WidgetLambda

class ListItemContent(
    private val list: List<VideoInfoBinding>,
    private val state: CollectViewModel.UiState,
    private val model: CollectViewModel,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val video = list[index]

        val events = model.events
        val onCheckBoxClick = remember(model, list, index) {
            WidgetLambda(model, index, 1, list)
        }
        val onVideoClick = remember(model, list, index) {
            ItemClickAction(model, list, index)
        }

        HistoryItem(
            modifier = Modifier,
            videoInfo = video,
            key = index,
            mode = state.editingPage,
            events = events,
            onCheckBoxClick = onCheckBoxClick,
            onVideoClick = onVideoClick,
        )

        // Load the next page when the third item from the end is shown
        if (index == list.size - 3 && model.hasMore && !model.isLoading) {
            // The flag is set before the request so that recomposing the same row does not start a
            // second load. With 20 items the load starts at index 17, and with fewer than 3 items
            // it is never triggered here.
            model.isLoading = true
            model.getHistoryList(true)
        }
    }
}
