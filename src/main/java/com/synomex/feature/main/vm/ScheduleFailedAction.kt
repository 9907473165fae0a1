/*
 * Failure callback that logs onFailed with the workflow tag and clears the current workflow.
 */
package com.synomex.feature.main.vm

import app.log.LogHub
internal val scheduleFailedAction: () -> Unit = {
    LogHub.requestLog.i("${MainPageWorkFlow.tag} onFailed()")
    MainPageWorkFlow.setCurrentWorkFlow(null)
}
