/*
 * Returns a composable lambda whose content depends on the selected gift state. A backpack gift
 * shows a timestamp text built from its deadline. A plain gift shows CountDownCompleteCallback
 * wired to a MicStickerAction. Any other state renders nothing.
 */
package com.obronix.gift.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obronix.gift.ui.state.SelectedGiftState
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.av.room.presentation.screen.micsticker.MicStickerAction
import panel.PanelState

internal fun GiftPanelContent2(
    viewModel: GiftPanelViewModel,
    panelState: PanelState.SeatContent,
    context: Context,
    selectedState: MutableState<SelectedGiftState>
): @Composable () -> Unit = {
    when (selectedState.value) {
        is SelectedGiftState.GiftBackpack -> {
            // The lambda shows nothing when cartGift or its deadline is null. Otherwise the
            // deadline is multiplied by 1000 before display, so 90 becomes 90000.
            val deadline = (selectedState.value as SelectedGiftState.GiftBackpack).cartGift?.deadline
            if (deadline != null) {
                TimestampText(null, deadline.toLong() * 1000)
            }
        }

        is SelectedGiftState.PlainGiftItem -> {
            // The action is remembered per context and panelState, so the same instance is reused
            // until one of them changes.
            val onClick = remember(context, panelState) {
                MicStickerAction(3, context, panelState)
            }
            CountDownCompleteCallback(null, viewModel, panelState.detail, onClick)
        }
    }
}
