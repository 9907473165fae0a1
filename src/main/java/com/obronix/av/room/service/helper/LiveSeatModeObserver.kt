/*
 * Launches a coroutine on the main dispatcher that hands this observer to
 * seatModeResolver.observeLiveSeatMode, but only while the room is connected, and passes the new
 * job to addJob.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.AVRoom
import com.synomex.base.utils.AppDispatchers
import com.synomex.feature.main.ui.MainSlotCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.tracking.ExtraParamFunction

/**
 * 座位模式观察者
 * - 房间已连接时监听座位模式变化
 */
class LiveSeatModeObserver(
    val avRoom: AVRoom,
    val seatModeResolver: LiveModeContextHolder = LiveModeContextHolder(),
    val onSeatModeChanged: MainSlotCallback
) {
    var job: Job? = null

    /**
     * 开始监听座位模式变化
     * @param addJob 接收启动的 Job，用于后续取消
     */
    fun startObserving(addJob: ExtraParamFunction) {
        // When the room is not connected, nothing is launched and any earlier job keeps running.
        if (!avRoom.isConnected()) return
        // The old job is cancelled before the new one starts, so repeated calls keep at most one
        // running job from this object.
        job?.cancel()
        job = AppDispatchers.main().launch {
            seatModeResolver.observeLiveSeatMode(this@LiveSeatModeObserver)
        }.also {
            addJob.invoke(it)
        }
    }
}
