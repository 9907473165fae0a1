/*
 * Adapts a (video, index) callback into a module-show report on the view model, sending the index
 * as a string along with the fixed flags and argument.
 */
package com.obronix.account.widget

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel

class ComposeRetryAction(
    private val receiver: SquareViewModel,
    private val changedFlags: Int,
    private val argument: Int?
) : (VideoInfoBinding, Int) -> Unit {

    override fun invoke(videoInfo: VideoInfoBinding, index: Int) {
        receiver.reportModuleShow(changedFlags, index.toString(), videoInfo.cid, argument)
    }
}
