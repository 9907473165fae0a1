/*
 * Item callback that marks the given item as the floating video through the page event tracker; it
 * does nothing when the tracker is null, and the index is unused.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.video.ModuleItemBinding

class FloatingModuleItemHandler(
    private val viewModel: SquareViewModel
) : (ModuleItemBinding, Int) -> Unit {
    override fun invoke(videoInfo: ModuleItemBinding, index: Int) {
        viewModel.pageEventTracker?.setFloatingVideo(true, videoInfo)
    }
}
