/*
 * Places the live-task widget inside a box whose pixel bounds limit dragging. A finished task with
 * zero level reward shows only the action buttons, aligned to a top corner picked from
 * watermarkVisible. Every other task shows the full LiveTaskPanel. Its drags write a clamped
 * offset back into the shared offsetState, and that state also drives both offset modifiers.
 * panelWidthState and watermarkShowButton go to the panel wrapped in remembered lambdas, and the
 * drag code reads and writes them too.
 */
package com.obronix.av.widgets

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import com.obronix.av.room.customization.viewmodel.PanelOffsetProvider
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.ext.noRippleClickable

import app.tracking.LiveStatsLambda
import app.tracking.StateLambda

@Composable
fun BoxWithConstraintsScope.LiveTaskBoxContent(
    task: SyncViewLiveTaskRspBinding,
    onTap: () -> Unit,
    onCloseClick: () -> Unit,
    roomProfile: RoomProfileBinding,
    onLevelClaim: () -> Unit,
    offsetState: MutableState<Offset>
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Box bounds are converted to pixels so they compare directly with pointer positionChange
    // values and the stored offset.
    val maxWidthPx = with(LocalDensity.current) { maxWidth.toPx() }
    val maxHeightPx = with(LocalDensity.current) { maxHeight.toPx() }

    // Starts at zero, so until a size is stored the clamp allows the whole box. A 1080px-wide box
    // gives x from 0 to 1080.
    val panelWidthState = remember { mutableStateOf(IntSize.Zero) }

    // The keys recreate the derived state whenever offset x, direction, box width or panel width
    // changes, so the resolver is rebuilt with the current values.
    val watermarkVisible by remember(
        getPanelOffsetValue(offsetState).x,
        isRtl,
        maxWidthPx,
        panelWidthState.value.width
    ) {
        derivedStateOf(PanelSideResolver(isRtl, maxWidthPx, offsetState, panelWidthState))
    }

    val watermarkShowButton = remember { mutableStateOf(false) }

    // The compact branch needs both conditions. A finished task whose levelRewardCoins is not 0
    // keeps the full panel.
    if (task.taskDone && task.levelRewardCoins == 0L) {
        // The suppression covers casting FocusOffsetHandler in mode 0 to a Density receiver
        // lambda. Density arrives as its ignored argument, so the buttons get only the vertical
        // offset.
        @Suppress("UNCHECKED_CAST")
        showActionButtons(
            modifier = Modifier
                .align(
                    if (isRtl) {
                        // Start and End swap under RTL, so watermarkVisible true selects the
                        // physical left corner in both directions.
                        if (watermarkVisible) Alignment.TopEnd else Alignment.TopStart
                    } else {
                        if (watermarkVisible) Alignment.TopStart else Alignment.TopEnd
                    }
                )
                .offset(remember { FocusOffsetHandler(offsetState, 0) } as Density.() -> IntOffset),
            visible = watermarkVisible,
            onTap = onTap,
            onCloseClick = onCloseClick
        )
    } else {
        // The panel always aligns TopEnd, and its placement comes from PanelOffsetProvider,
        // remembered per direction.
        LiveTaskPanel(
            Modifier
                .align(Alignment.TopEnd)
                .offset(remember(isRtl) { PanelOffsetProvider(offsetState, isRtl) })
                .pointerInput(isRtl, maxWidthPx, maxHeightPx) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        // Raised on press, before any movement, so even a tap without dragging
                        // sets it until the gesture ends.
                        watermarkShowButton.value = true
                        drag(down.id) { change ->
                            val dragAmount = change.positionChange()
                            // Marks the movement consumed so other pointer handlers that check
                            // consumption ignore it.
                            change.consume()
                            val panelSize = panelWidthState.value

                            // Under RTL the horizontal drag is subtracted rather than added. Both
                            // axes clamp to 0..(box − panel): a 1080px box with a 300px panel
                            // gives x from 0 to 780. coerceAtLeast(0f) stops coerceIn from
                            // throwing when the panel is larger than the box.
                            offsetState.value = getPanelOffsetValue(offsetState).let {
                                Offset(
                                    x = (if (isRtl) it.x - dragAmount.x else it.x + dragAmount.x)
                                        .coerceIn(
                                            minimumValue = 0f,
                                            maximumValue = (maxWidthPx - panelSize.width).coerceAtLeast(0f),
                                        ),
                                    y = (it.y + dragAmount.y)
                                        .coerceIn(
                                            minimumValue = 0f,
                                            maximumValue = (maxHeightPx - panelSize.height).coerceAtLeast(0f),
                                        ),
                                )
                            }
                        }
                        // Runs once drag returns, whether the pointer lifted or the drag was
                        // cancelled.
                        watermarkShowButton.value = false
                    }
                }
                .noRippleClickable(onTap),
            roomProfile,
            task.reachRewardCoins,
            task.levelRewardCoins,
            task.totalRewardCoins,
            watermarkVisible,
            onLevelClaim,
            remember { LiveStatsLambda(panelWidthState, 4) },
            remember { StateLambda(watermarkShowButton, 5) },
        )
    }
}
