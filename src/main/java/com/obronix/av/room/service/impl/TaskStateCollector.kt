/*
 * Reacts to each live task state update by cancelling the service's task timer job and, while
 * tasks stay open, launching a fresh one.
 */
package com.obronix.av.room.service.impl

import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.log.LogHub
class TaskStateCollector(private val service: LiveTaskService) : FlowCollector<SyncViewLiveTaskRspBinding> {

    override suspend fun emit(value: SyncViewLiveTaskRspBinding) {
        LogHub.main.i("GrowthService: init collect ${value.taskClose}")
        if (value.taskClose) {
            service.liveTaskJob?.cancel()
        } else {
            // Cancelled before relaunching so each open-state update restarts the wait instead of
            // stacking timers.
            service.liveTaskJob?.cancel()
            service.liveTaskJob = AppDispatchers.appScope().launch {
                service.startTaskTimer()
            }
        }
    }
}
