package com.synomex.base.grpc

import app.response.isRspHeadSuccess
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.FollowRespBinding
import com.synomex.base.common.eventbus.SendBothFollowedMessage
import com.synomex.base.db.mkv.AccountManager
import com.synomex.common.eventbus.EventBus
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRelationSvr.FollowScene

/** Follow calls made as the signed-in account through the relation service. */
class UserRelationRepository {
    /**
     * The follow response, or null when the call fails. A follow that makes the two follow each
     * other posts SendBothFollowedMessage: the chat gets the "you now follow each other" tip
     * (IMManager.sendBothFollowedMessage, the event's only subscriber).
     */
    suspend fun followOther(toUid: Long, scene: FollowScene, roomSession: LiveRoomSession): ApiResource.Success<out FollowRespBinding>? =
        (GrpcManager.relationService.follow(AccountManager.getUid(), toUid, scene, roomSession).execute() as? ApiResource.Success)?.also {
            if (it.data.rspHead.isRspHeadSuccess() && it.data.relationStatus == FollowFanStatusBinding.FFS_FollowFans.value) {
                EventBus.post(SendBothFollowedMessage(toUid.toString()))
            }
        }
}
