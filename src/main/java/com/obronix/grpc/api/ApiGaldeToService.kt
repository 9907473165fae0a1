/*
 * Declares the PK calls as an annotated interface: each method names its backend method in
 * @RpcMethod and the key of each argument in @RpcParam, and returns an ApiCall typed to that
 * method's response binding. Most calls take the room's LiveRoomSession, while handleInvitation
 * takes only an invitation id. Unlike the other services here, its @RpcService is given no class.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.galdeto.PkInviteConfig
import com.obronix.grpc.model.galdeto.CancelMatchingRespBinding
import com.obronix.grpc.model.galdeto.EndPKRespBinding
import com.obronix.grpc.model.galdeto.GetGaldeToInfoRespBinding
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding
import com.obronix.grpc.model.galdeto.HandleInvitationRespBinding
import com.obronix.grpc.model.galdeto.StartPKRespBinding
import com.obronix.grpc.model.galdeto.UpdatePKSettingRespBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.galdeto.GaldeTo.PKInvitationAction
import com.synomex.protobuf.galdeto.GaldeTo.PKSettingAction
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

/** The PK backend (PrileTecService's calls); Cake_Call_ApiGaldeToService sends them. */
@RpcService
interface ApiGaldeToService {
    /**
     * Takes the same two arguments as CancelMatching: the room session and a uid.
     */
    @RpcMethod(methodName = "StartPK")
    fun startPK(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("uid") uid: Long): ApiCall<StartPKRespBinding>

    /**
     * Identifies the invitation by its id string and the answer by a PKInvitationAction value.
     */
    @RpcMethod(methodName = "HandleInvitation")
    fun handleInvitation(@RpcParam("invitation_id") invitationId: String, @RpcParam("action") action: PKInvitationAction): ApiCall<HandleInvitationRespBinding>

    @RpcMethod(methodName = "EndPK")
    fun endPK(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<EndPKRespBinding>

    @RpcMethod(methodName = "CancelMatching")
    fun cancelMatching(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("uid") uid: Long): ApiCall<CancelMatchingRespBinding>

    @RpcMethod(methodName = "UpdatePKSetting")
    fun updatePKSetting(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("action") action: PKSettingAction, @RpcParam("setting") setting: PkInviteConfig): ApiCall<UpdatePKSettingRespBinding>

    @RpcMethod(methodName = "GetInvitableList")
    fun getInvitableList(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("page_context") pageContext: Map<String, String>): ApiCall<GetInvitableListRespBinding>

    /**
     * The backend name is GetPKInfo, but the response type is GetGaldeToInfoRespBinding.
     */
    @RpcMethod(methodName = "GetPKInfo")
    fun getPKInfo(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<GetGaldeToInfoRespBinding>
}
