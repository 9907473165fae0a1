/*
 * Renders one video cell of a tag page grid, runs the page-view effect when the page's active
 * state changes, and calls the view model when the last cell is composed.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel

class TagVideoItemContent(
    private val isActive: Boolean,
    private val viewModel: SquareViewModel,
    private val pageIndex: Int,
    private val videos: ArrayList<VideoInfoBinding>,
    private val onItemClick: (VideoInfoBinding, Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Keyed on isActive, so each cell restarts this effect whenever the page becomes active or
        // inactive.
        LaunchedEffect(isActive) {
            tagPageViewEffect(isActive, viewModel, index, pageIndex, videos)
        }
        val video = videos[index]
        StaggeredGridStyleItemView(video, index) { videoInfo, position -> onItemClick(videoInfo, position) }
        // This runs during composition, so it repeats each time the last cell recomposes; the call
        // passes true with no group, tag or list.
        if (index == videos.size - 1) {
            viewModel.getVideoTagGroups(
                true,
                null,
                null,
                null,
                false
            )
        }
    }
}
