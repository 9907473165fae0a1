/*
 * Renders one seat's video tile by passing VideoSeatWidget fixed seat settings and a
 * SeatPlayViewUpdater built from the click function, stream service and layout block.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.zego.AvRoomStreamService
import com.synomex.feature.main.ui.social.live.SeatWidgetComposables
import options.SeatVideoOptions

@Composable
internal fun <E : AvRoomStreamService> SeatVideo(
    modifier: Modifier = Modifier,
    avService: E,
    block: LayoutInfo.Block,
    // Accepted for callers but not used when rendering the seat.
    options: SeatVideoOptions? = null,
    function: ClickFunction<E>,
    name: String = "",
) {
    // Keyed on function, avService and block, the updater is rebuilt only when one of them
    // changes.
    val updater = remember(function, avService, block) { SeatPlayViewUpdater(function, avService, block) }
    // The emotion entry is a remembered no-op lambda, so its identity stays the same across
    // recompositions.
    VideoSeatWidget(
        modifier = modifier,
        block = block,
        avatar = "",
        showSound = true,
        favor = false,
        name = name,
        viewUpdater = updater,
        showVerticalEmotionEntry = remember { {} },
        seatWidgetContent = SeatWidgetComposables.seatWidgetContent,
        isEmotionShow = false,
    )
}
