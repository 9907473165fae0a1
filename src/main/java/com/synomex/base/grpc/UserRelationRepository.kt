package com.synomex.base.grpc

import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.relation.FollowRespBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRelationSvr.FollowScene

/** Follow calls made as the signed-in account through the relation service. */
class UserRelationRepository {
    /** The follow response, or null when the call fails. */
    suspend fun followOther(toUid: Long, scene: FollowScene, roomSession: LiveRoomSession): ApiResource.Success<out FollowRespBinding>? =
        GrpcManager.relationService.follow(AccountManager.getUid(), toUid, scene, roomSession).execute() as? ApiResource.Success
}
