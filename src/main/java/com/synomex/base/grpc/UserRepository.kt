/*
 * Wraps the gRPC relation service's follow and unfollow calls for the signed-in user, whose uid
 * comes from AccountManager.account. Each method awaits the call, then uses onResult to copy a
 * success into a local variable and log a failure. The local variable is then returned, so callers
 * get null unless onSuccess ran. Only follow also posts a FollowChangedEvent on the EventBus.
 */
package com.synomex.base.grpc

import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.FollowRespBinding
import com.obronix.grpc.model.relation.UnFollowRespBinding
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.FollowChangedEvent
import com.synomex.base.db.mkv.AccountManager
import app.log.LogHub
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lanvalix.cake.core.ApiResource as ApiResult

/**
 * Holds no fields, so each call reads the current account uid at call time.
 */
class UserRepository {

    /**
     * 关注
     */
    suspend fun followerOther(toUid: Long): ApiResult.Success<FollowRespBinding>? {
        var result: ApiResult.Success<FollowRespBinding>? = null
        // Returns at 47 whatever onSuccess stored before that line; failures are only logged and
        // leave it null.
        GrpcManager.instance.apiRelationService
            .follow(AccountManager.account.user.uid, toUid)
            .await()
            .onResult(
                onSuccess = {
                    // Post a follow change event when the relation status is FFS_FollowFans
                    GlobalScope.launch {
                        if (it.data.relationStatus == FollowFanStatusBinding.FFS_FollowFans.value) {
                            // The event carries the followed uid as a string, and is posted from
                            // GlobalScope rather than the caller's coroutine.
                            EventBus.post(FollowChangedEvent(toUid.toString()))
                        }
                    }
                    result = it
                },
                onFailed = {
                    LogHub.instance().i("followerOther: 接口错误$it")
                }
            )
        return result
    }

    suspend fun unFollowOther(toUid: Long): ApiResult.Success<UnFollowRespBinding>? {
        // Unlike follow, an unfollow success posts no FollowChangedEvent.
        var result: ApiResult.Success<UnFollowRespBinding>? = null
        GrpcManager.instance.apiRelationService
            .unFollow(AccountManager.account.user.uid, toUid)
            .await()
            .onResult(
                onSuccess = {
                    result = it
                },
                onFailed = {
                    LogHub.instance().i("unFollowerOther: 接口错误$it")
                }
            )
        return result
    }
}
