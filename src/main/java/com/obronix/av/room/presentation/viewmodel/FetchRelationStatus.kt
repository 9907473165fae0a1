package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.relation.RelationStatusRespBinding
import kotlin.jvm.internal.Ref

/** Loads the relation status for [uid] and stores it in [result]. */
internal suspend fun UserViewModel.fetchRelationStatus(
    result: Ref.ObjectRef<RelationStatusRespBinding?>,
    uid: Long,
) {
    // If the call throws, the assignment never runs and result keeps its previous element.
    result.element = requireAVRoom().eFlow.getRelationStatus2(uid)
}
