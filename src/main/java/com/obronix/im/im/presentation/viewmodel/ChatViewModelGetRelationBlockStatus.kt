/*
 * Asks the relation service for the follow and ban relations between the current account and
 * another user. On success, both results become two flags in the UI state. On failure, the call
 * only logs and leaves the state unchanged.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationTypeBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
internal fun ChatViewModel.getRelationBlockStatus(
    uid: Long
) {
    // Only two relation types are requested, and the result map is keyed by those same type
    // values. Either key may be absent, so each lookup falls back to 0 before it is compared.
    viewModelScope.launch {
        // 调用执行
        GrpcManager.getRelationService().relationStatus(
            AccountManager.getUid(),
            uid,
            listOf(RelationTypeBinding.RT_Follow_Fans.value, RelationTypeBinding.RT_Banned.value)
        )
            .execute()
            .handle(
                onSuccess = { result ->
                    val blockStatus: Int? = result.data.status[RelationTypeBinding.RT_Banned.value]
                    LogHub.mainLog.i("uid=$uid, getRelationBlockStatus=${blockStatus}")
                    val blockStatusValue: Int = blockStatus ?: 0
                    val isBlockUser = (blockStatusValue == BanStatusBinding.RS_Banned.value
                            || blockStatusValue == BanStatusBinding.RS_Both_Banned.value)

                    val followFanStatus: Int = result.data
                        .status[RelationTypeBinding.RT_Follow_Fans.value] ?: 0
                    val isFollowed = (followFanStatus == FollowFanStatusBinding.FFS_Follow.value)
                            || (followFanStatus == FollowFanStatusBinding.FFS_FollowFans.value)
                    uiState.update {
                        // isBlockUser is true for either the banned or the both-banned status.
                        // isFollowOther is true for either the follow or the follow-and-fans
                        // status. The copy keeps every other field of the UI state.
                        it.copy(
                            isBlockUser = isBlockUser,
                            isFollowOther = isFollowed
                        )
                    }
                },
                onFailure = { failure ->
                    LogHub.mainLog.i("getRelationStatus: 接口错误$failure")
                }
            )
    }
}
