/*
 * Declares the room's mic and seat calls bound to MicManagerGrpc. Every call takes the room's
 * LiveRoomSession under room_session, and each other argument goes under the key in its @RpcParam
 * string, so those strings, not the Kotlin names, define the request. Seats are addressed by an
 * Int seat_no. Users are addressed by a Long, keyed uid in most calls and uin in inviteSeat.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.MicManagerGrpc
import com.obronix.grpc.model.micmanager.AudioSetMicModeRspBinding
import com.obronix.grpc.model.room.ApplyMicConnRspBinding
import com.obronix.grpc.model.room.ChangeStreamTypeRspBinding
import com.obronix.grpc.model.room.EndMicConnRspBinding
import com.obronix.grpc.model.room.GetApplicationListRspBinding
import com.obronix.grpc.model.room.GetApplicationStatusRspBinding
import com.obronix.grpc.model.room.HandleApplicationRspBinding
import com.obronix.grpc.model.room.InviteSeatRspBinding
import com.obronix.grpc.model.room.LiveMicManageRspBinding
import com.obronix.grpc.model.room.ManageMicOnOffRspBinding
import com.obronix.grpc.model.room.ManageSeatRspBinding
import com.obronix.grpc.model.room.SeatOnOffRspBinding
import com.obronix.grpc.model.room.ToggleResponseBinding
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbAudioCommon.CylaRaMicMode
import com.synomex.protobuf.PbAudioCommon.StreamType
import com.synomex.protobuf.PbRoomMicManager.SeatOnFrom
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(MicManagerGrpc::class)
interface ApiRoomSeatService {
    /**
     * Acts on the seat given by seat_no, with ban_mic as the Boolean flag.
     */
    @RpcMethod(methodName = "ManageMicOnOff")
    fun manageMicOnOff(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("seat_no") seatNo: Int, @RpcParam("ban_mic") banMic: Boolean): ApiCall<ManageMicOnOffRspBinding>

    @RpcMethod(methodName = "EndMicConn")
    fun endMicConn(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("uid") uid: Long): ApiCall<EndMicConnRspBinding>

    @RpcMethod(methodName = "GetApplicationStatus")
    fun getApplicationStatus(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<GetApplicationStatusRspBinding>

    /**
     * A single enable Boolean serves both directions of the switch.
     */
    @RpcMethod(methodName = "MicConnToggleSwitch")
    fun micConnToggleSwitch(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("enable") enable: Boolean): ApiCall<ToggleResponseBinding>

    /**
     * Sends the target seat_no, an origin_seat_no, the site_down flag and a SeatOnFrom value
     * together in one request.
     */
    @RpcMethod(methodName = "SeatOnOff")
    fun seatOnOff(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("seat_no") seatNo: Int, @RpcParam("site_down") siteDown: Boolean, @RpcParam("origin_seat_no") originSeatNo: Int, @RpcParam("from") from: SeatOnFrom): ApiCall<SeatOnOffRspBinding>

    @RpcMethod(methodName = "AudioSetMicMode")
    fun audioSetMicMode(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("mic_mode") micMode: CylaRaMicMode): ApiCall<AudioSetMicModeRspBinding>

    /**
     * act is a plain Int rather than an enum, so nothing here checks its values.
     */
    @RpcMethod(methodName = "ManageSeat")
    fun manageSeat(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("seat_no") seatNo: Int, @RpcParam("act") act: Int): ApiCall<ManageSeatRspBinding>

    /**
     * The user key here is uin, not uid as in the other calls, and it is sent as written.
     */
    @RpcMethod(methodName = "InviteSeat")
    fun inviteSeat(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("uin") uin: Long, @RpcParam("seat_no") seatNo: Int): ApiCall<InviteSeatRspBinding>

    /**
     * Sends the applicant's uid together with the accept flag in one request.
     */
    @RpcMethod(methodName = "HandleApplication")
    fun handleApplication(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("uid") uid: Long, @RpcParam("accept") accept: Boolean): ApiCall<HandleApplicationRspBinding>

    @RpcMethod(methodName = "ApplyMicConn")
    fun applyMicConn(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("enable") enable: Boolean): ApiCall<ApplyMicConnRspBinding>

    @RpcMethod(methodName = "GetApplicationList")
    fun getApplicationList(@RpcParam("room_session") roomSession: LiveRoomSession): ApiCall<GetApplicationListRspBinding>

    @RpcMethod(methodName = "LiveMicManage")
    fun liveMicManage(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("uid") uid: Long, @RpcParam("enable") enable: Boolean): ApiCall<LiveMicManageRspBinding>

    /**
     * The stream type goes under stream_type as a StreamType enum value.
     */
    @RpcMethod(methodName = "ChangeStreamType")
    fun changeStreamType(@RpcParam("room_session") roomSession: LiveRoomSession, @RpcParam("stream_type") streamType: StreamType): ApiCall<ChangeStreamTypeRspBinding>
}
