/*
 * Declares the room management calls as an interface bound to RoomManagerGrpc. A Kotlin method
 * name can differ from its @RpcMethod name. The @RpcParam strings are the keys the arguments are
 * sent under, so renaming a Kotlin parameter leaves the request unchanged, but editing a key
 * string changes it. Depending on the call, a room is addressed by a Long room_id or by a
 * LiveRoomSession.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.RoomManagerGrpc
import com.obronix.grpc.model.QueryUserRelationRspBinding
import com.obronix.grpc.model.room.CheckRoomCoverRspBinding
import com.obronix.grpc.model.room.GetGameToolbarRspBinding
import com.obronix.grpc.model.room.GetRoomShareLinkRspBinding
import com.obronix.grpc.model.room.OperateAdminRspBinding
import com.obronix.grpc.model.room.QueryAdminListRspBinding
import com.obronix.grpc.model.room.QueryRoomInfoRspBinding
import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding
import com.obronix.grpc.model.room.QueryUserRoomRspBinding
import com.obronix.grpc.model.room.UpdateProfileRspBinding
import com.obronix.grpc.model.room.UsersInReplyBinding
import com.synomex.protobuf.LiveRoomInfo
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbCylaRaManager
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.RoomIdInfo
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(RoomManagerGrpc::class)
interface ApiRoomManagerService {
    /**
     * The backend method is BatchQueryRoomsUserIn. The call sends the uid list and the
     * check_in_mic flag together.
     */
    @RpcMethod(methodName = "BatchQueryRoomsUserIn")
    fun queryUsersInRoom(@RpcParam("uid_list") uids: List<Long>, @RpcParam("check_in_mic") checkInMic: Boolean): ApiCall<UsersInReplyBinding>

    @RpcMethod(methodName = "QueryRoomUserIsIn")
    fun queryRoomUserIsIn(@RpcParam("uid") uid: Long): ApiCall<QueryRoomUserIsInReplyBinding>

    @RpcMethod(methodName = "CheckRoomCover")
    fun checkRoomCover(@RpcParam("cover") cover: String): ApiCall<CheckRoomCoverRspBinding>

    /**
     * opt_type is a plain Int rather than an enum, so nothing here limits the values callers pass.
     */
    @RpcMethod(methodName = "OperateAdmin")
    fun operateAdmin(@RpcParam("room_id") roomId: Long, @RpcParam("uid") uid: Long, @RpcParam("opt_type") optType: Int): ApiCall<OperateAdminRspBinding>

    @RpcMethod(methodName = "QueryUserRelation")
    fun queryUserRelation(@RpcParam("relation_type") relationType: Int, @RpcParam("start_index") startIndex: Long, @RpcParam("room_id") roomId: Long): ApiCall<QueryUserRelationRspBinding>

    /**
     * Returns RoomIdInfo directly rather than a response binding.
     */
    @RpcMethod(methodName = "CreateRoom")
    fun createRoom(@RpcParam("profile") profile: LiveRoomInfo, @RpcParam("scene") scene: PbCylaRaManager.CreateRoomScene): ApiCall<RoomIdInfo>

    @RpcMethod(methodName = "GetRoomShareLink")
    fun getRoomShareLink(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<GetRoomShareLinkRspBinding>

    /**
     * Callers that omit liveType send LiveType.kAudioOnly. Because this default is declared on the
     * interface method, implementations cannot change it.
     */
    @RpcMethod(methodName = "QueryUserRoom")
    fun queryUserRoom(@RpcParam("live_type") liveType: LiveType = LiveType.kAudioOnly): ApiCall<QueryUserRoomRspBinding>

    /**
     * The keys roomProfile and roomSession are camelCase, unlike the room_session key of the other
     * calls, and are sent exactly as written.
     */
    @RpcMethod(methodName = "UpdateProfile")
    fun updateProfile(@RpcParam("roomProfile") roomProfile: LiveRoomInfo, @RpcParam("roomSession") roomSession: LiveRoomSession): ApiCall<UpdateProfileRspBinding>

    @RpcMethod(methodName = "QueryRoomInfo")
    fun queryRoomInfo(@RpcParam("room_id") roomId: Long): ApiCall<QueryRoomInfoRspBinding>

    @RpcMethod(methodName = "QueryAdminList")
    fun queryAdminList(@RpcParam("room_id") roomId: Long, @RpcParam("just_uid") justUid: Boolean): ApiCall<QueryAdminListRspBinding>

    @RpcMethod(methodName = "GetGameToolbar")
    fun getGameToolbar(): ApiCall<GetGameToolbarRspBinding>
}
