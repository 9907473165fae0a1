/*
 * Replay-button action that runs only once the video has been marked as played. It records the
 * current position on the item, pauses the player and sends a Paused event.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.IPlayControl

internal class ReplayAction(
    private val item: VideoInfoBinding,
    private val player: () -> IPlayControl,
    private val viewModel: ForYouViewModel,
    private val isPlayedVideo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isPlayedVideo.readIsPlayedVideo()) {
            // Here the position is read before pausing, the reverse of PauseAndSaveProgress, and
            // 9,800 ms is stored as 9.
            item.seconds = player().playProgress().currentPosition() / 1000
            player().pausePlayer(item.cid, item.vid, EnableWatchNowFromReplay(viewModel))
            viewModel.onPageEvent(
                event = ForYouViewModel.PageEvent.Paused(
                    video = item
                )
            )
        }
    }
}
