/*
 * Fetches follow and fan counts for a user from the relation service and copies each returned
 * total into the profile UI state, logging the outcome.
 */
package com.synomex.feature.profile

import app.log.LogHub
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.getRelationsCnt(uid: Long) {
    val result = GrpcManager.getRelationService().relationsCnt(
        uid,
        listOf(FollowFanStatusBinding.FFS_Follow.value, FollowFanStatusBinding.FFS_Fans.value)
    ).execute()
    // The first callback handles success and the second handles failure; a failure is only logged,
    // so the earlier counts stay.
    result.handle(
        { success ->
            LogHub.getMainLog().i("getRelationsCnt uid=$uid, result=$success")
            // The reply map is keyed by the status value as an Int, and a missing key leaves that
            // count unchanged.
            success.data.relationCnt[FollowFanStatusBinding.FFS_Follow.value.toInt()]?.let { countStats ->
                _uiState.update { state ->
                    state.copy(
                        followersCount = countStats.total
                    )
                }
            }
            success.data.relationCnt[FollowFanStatusBinding.FFS_Fans.value.toInt()]?.let { countStats ->
                _uiState.update { state ->
                    state.copy(
                        fansCount = countStats.total
                    )
                }
            }
        },
        { error ->
            LogHub.getMainLog().i("getRelationsCnt: 接口错误$error")
        }
    )
}
