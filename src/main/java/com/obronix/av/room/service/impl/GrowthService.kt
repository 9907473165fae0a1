package com.obronix.av.room.service.impl

import com.obronix.av.room.presentation.viewmodel.livetask.LiveTaskHelper
import com.synomex.base.utils.AppDispatchers

/**
 * Collects the live task state; the task timer is restarted while tasks are open and stopped once they close.
 */
suspend inline fun LiveTaskService.onJoinRoomSuccess() {
    // Suspends until taskState completes or the caller is cancelled.
    LiveTaskHelper.taskState.collect(TaskStateCollector(this))
}

/** Waits 3 seconds, then syncs the live task progress. */
suspend inline fun LiveTaskService.startTaskTimer() {
    // Cancelling liveTaskJob during this delay skips the sync.
    kotlinx.coroutines.delay(3000)
    LiveTaskHelper.syncLiveTask(AppDispatchers.appScope(), 1)
}
