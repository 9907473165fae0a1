/*
 * Handles a click on a collected video by resetting the pager to page 0 when needed and then
 * opening the tapped video.
 */
package com.synomex.feature.collect

import com.obronix.grpc.model.video.VideoInfoBinding

class CollectItemClickAction2(
    val uiState: CollectViewModel.CollectState,
    val viewModel: CollectViewModel,
    val videos: List<VideoInfoBinding>,
    val index: Int,
) : () -> Unit {

    override operator fun invoke() {
        if (uiState.pageState !is PageState.NonePage) {
            viewModel.setCurrentPage(0)
        }
        // index must lie within videos, or the list lookup throws.
        viewModel.openVideo(videos[index], index)
    }
}
