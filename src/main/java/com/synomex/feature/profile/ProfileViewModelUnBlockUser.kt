/*
 * Sends an unblock request for toUid on behalf of the signed-in uid. On a successful response
 * head, it refreshes the blocked flag in the UI state and shows a success toast.
 */
package com.synomex.feature.profile

import apiresult.handleApiResult
import com.obronix.grpc.model.relation.BanStatusBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.flow.update
import app.log.LogHub
import app.response.ResponseChecks

/**
 * 解除拉黑 user
 */
internal suspend fun ProfileViewModel.unBlockUserRequest(toUid: Long) {
    // The caller uid comes from getUid, while unfollow takes it from vipInfo.uid.
    val result = GrpcManager.getRelationService().unBlockUser(
        AccountManager.getUid(),
        toUid
    ).execute()

    handleApiResult(result, false) {
        LogHub.mainLog.info("unBlockUser: $it")
        val resp = it.data
        // A failed response head leaves the state untouched and shows nothing.
        if (ResponseChecks.isRspHeadSuccess(resp.rspHead)) {
            // blocked is recomputed from the returned relationStatus rather than set to false, so
            // it stays true while the server still reports a one-way or mutual ban.
            mutableUiState.update { state ->
                state.copy(
                    blocked = resp.relationStatus == BanStatusBinding.RS_Banned.value ||
                        resp.relationStatus == BanStatusBinding.RS_Both_Banned.value
                )
            }
            ToastHelper.showToast(R.string.profile_unblock_success)
        }
    }
}
