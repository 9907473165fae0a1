/*
 * Declares the gRPC screen-manager calls for a live room. All four take the room session. Each
 * RpcMethod names the remote method, each RpcParam maps a parameter to its request field, and
 * every call returns an ApiCall for the caller to run.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.ScreenManagerServiceGrpc
import com.obronix.grpc.model.screenmanager.BanOptRspBinding
import com.obronix.grpc.model.screenmanager.ClearAllRspBinding
import com.obronix.grpc.model.screenmanager.GetBanStatusRspBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.HomeBulletinResponse
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(ScreenManagerServiceGrpc::class)
interface ApiScreenManagerService {
    @RpcMethod(methodName = "GetBanStatus")
    fun getBanStatus(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("uid") uid: Long): ApiCall<GetBanStatusRspBinding>

    @RpcMethod(methodName = "GetRecenterMsg")
    fun getRecenterMsg(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<HomeBulletinResponse>

    /**
     * One remote method covers both directions: isBan chooses ban or unban for the user uid in the
     * given room session.
     */
    @RpcMethod(methodName = "BanOpt")
    fun banOpt(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("is_ban") isBan: Boolean, @RpcParam("uid") uid: Long): ApiCall<BanOptRspBinding>

    @RpcMethod(methodName = "ClearAll")
    fun clearAll(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<ClearAllRspBinding>
}
