/*
 * Renders the grab overlay for the dialog's view model; the overlay's callback dismisses the
 * dialog.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.runtime.Composable

class GrabPacketDialogContent(private val dialog: GrabPacketDialog) {

    /**
     * 抢红包弹窗内容
     */
    @Composable
    operator fun invoke() {
        GrabPacketOverlay(dialog.viewModel) { dialog.dismiss() }
    }
}
