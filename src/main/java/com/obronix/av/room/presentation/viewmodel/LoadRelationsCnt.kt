/*
 * Fills result with relation counts for uid and statusList through a child coroutine of the
 * receiver scope.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.relation.RelationsCntRspBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadRelationsCnt(
    model: UserViewModel,
    result: Ref.ObjectRef<RelationsCntRspBinding?>,
    uid: Long,
    statusList: List<Int>,
) {
    // Join waits for the fetch, so result.element is filled afterwards.
    launch { model.fetchRelationsCnt(result, uid, statusList) }.join()
}
