/*
 * Shows the gift panel as an animated dialog layer driven by the view model's panel state flow.
 * The latest `RoomSeatState.Shown` value is copied into local state and passed to `GiftScreen`.
 * Dismissing the layer calls `resetData` on the view model, and the panel's measured height is
 * written back into the view model.
 */
package com.obronix.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.gift.RoomSeatState
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.protobuf.PbAudioCommon.LiveType

@Composable
fun GiftScreenDialog(giftPanelViewModel: GiftPanelViewModel) {
    val showPanel by giftPanelViewModel.panelStateFlow.collectAsStateWithLifecycle()

    // Holds the last `Shown` state; the `as?` cast sets it back to null for any other state.
    var param: RoomSeatState.Shown? by remember {
        mutableStateOf(null)
    }

    // Runs after composition whenever `showPanel` changes, so `param` can be one frame behind
    // `showPanel`.
    LaunchedEffect(showPanel) {
        param = showPanel as? RoomSeatState.Shown
    }
    // Visible only once both the flow reports `Shown` and `param` has caught up, which avoids
    // showing with a null or stale `param`.
    AnimatedDialogLayer(
        visible = showPanel is RoomSeatState.Shown && param != null,
        expanded = false,
        onDismiss = {
            giftPanelViewModel.resetData()
        },
    ) {
        param?.let { mSeat ->
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                // Video rooms get no background; every other live type gets `AccentColor` with
                // 16dp rounded top corners.
                if (mSeat.liveType == LiveType.kVideo) {
                    GiftScreen(
                        modifier = Modifier
                            .onSizeChanged { mResult ->
                                giftPanelViewModel.giftPanelSize = mResult.height
                            },
                        giftPanelViewModel = giftPanelViewModel,
                        params = mSeat
                    )
                } else {
                    GiftScreen(
                        modifier = Modifier
                            .onSizeChanged { mResult ->
                                giftPanelViewModel.giftPanelSize = mResult.height
                            }
                            .background(
                                GiftPanelColors.AccentColor,
                                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                            ),
                        giftPanelViewModel = giftPanelViewModel,
                        params = mSeat
                    )
                }
            }
        }
    }

}
