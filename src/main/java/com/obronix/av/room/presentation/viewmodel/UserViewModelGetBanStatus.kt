/*
 * Runs fetchBanStatus in a child coroutine and returns the response it stored.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.screenmanager.GetBanStatusRspBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun UserViewModel.getBanStatus(uid: Long): GetBanStatusRspBinding? {
    var result: GetBanStatusRspBinding? = null
    coroutineScope {
        // join suspends until the child finishes, so result is assigned before it is read.
        launch { result = fetchBanStatus(uid) }.join()
    }
    return result
}
