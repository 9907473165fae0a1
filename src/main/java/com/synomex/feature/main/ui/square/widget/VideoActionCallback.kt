/*
 * Forwards video actions, with the current count, only when enabled.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.runtime.MutableIntState
import com.obronix.grpc.model.video.VideoInfoBinding

class VideoActionCallback(
    private val enabled: Boolean,
    private val onAction: (VideoInfoBinding, Int, Int) -> Unit,
    private val countState: MutableIntState
) : (VideoInfoBinding, Int) -> Unit {
    override fun invoke(videoInfoBinding: VideoInfoBinding, index: Int) {
        if (enabled) {
            // countState is read at call time, not when the callback is built.
            onAction(videoInfoBinding, countState.intValue, index)
        }
    }
}
