package com.synomex.base.utils

import app.log.LogHub
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.launch

/**
 * The steps that follow a cold start or an account switch: the signed-in account's tab config and
 * balance are fetched again. state: 0 not run yet, 1 running, 2 done, 3 the start was reported
 * successful (EventKeyLambda2 sets it).
 */
object StartupTaskRunner {
    @Volatile
    var state = 0

    /** Runs the steps once; a call while they run or after they ran returns at once. */
    suspend fun run() {
        if (state != 0) return
        runTasks()
    }

    suspend fun runTasks() {
        if (!AccountManager.isLoggedIn()) return
        state = 1
        MainBottomTabConfigUtil.getMainBottomTabConfig()
        AccountFlowManager.refreshBalance(AppDispatchers.getScope())
        if (state == 1) state = 2
    }

    /** After an account switch the steps run again for the new account. */
    fun runStartupTasks() {
        state = 0
        AppDispatchers.getScope().launch { run() }
    }

    /** The heartbeat's tick writes out what the loggers buffered. */
    fun flush() = LogHub.flush()
}
