/*
 * Fetches PK ranking records for a room session and returns them through the Ref holder, not a
 * return value. The request runs in a child coroutine that is joined, so the call suspends until
 * it ends. On failure the holder keeps its old value and only a log line is written.
 */
package com.obronix.av.room.presentation.viewmodel.pagingSource

import com.obronix.grpc.model.galdeto.GetPKRankingRespBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.LiveRoomSession
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub.mainLog
suspend fun loadPkRankRecords(
    roomSession: LiveRoomSession,
    lookOpponent: Boolean,
    pageContext: Map<String, String>,
    resp: Ref.ObjectRef<GetPKRankingRespBinding?>,
) = coroutineScope {

    // join waits for this child; coroutineScope would also wait for it before returning.
    launch {
        GrpcManager.getGaldeToService()
            .getPKRanking(roomSession, lookOpponent, pageContext)
            .execute()
            .handle(
                onSuccess = { response :ApiResource.Success<GetPKRankingRespBinding?> ->
                    // 成功处理
                    resp.element = response.data
                },
                onFailure = { failure :ApiResource.Failure ->
                    // 失败处理
                    mainLog.i(" pk 贡献榜失败： ${failure.msg}")
                }
            )
    }.join()
}
