/*
 * Plays the video at index. If the state captured at construction shows any editing page, it first
 * calls selectTab(0).
 */
package com.synomex.feature.collect

import com.obronix.grpc.model.video.VideoInfoBinding

class CollectPlayAction(
    @JvmField val state: CollectViewModel.CollectState,
    @JvmField val viewModel: CollectViewModel,
    @JvmField val videos: List<VideoInfoBinding>,
    @JvmField val index: Int,
) : () -> Unit {

    override fun invoke() {
        if (state.editingPage !is EditingPage.NonePage) {
            viewModel.selectTab(0)
        }
        viewModel.playVideo(videos[index], index)
    }
}
