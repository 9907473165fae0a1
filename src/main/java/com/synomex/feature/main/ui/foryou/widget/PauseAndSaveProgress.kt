/*
 * Pause action that stops the player, saves the position on the item in whole seconds and reports
 * it to the view model as a progress update.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.IPlayControl

internal class PauseAndSaveProgress(
    private val player: () -> IPlayControl,
    private val item: VideoInfoBinding,
    private val viewModel: ForYouViewModel
) : () -> Unit {
    override fun invoke() {
        player().pausePlayer(item.cid, item.vid, EnableWatchNowFromPause(viewModel))
        // The position is read after pausing, and integer division truncates milliseconds, so
        // 12,345 becomes 12.
        item.seconds = player().playProgress().currentPosition() / 1000
        viewModel.onPageEvent(
            event = ForYouViewModel.PageEvent.ProgressUpdate(
                video = item
            )
        )
    }
}
