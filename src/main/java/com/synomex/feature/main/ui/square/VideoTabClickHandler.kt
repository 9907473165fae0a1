/*
 * Reports a module show to the view model for the tab whose id it was built with.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.video.VideoInfoBinding

class VideoTabClickHandler(
    private val tabId: Int,
    private val viewModel: SquareViewModel
) : (VideoInfoBinding, Int, Int) -> Unit {
    override fun invoke(video: VideoInfoBinding, itemIndex: Int, videoIndex: Int) {
        // itemIndex becomes moduleCode and videoIndex is sent as text. For example, (3, 7) reports
        // moduleCode 3 with videoCode "7".
        viewModel.reportModuleShow(
            moduleCode = itemIndex,
            videoCode = videoIndex.toString(),
            seriesId = video.cid,
            categoryId = tabId
        )
    }
}
