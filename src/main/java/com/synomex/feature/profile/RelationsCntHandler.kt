/*
 * Success callback for the relation-count request, serving both profile view models. Type 0 hands
 * the result on with viewModel cast to ProfileViewModel. Any other type casts it to
 * MiniProfileViewModel and copies the follow and fan counts into its UI state.
 */
package com.synomex.feature.profile

import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationsCntRspBinding
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.flow.update
import app.log.LogHub
/**
 * getRelationsCnt 的成功处理器：type 为 0 时交给 ProfileViewModel 处理，
 * 其余更新 MiniProfileViewModel 的关注数与粉丝数
 */
class RelationsCntHandler(val uid: Long, val viewModel: ViewModel, val type: Int) :
    (ApiResource.Success<RelationsCntRspBinding>) -> Unit {

    override fun invoke(result: ApiResource.Success<RelationsCntRspBinding>) {
        when (type) {
            // These casts throw ClassCastException if viewModel does not match the branch chosen
            // by type.
            0 -> ProfileViewModelGetRelationsCnt.handleSuccess(uid, viewModel as ProfileViewModel, result)
            else -> {
                LogHub.mainLog.info("getRelationsCnt uid=$uid, result=$result")
                // relationCnt is keyed by the FollowFanStatusBinding value, and a missing key
                // leaves the existing count unchanged.
                val followCnt = result.data.relationCnt[FollowFanStatusBinding.FFS_Follow.value]
                val miniViewModel = viewModel as MiniProfileViewModel
                if (followCnt != null) {
                    miniViewModel.mutableUiState.update { it.copy(followCount = followCnt.count) }
                }
                val fansCnt = result.data.relationCnt[FollowFanStatusBinding.FFS_Fans.value]
                if (fansCnt != null) {
                    miniViewModel.mutableUiState.update { it.copy(fansCount = fansCnt.count) }
                }
            }
        }
    }
}
