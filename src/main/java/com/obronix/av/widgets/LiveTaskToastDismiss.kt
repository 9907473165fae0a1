/*
 * Waits three seconds, then hands the task to onDismiss. Cancelling during the wait skips the
 * callback.
 */
package com.obronix.av.widgets

import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import kotlinx.coroutines.delay

suspend fun liveTaskToastDismiss(
    onDismiss: (SyncViewLiveTaskRspBinding) -> Unit,
    task: SyncViewLiveTaskRspBinding
) {
    delay(3000)
    onDismiss(task)
}
