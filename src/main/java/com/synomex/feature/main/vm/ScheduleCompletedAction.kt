package com.synomex.feature.main.vm

import com.synomex.log.AppLog

/**
 * Completion clears the current workflow, the same as the failure action.
 */
internal val scheduleCompletedAction: () -> Unit = {
    AppLog.requestLog.i("${MainPageWorkFlow.tag} onCompleted()")
    MainPageWorkFlow.setCurrentWorkFlow(null)
}
