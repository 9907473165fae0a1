/*
 * Fetches user info over gRPC. On success, a new coroutine logs the result and saves the user
 * info, plus any extra user info, to the repository.
 */
package com.synomex.feature.db

import com.synomex.base.ext.api.handleResult
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class UserInfoFetcher {
    suspend fun CoroutineScope.fetchUserInfo() {
        GrpcManager
            .service()
            .getUserInfo()
            .await()
            .handleResult(silentToast = true, onSuccess = {
                launch {
                    LogHub.logger().info("刷新用户信息: ${it.data}")
                    UserDataSourceRepo.saveUserInfo(it.data.userInfo)
                    // Extra user info is optional, so saving it is skipped when it is null.
                    it.data.extraUserInfo?.let { UserDataSourceRepo.saveExtraUserInfo(it) }
                }
            })
    }
}
