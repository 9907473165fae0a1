/*
 * Declares the relation service client: follow and unfollow, block and unblock, relation status
 * lookups, relation counts, user search by show id, a retain-follow record, and four paged lists
 * of friends, follows, fans and blocked users. Every call takes a uid except the search, which
 * takes a show id.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import rpc.RpcMethod as GrpcMethod
import rpc.RpcParam as GrpcParam
import rpc.RpcService as GrpcService
import app.proto.RelationServiceGrpc
import com.obronix.grpc.model.relation.BlockListRespBinding
import com.obronix.grpc.model.relation.BlockRespBinding
import com.obronix.grpc.model.relation.FansListRespBinding
import com.obronix.grpc.model.relation.FollowListRespBinding
import com.obronix.grpc.model.relation.FollowRespBinding
import com.obronix.grpc.model.relation.FriendListRespBinding
import com.obronix.grpc.model.relation.RecordRetainFollowRspBinding
import com.obronix.grpc.model.relation.RelationBatchStatusRspBinding
import com.obronix.grpc.model.relation.RelationStatusRespBinding
import com.obronix.grpc.model.relation.RelationsCntRspBinding
import com.obronix.grpc.model.relation.SearchUserWithRelateStRspBinding
import com.obronix.grpc.model.relation.UnBlockRespBinding
import com.obronix.grpc.model.relation.UnFollowRespBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRelationSvr.BlockScene
import com.synomex.protobuf.PbRelationSvr.FollowScene

@GrpcService(RelationServiceGrpc::class)
interface ApiRelationService {
    /**
     * 取关用户关系
     */
    @GrpcMethod(methodName = "UnFollow")
    fun unFollow(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("to_uid") to_uid: Long,
        @GrpcParam("scene") scene: FollowScene,
        @GrpcParam("room_session") roomSession: LiveRoomSession,
    ): ApiCall<UnFollowRespBinding>

    /**
     * Takes one target user and several relation types; relationBatchStatus is the reverse, with
     * many targets and one type.
     */
    @GrpcMethod(methodName = "RelationStatus")
    fun relationStatus(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("to_uid") to_uid: Long,
        @GrpcParam("tys") tys: List<Int>,
    ): ApiCall<RelationStatusRespBinding>

    /**
     * Paged by start_index, like followList, fansList and blockList.
     */
    @GrpcMethod(methodName = "FriendList")
    fun friendList(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("start_index") start_index: Long,
    ): ApiCall<FriendListRespBinding>

    /**
     * Here tys is a single Int, whereas relationStatus takes it as a list.
     */
    @GrpcMethod(methodName = "RelationBatchStatus")
    fun relationBatchStatus(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("to_uid") to_uid: List<Long>,
        @GrpcParam("tys") tys: Int,
    ): ApiCall<RelationBatchStatusRspBinding>


    /**
     * The status codes are plain Ints, as are the tys codes of the status calls.
     */
    @GrpcMethod(methodName = "RelationsCnt")
    fun relationsCnt(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("status") status: List<Int>,
    ): ApiCall<RelationsCntRspBinding>


    /**
     * This is the only call keyed by a show id string rather than a numeric uid.
     */
    @GrpcMethod(methodName = "SearchUserWithRelateSt")
    fun searchUserWithRelateSt(
        @GrpcParam("search_show_id") showId: String,
    ): ApiCall<SearchUserWithRelateStRspBinding>


    /**
     * The Kotlin parameter uid is sent as anchor_uid.
     */
    @GrpcMethod(methodName = "RecordRetainFollow")
    fun recordRetainFollow(
        @GrpcParam("anchor_uid") uid: Long,
    ): ApiCall<RecordRetainFollowRspBinding>

    /**
     * Has the same shape as friendList and fansList: a uid and a Long start index.
     */
    @GrpcMethod(methodName = "FollowList")
    fun followList(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("start_index") start_index: Long,
    ): ApiCall<FollowListRespBinding>


    /**
     * Uses the same paging as followList.
     */
    @GrpcMethod(methodName = "FansList")
    fun fansList(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("start_index") start_index: Long,
    ): ApiCall<FansListRespBinding>


    /**
     * Takes no scene, unlike blockUser.
     */
    @GrpcMethod(methodName = "UnBlockUser")
    fun unBlockUser(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("to_uid") to_uid: Long,
    ): ApiCall<UnBlockRespBinding>

    /**
     * scene is the protobuf BlockScene enum, not an Int.
     */
    @GrpcMethod(methodName = "BlockUser")
    fun blockUser(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("to_uid") to_uid: Long,
        @GrpcParam("scene") scene: BlockScene,
    ): ApiCall<BlockRespBinding>


    /**
     * Takes the same four fields as unFollow, so both carry the FollowScene and a room session.
     */
    @GrpcMethod(methodName = "Follow")
    fun follow(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("to_uid") to_uid: Long,
        @GrpcParam("scene") scene: FollowScene,
        @GrpcParam("room_session") roomSession: LiveRoomSession,
    ): ApiCall<FollowRespBinding>


    /**
     * Paged the same way as the other list calls.
     */
    @GrpcMethod(methodName = "BlockList")
    fun blockList(
        @GrpcParam("uid") uid: Long,
        @GrpcParam("start_index") start_index: Long,
    ): ApiCall<BlockListRespBinding>
}
