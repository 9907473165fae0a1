package com.synomex.feature.main.vm

import com.synomex.log.AppLog

/**
 * Failure also clears the current workflow, matching the completion action.
 */
internal val scheduleFailedAction: () -> Unit = {
    AppLog.requestLog.i("${MainPageWorkFlow.tag} onFailed()")
    MainPageWorkFlow.setCurrentWorkFlow(null)
}
