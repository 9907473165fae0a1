/*
 * Completion callback that logs onCompleted with the workflow tag and clears the current workflow.
 */
package com.synomex.feature.main.vm

import app.log.LogHub
internal val scheduleCompletedAction: () -> Unit = {
    LogHub.requestLog.i("${MainPageWorkFlow.tag} onCompleted()")
    MainPageWorkFlow.setCurrentWorkFlow(null)
}
