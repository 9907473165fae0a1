package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo

internal fun VideoSeatOverlay(
    shouldRenderOverlay: Boolean,
    connectState: ConnectState,
    isJoinRoom: Boolean,
    block: LayoutInfo.Block,
    bannerHeight: Int
): @Composable BoxScope.(isPlaying: Boolean) -> Unit = { _ ->
    if (shouldRenderOverlay && connectState != ConnectState.CONNECTING && !isJoinRoom) {
        if (block.seat == 0) {
            drawStatusBadge(
                modifier = Modifier.statusBarsPadding(),
                isPlaybackStopped = block.isPlaybackStopped(),
                videoStreamStatus = block.videoStreamStatus,
                seatIndex = if (bannerHeight < 0) 0 else bannerHeight
            )
        }
    }
}
