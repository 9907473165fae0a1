/*
 * Wraps SeatVideoCard for the multi-seat effect dialog so that its close, confirm and cancel
 * actions all set showMultiSeatEffectDialog to false, and none of the three does anything else
 * here.
 */
package com.obronix.av.sense.dialog

import androidx.compose.runtime.Composable
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels

@Composable
fun SeatCardContent(
    viewModels: CylaRaViewModels,
    block: LayoutInfo.Block
) {
    SeatVideoCard(
        viewModels = viewModels,
        block = block,
        onClose = { viewModels.liveMultiMicViewModel.showMultiSeatEffectDialog.value = false },
        onConfirm = { viewModels.liveMultiMicViewModel.showMultiSeatEffectDialog.value = false },
        onCancel = { viewModels.liveMultiMicViewModel.showMultiSeatEffectDialog.value = false }
    )
}
