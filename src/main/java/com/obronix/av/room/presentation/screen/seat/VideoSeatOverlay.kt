package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo

class VideoSeatOverlay(
    val showVideo: Boolean,
    val connectState: ConnectState,
    val disabled: Boolean,
    val block: LayoutInfo.Block,
    val seatIndex: Int,
) : Function4<BoxScope, Boolean, Composer, Int, Unit> {
    /**
     * The badge is drawn only for seat 0, and only while video is shown, the room is not
     * connecting and the seat is not disabled.
     */
    override fun invoke(
        Box: BoxScope,
        anchorName: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if ((showVideo) && (connectState != ConnectState.CONNECTING) && (!disabled)) {
            if (block.seat == 0) {
                val offline = block.isPlaybackStopped()
                // A negative seatIndex is clamped to 0 for audioIndex, so -1 becomes 0.
                drawStatusBadge(
                    modifier = Modifier,
                    offline = offline,
                    videoStreamStatus = block.videoStreamStatus,
                    audioIndex = if (seatIndex >= 0) seatIndex else 0,
                    size = 20.dp,
                )
            }
        }
    }
}
