/*
 * A callable action that first clears keyboard focus and then shows a guide message on the gift
 * panel. The message is built by the room's gift view model.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.ui.focus.FocusManager
import app.viewmodels.RoomViewModels
import app.codes.GiftUiEvent
import com.obronix.gift.viewmodel.GiftPanelViewModel

class DismissFocusAction(
    private val focusManager: FocusManager,
    private val giftPanelViewModel: GiftPanelViewModel,
    private val dataSource: RoomViewModels,
) : (() -> Unit) {

    override fun invoke() {
        // With force = false, a focused element may decline to release focus. The guide message is
        // still shown afterwards.
        focusManager.clearFocus(force = false)
        val warnGuide = dataSource.giftViewModel.buildGuideMessage(0, GiftUiEvent.GuideMsg)
        giftPanelViewModel.show(warnGuide)
    }
}
