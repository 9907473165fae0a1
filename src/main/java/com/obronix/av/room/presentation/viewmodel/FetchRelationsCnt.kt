package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.relation.RelationsCntRspBinding
import kotlin.jvm.internal.Ref

/** Loads the relation counts for [uid] and [statusList] and stores them in [result]. */
internal suspend fun UserViewModel.fetchRelationsCnt(
    result: Ref.ObjectRef<RelationsCntRspBinding?>,
    uid: Long,
    statusList: List<Int>,
) {
    // statusList is passed through unchanged. A thrown error skips the assignment, so result keeps
    // its prior element.
    result.element = requireAVRoom().eFlow.getRelationsCnt(uid, statusList)
}
