/*
 * Fetches the logged-in user's point balance over gRPC and copies it into memberPoints of the UI
 * state; failures are only logged.
 */
package com.synomex.feature.wallet.subscribed

import app.log.LogHub
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update

/** 刷新用户积分余额（getUserBalance）。 */
internal suspend fun SubscriptionViewModel.refreshMemberPointsTask() {
    // Without a login no request is sent and memberPoints keeps whatever value it already had.
    if (!AccountManager.isLoggedIn()) return
    val userService = GrpcManager.getUserService()
    userService.getUserBalance().execute().handle(
        onSuccess = { result ->
            LogHub.getMainLog().d("getUserBalance success, data = $result")
            result.data.balanceInfo?.let { balanceInfo ->
                mutableUiState.update { state ->
                    state.copy(memberPoints = balanceInfo.point)
                }
            }
        },
        onFailure = { error ->
            LogHub.getMainLog().e("getUserBalance failure, error = $error")
        }
    )
}
