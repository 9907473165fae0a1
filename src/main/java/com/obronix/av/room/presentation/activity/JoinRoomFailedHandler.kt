package com.obronix.av.room.presentation.activity

import app.log.LogHub
import com.obronix.av.room.model.QuitReason
import kotlinx.coroutines.delay

/**
 * After a short delay, leaves the room as blocked and shows the banned dialog if the room is not connected.
 */
internal suspend fun CylaRaActivity.handleJoinRoomFailed() {
    // Cancelling the caller within these 500 ms skips both leaving and the dialog.
    delay(500)
    LogHub.mainLog.d("onJoinRoomFailed: baned leaveRoom")
    roomViewModel.leaveRoom(quitReason = QuitReason.Blocked)
    // This is checked after leaving, so the dialog shows only if the room ends up disconnected.
    if (!roomViewModel.isRoomConnected()) {
        LogHub.mainLog.d("onJoinRoomFailed: baned show")
        roomViewModel.showOwnerBannedDialog()
    }
}
