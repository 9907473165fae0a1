/*
 * Sends a block request from the current account to toUid through the relation gRPC service. When
 * the response header reports success, it resets the follow status in the profile UI state,
 * records the returned ban status and shows a toast.
 */
package com.synomex.feature.profile

import androidx.lifecycle.viewModelScope
import apiresult.awaitResult
import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbRelationSvr
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun ProfileViewModel.blockUser(
    toUid: Long,
){
    // Runs in viewModelScope, so the request and the state update are cancelled if the view model
    // is cleared first.
    viewModelScope.launch {
        val resource = GrpcManager.relationService
            .blockUser(AccountManager.getUid(), toUid, PbRelationSvr.BlockScene.BS_Unknown)
            .execute()
        resource.awaitResult(false) { result ->
            LogHub.mainLog.i("blockUser: $result")
            if (ResponseChecks.isRspHeadSuccess(result.data.rspHead)) {
                //屏蔽成功时，修改已屏蔽状态，变化FollowStatus为非
                val relationStatus = result.data.relationStatus
                // Only RS_Banned or RS_Both_Banned count as blocked. Any other status still resets
                // the follow status on success but leaves blocked false.
                val isBlock =
                    relationStatus == BanStatusBinding.RS_Banned.value || relationStatus == BanStatusBinding.RS_Both_Banned.value
                uiState.update {
                    it.copy(
                        isFollowUser = FollowFanStatusBinding.FFS_None.value,
                        blocked = isBlock
                    )
                }
                // The toast is shown on every successful response, even when isBlock came out
                // false.
                ToastHelper.show(R.string.blocked_tips)
            }
        }
    }
}
