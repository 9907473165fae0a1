/*
 * Pushes a DIY task notification into the growth view model, but only while its end time is still
 * in the future.
 */
package com.obronix.av.room.presentation.activity

import app.log.LogHub
import com.synomex.base.common.eventbus.DiyTaskNotifyMsg

internal fun CylaRaActivity.handleDiyTaskNotify(msg: DiyTaskNotifyMsg) {
    val diyTaskInfo = msg.notifyBinding
    LogHub.mainLog.d("DiyTaskNotifyMsg=$diyTaskInfo")
    val taskPanelViewModel = growthViewModel.value
    // endTime is compared with wall-clock milliseconds, so an already-expired notice is only
    // logged and dropped.
    if (diyTaskInfo.endTime > System.currentTimeMillis()) {
        taskPanelViewModel.diyTaskNotify.value = diyTaskInfo
        taskPanelViewModel.taskEndTime.value = diyTaskInfo.endTime
    }
}
