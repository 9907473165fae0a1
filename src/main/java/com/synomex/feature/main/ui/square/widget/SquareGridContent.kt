/*
 * Fills a lazy grid with one cell per video and an optional full-width footer. Each cell hands off
 * to TagVideoItemContent with the shared list, view model and click handler.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel
import java.util.ArrayList

class SquareGridContent(
    private val videos: ArrayList<VideoInfoBinding>,
    private val footerItems: ArrayList<String>,
    private val isEnd: Boolean,
    private val isFirstPage: Boolean,
    private val viewModel: SquareViewModel,
    private val tabIndex: Int,
    private val onItemClick: (VideoInfoBinding, Int) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Cells are added without keys, so the grid tells them apart by position.
        scope.items(videos.size) { index ->
            TagVideoItemContent(
                isFirstPage = isFirstPage,
                viewModel = viewModel,
                tabIndex = tabIndex,
                videos = videos,
                onItemClick = onItemClick
            ).invoke(this, index, 0)
        }
        // Only whether footerItems is empty is checked; the footer shows while isEnd is false, for
        // example while more pages remain.
        if (footerItems.isNotEmpty() && !isEnd) {
            // Footer spans the full row
            scope.item(
                key = null,
                span = { GridItemSpan(maxLineSpan) },
                content = SquareWidgetComposables.textItemLambda
            )
        }
    }
}
