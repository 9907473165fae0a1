package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.QueryAdminListRspBinding
import kotlin.jvm.internal.Ref

/** Loads the room's admin list and stores it in [result]. */
internal suspend fun UserViewModel.fetchManagerList(
    result: Ref.ObjectRef<QueryAdminListRspBinding?>,
    roomId: Long,
    justUid: Boolean,
) {
    // Overwrites any earlier value. If the call throws, the assignment is skipped and result keeps
    // its old element.
    result.element = requireAVRoom().eFlow.getManagerList(roomId, justUid)
}
