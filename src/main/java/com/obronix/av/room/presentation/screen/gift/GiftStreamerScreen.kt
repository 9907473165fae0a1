package com.obronix.av.room.presentation.screen.gift

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.gift.widget.path.PathParam
import com.obronix.gift.widget.streamer.StreamerPanel
import com.synomex.base.ext.dpToPx
import com.synomex.base.ext.pxToDp
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.statusBarHeight
import app.log.LogHub
import app.viewmodels.RoomViewModels

/**
 * Gift streamer panel of the room screen, lifted above the bottom by the computed padding.
 */
@Composable
fun GiftStreamerScreen(
    modifier: Modifier,
    viewModels: RoomViewModels,
    width: Int,
    offset: Int,
    onSelect: (PathParam) -> Unit = {},
    onChange: (PathParam) -> Unit = {},
) {
    // Space left after the offset, a fixed 40dp and the top inset, floored at 0 so the bottom
    // padding is never negative. For example, width 1000, offset 300, 40dp as 120px and a 72px
    // inset give 508px.
    val padding = (width - offset - ResourceUtils2.dpToPx(40) - statusBarHeight().dpToPx())
        .coerceAtLeast(0f)
    LogHub.main().d("GiftStreamerScreen: padding $padding")
    val xOffset by animateDpAsState(
        padding.toInt().pxToDp(),
        label = "streamer offset",
    )

    // Both sides show (the view model's setLeft/RightStreamerVisible(true, true) stand in no file).
    val liveManager = viewModels.giftViewModel.streamerManager ?: return
    // Both start as null until the flows emit. Select and change callbacks are only forwarded
    // while their side is present.
    val left by liveManager.leftFlow.collectAsStateWithLifecycle(null)
    val right by liveManager.rightFlow.collectAsStateWithLifecycle(null)

    // A side that shows hands its path (the gift's flight) on; a tap shows the sender's card; a side that
    // has gone is idle again and takes the next queued gift.
    StreamerPanel(
        modifier = Modifier
            .padding(bottom = xOffset)
            .then(modifier),
        isVisible = true,
        streamer1 = left?.streamerParam,
        streamer2 = right?.streamerParam,
        onStreamerShow1 = { left?.let { onSelect(it.param) } },
        onStreamerShow2 = { right?.let { onChange(it.param) } },
        onStreamerClick1 = { viewModels.userViewModel.showUserInfo(it.sender) },
        onStreamerClick2 = { viewModels.userViewModel.showUserInfo(it.sender) },
        onStreamerIdleChange1 = { liveManager.updateLeftIdle(true) },
        onStreamerIdleChange2 = { liveManager.updateRightIdle(true) },
    )
}
