package com.obronix.av.room.presentation.activity

import app.log.LogHub
import com.obronix.gift.viewmodel.GiftPanelViewModel

/**
 * handleRoomState tells the gift panel that the room closed. The panel's state (open tab, combo)
 * comes with the gift part; until then there is no panel to close, so this only logs.
 */
internal fun GiftPanelViewModel.onRoomClosed() {
    LogHub.networkLog.i("gift panel: room closed")
}
