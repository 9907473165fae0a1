/*
 * Fetches the room admin list into result inside a child coroutine of the receiver scope.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.QueryAdminListRspBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadManagerList(
    vm: UserViewModel,
    result: Ref.ObjectRef<QueryAdminListRspBinding?>,
    roomId: Long,
    justUid: Boolean,
) {
    // Join suspends until the fetch ends, so result is set on return.
    launch { vm.fetchManagerList(result, roomId, justUid) }.join()
}
