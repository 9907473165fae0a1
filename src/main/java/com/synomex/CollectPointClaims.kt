/*
 * Resets a foreground time watcher on every account action emission, and notifies the user service
 * of a point claim for the current uid, logging either result.
 */
package com.synomex

import app.log.LogHub
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.util.ForegroundTimeWatcher
import kotlinx.coroutines.flow.collectLatest

suspend fun observeAccountForTimeWatcher(timeWatcher: ForegroundTimeWatcher) {
    // Suspends while the flow is collected; collectLatest cancels an unfinished block when a newer
    // value arrives.
    AccountManager.actionsReadOnly.collectLatest {
        timeWatcher.reset()
    }
}

suspend fun notifyPointClaim() {
    val response = GrpcManager.getUserService().pointClaimNotify(
        uid = AccountManager.getUid()
    ).execute()
    response.handle(
        onSuccess = {
            LogHub.getMainLog().i("pointClaimNotify success")
        },
        onFailure = { err -> LogHub.getMainLog().i("pointClaimNotify fail ：${err.errorCode}, ${err.msg}") }
    )
}
