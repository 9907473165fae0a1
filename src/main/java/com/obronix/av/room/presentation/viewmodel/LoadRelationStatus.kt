/*
 * Fills result with the relation status for uid through a child coroutine of the receiver scope.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.relation.RelationStatusRespBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadRelationStatus(
    vm: UserViewModel,
    result: Ref.ObjectRef<RelationStatusRespBinding?>,
    uid: Long,
) {
    // Without join, callers could read result before it is set.
    launch { vm.fetchRelationStatus(result, uid) }.join()
}
