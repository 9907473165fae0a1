/*
 * Asks the relation service for the follow relation between the logged-in account and uid, and
 * stores it as isFollowUser.
 */
package com.synomex.feature.profile

import com.obronix.grpc.model.relation.RelationTypeBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update
import app.log.LogHub.mainLog
/**
 * 获取与关系人的关系
 */
internal suspend fun ProfileViewModel.getRelationStatus(uid: Long) {
    val resource = GrpcManager.relationService.relationStatus(
        AccountManager.getUid(),
        uid,
        listOf(RelationTypeBinding.RT_Follow_Fans.value)
    ).execute()
    resource.handle(
        {
            val followStatus =
                it.data.status[RelationTypeBinding.RT_Follow_Fans.value]
            mainLog.i("uid=$uid, followStatus=$followStatus")
            // If the status map has no entry for the follow type, this stores 0; errors are only
            // logged and keep the earlier value.
            _uiState.update { vs -> vs.copy(isFollowUser = followStatus ?: 0) }
        },
        {
            mainLog.i("getRelationStatus: 接口错误$it")
        }
    )
}
