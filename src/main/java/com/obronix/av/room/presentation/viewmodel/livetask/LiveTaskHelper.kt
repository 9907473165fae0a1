/*
 * Holds one shared live-task state that screens can observe. markLiveTaskClose resets it to a
 * placeholder and may latch a hide flag. syncLiveTask asks the server in the caller's coroutine
 * scope and publishes the reply unless the task is done while the flag is set. Failures only log,
 * so the last state stays.
 */
package com.obronix.av.room.presentation.viewmodel.livetask

import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub.mainLog
import app.response.isRspHeadSuccess

object LiveTaskHelper {

    /**
     * Starts with the same placeholder binding that markLiveTaskClose and hidden results write
     * back.
     */
    private val liveTaskState = MutableStateFlow(SyncViewLiveTaskRspBinding(null, true))
    val taskState = liveTaskState

    // Once set, a finished task stays hidden until the server reports one that is not finished
    private var dontShow: Boolean = false

    fun markLiveTaskClose(closeTask: Boolean) {

        mainLog.d("markLiveTaskClose: $closeTask")

        // The flag can only be latched here, never cleared, so a false after a true has no effect;
        // only syncLiveTask clears it.
        if (!dontShow) {
            dontShow = closeTask
        }

        liveTaskState.value = SyncViewLiveTaskRspBinding(null, true)

    }

    fun syncLiveTask(scope: CoroutineScope, state: Int) {


        // Returns at once; the result lands later, in the caller's scope.
        scope.launch {
            val resource = GrpcManager.apiUserRewardTask
                .syncViewLiveTask(state)
                .execute()
            if (resource is ApiResource.Success) {
                mainLog.i("syncLiveTask: success state=${state} dontShow=$dontShow $resource")

                val rspHead = resource.data.rspHead
                // A missing or failed header drops the reply and keeps the current state.
                if (rspHead != null && rspHead.isRspHeadSuccess()) {
                    // With dontShow true, taskDone true gives the placeholder; taskDone false
                    // clears the flag and publishes the reply.
                    if (resource.data.taskDone && dontShow) {
                        liveTaskState.value = SyncViewLiveTaskRspBinding(null, true)
                    } else {
                        dontShow = false
                        liveTaskState.value = resource.data
                    }
                }

            } else if (resource is ApiResource.Failure) {
                mainLog.w("syncLiveTask: failed state=${state} $resource")
            }
        }
    }
}
