/*
 * Builds the overlay content for a video seat. The status badge is drawn only for seat 0, and only
 * when rendering is enabled, the room is not connecting, and isJoinRoom is false.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo

/**
 * All inputs are captured when this function is called, and the returned lambda ignores its
 * isPlaying argument.
 */
internal fun VideoSeatOverlay(
    shouldRenderOverlay: Boolean,
    connectState: ConnectState,
    isJoinRoom: Boolean,
    block: LayoutInfo.Block,
    bannerHeight: Int
): @Composable BoxScope.(isPlaying: Boolean) -> Unit = { _ ->
    if (shouldRenderOverlay && connectState != ConnectState.CONNECTING && !isJoinRoom) {
        if (block.seat == 0) {
            // A negative banner height is clamped before being used as dip; for example, -1
            // becomes 0 and 48 stays 48.
            drawStatusBadge(
                modifier = Modifier.statusBarsPadding(),
                isOffline = block.isPlaybackStopped(),
                videoStreamStatus = block.videoStreamStatus,
                dip = if (bannerHeight < 0) 0 else bannerHeight
            )
        }
    }
}
