package com.obronix.av.room.presentation.screen.gift

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.gift.widget.path.PathParam
import com.obronix.gift.widget.streamer.StreamerPanel
import com.synomex.base.ext.dpToPx
import com.synomex.base.ext.pxToDp
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.topInsetDp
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
    val padding = (width - offset - ResourceUtils2.dp2px(40) - topInsetDp().dpToPx())
        .coerceAtLeast(0f)
    LogHub.main().d("GiftStreamerScreen: padding $padding")
    val xOffset by animateDpAsState(
        padding.pxToDp(),
        label = "streamer offset",
    )

    // Keyed on Unit, so both sides are made visible once each time this enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit){
        viewModels.giftViewModel.setLeftStreamerVisible(true, true)
        viewModels.giftViewModel.setRightStreamerVisible(true, true)
    }

    val liveManager = viewModels.giftViewModel.streamerManager
    // Both start as null until the flows emit. Select and change callbacks are only forwarded
    // while their side is present.
    val left by liveManager.leftFlow.collectAsStateWithLifecycle(null)
    val right by liveManager.rightFlow.collectAsStateWithLifecycle(null)

    // Zero alpha hides the panel when the chat is idle but keeps its size and place in the layout.
    StreamerPanel(
        modifier = Modifier
            .padding(bottom = xOffset)
            .alpha(if (!viewModels.chatViewModel.rightIdle.value) 1.0f else 0f)
            .then(modifier),
        defaultBits = viewModels.roomViewModel.hasDefaultBits(),
        left = left?.streamer,
        rightWide = right?.streamer,
        onSelect = { path -> if (left != null) onSelect(path) },
        onChange = { path -> if (right != null) onChange(path) },
        onBack = { viewModels.toExtra(it) },
        onFolded = { viewModels.persistenceFeedType(it) },
        onLeave = { viewModels.exitRoom(it) },
        onRecharge = { viewModels.clickGoRecharge(it) }
    )
}
