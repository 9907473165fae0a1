/*
 * Bridges the room's join lifecycle to the shared LiveTaskHelper state: a non-host join starts a
 * task sync, while a host join or a failed join marks the task closed. liveTaskFlow exposes the
 * helper's task state, which markLiveTaskDone and enableLiveTask write to.
 */
package com.obronix.av.room.service.impl

import app.log.LogHub
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.presentation.viewmodel.livetask.LiveTaskHelper
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import roomext.LiveTaskEvents

/**
 * 直播任务服务 - 管理直播任务相关功能
 */
class LiveTaskService(avRoom: AVRoom) : AbstractService(avRoom), LiveTaskEvents {
    private val liveTaskHelper = LiveTaskHelper

    // 持有当前的直播任务协程引用
    internal var liveTaskJob: Job? = null

    override fun onJoinRoomInfo(
        isInit: Boolean,
        joinRoomInfo: JoinRoomRspBinding
    ) {
        super.onJoinRoomInfo(isInit, joinRoomInfo)
        // Only joins with isInit false act here; a host never syncs the task and only has it
        // marked closed.
        if (!isInit) {
            val gated = avRoom.isHost()
            if (!gated) {
                val scope = AppDispatchers.scope()
                val oldTime = 0
                liveTaskHelper.syncLiveTask(scope, oldTime)
                // Follows the task's state (GrowthService.kt): while it is open, its timer syncs again.
                addJob(AppDispatchers.mainScope().launch {
                    onJoinRoomSuccess()
                })
            } else {
                liveTaskHelper.markLiveTaskClose(false)
            }
        }
    }

    override fun onJoinRoomFailed(isInit: Boolean, joinRoomInfo: JoinRoomRspBinding?) {
        LogHub.mainLog.d("onJoinRoomFailed: $isInit ${joinRoomInfo?.rspHead}")
        // Same isInit guard as a successful join, so only those joins close the task.
        if (!isInit) {
            liveTaskHelper.markLiveTaskClose(false)
        }
    }

    override fun markLiveTaskDone() {
        LogHub.mainLog.i("markLiveTaskDone: ")
        // Replaces the whole state, so every field other than taskClose and taskDone takes the
        // binding's default.
        liveTaskHelper.taskState.value = SyncViewLiveTaskRspBinding(
            taskClose = true,
            taskDone = true
        )
    }

    override val liveTaskFlow: StateFlow<SyncViewLiveTaskRspBinding?>
        get() = liveTaskHelper.taskState

    override fun enableLiveTask() {
        liveTaskHelper.markLiveTaskClose(true)
    }

    override fun release() {
        super.release()
        liveTaskJob?.cancel()
    }
}
