/*
 * A no-op callback that ignores its video and index arguments.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import com.obronix.grpc.model.video.VideoInfoBinding

class DefaultFunction1 : Function2<VideoInfoBinding, Int, Unit> {
    override fun invoke(p1: VideoInfoBinding, p2: Int) { }
}
