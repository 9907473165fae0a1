/*
 * Writes the AV room's current status to the main log, then asks the view model to fetch live
 * stats.
 */
package com.obronix.av.room.presentation.screen.liverecord

import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import app.log.LogHub

private fun liveStatContentLog(roomViewModel: RoomViewModel) {
    // 记录日志
    LogHub.getMainLog().d("LiveStatContent: ${roomViewModel.requireAVRoom().getStatus()}")
    roomViewModel.fetchLiveStats()
}
