package com.obronix.av.room.service.impl

import app.room.msg.MsgUserOffSeat
import app.log.LogHub
import app.room.msg.RoomNotifyMsg
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.cake.core.ApiResource
import com.obronix.av.R
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.msg.CustomSticker
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.model.msg.MsgMicSticker
import com.obronix.av.room.service.helper.SeatDataManager
import com.obronix.av.room.service.helper.SeatModeHelper
import com.obronix.av.room.service.helper.SeatStreamManager
import com.obronix.grpc.model.room.broadcast.CylaRaMicModeChangeNtyBinding
import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.room.AudioInviteCallNtyBinding
import com.obronix.grpc.model.room.LiveMicSwitchNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioMngMicOnoffNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatMngNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatOnoffNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioStickerInfoNtyBinding
import com.obronix.grpc.model.room.broadcast.MicStreamTypChangeNtyBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.protobuf.PbRoomMicManager
import com.synomex.protobuf.RoomStickerInfo
import com.synomex.protobuf.Sticker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.suspendCoroutine

/**
 * The room's seats (registered under SeatEvents): the seat state starts from the seat mode and the
 * seats the room was opened with.
 */
class SeatService(
    room: AVRoom,
    seatMode: SeatMode,
    initSeats: List<AudioSeatInfoBinding>
) : AbstractService(room) {

    val seatManager = SeatDataManager(room, seatMode, initSeats)

    /** One's own seat's stream is pushed on sitting down and stopped on standing up, a leaving user's stops. */
    private val streamManager = SeatStreamManager(room, seatManager.seatData)

    /** The seat the current user sits on, or null. */
    fun getMySeat(): AudioSeatInfoBinding? = seatManager.findSeatByUid(AccountManager.getUid())

    /** Closes (toClose) or opens uid's mic in the live room; the backend's answer as an ApiResult. */
    suspend fun liveCloseMic(uid: Long, sessionEntity: RoomSessionEntity, toClose: Boolean): ApiResult {
        var result = ApiResult(-1, "")
        GrpcManager.apiRoomSeatService.liveMicManage(sessionEntity.toPbRoomSession(), uid, !toClose).execute()
            .handle(onSuccess = { result = ApiResult(0, "") }, onFailure = { (code, msg) -> result = ApiResult(code, msg ?: "") })
        return result
    }

    private val inviteCalls = MutableSharedFlow<AudioInviteCallNtyBinding>(extraBufferCapacity = 8)
    private val userOffSeats = MutableSharedFlow<MsgUserOffSeat>(extraBufferCapacity = 8)
    private val micSwitches = MutableSharedFlow<LiveMicSwitchNtyBinding>(extraBufferCapacity = 8)
    private val stickers = MutableSharedFlow<MsgMicSticker>(extraBufferCapacity = 16)

    /** Invitations to a seat (push 200720). */
    val inviteCallFlow: SharedFlow<AudioInviteCallNtyBinding> = inviteCalls

    /** The current user was taken off the seat by a manager. */
    val userOffSeatFlow: SharedFlow<MsgUserOffSeat> = userOffSeats

    /** A mic of the live room was allowed or banned. */
    val micSwitchFlow: SharedFlow<LiveMicSwitchNtyBinding> = micSwitches

    /** Stickers sent on a seat, with their sender. */
    val stickerFlow: SharedFlow<MsgMicSticker> = stickers

    /** The join answer's seats (users, locked or banned ones) replace those the room was opened with. */
    override fun onJoinRoomInfo(isJoinRoom: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        seatManager.updateSeatData("onJoinRoom") { data ->
            data.copy(seats = joinRoomInfo.seatInfoList.filter { it.userInfo != null || it.seatLocked || it.banMic })
        }
        // from the join on (the room's AV service is up by then); a join again restarts it
        streamManager.startObservingSeatDataForStream(::addJob)
    }

    override fun onMessage(msg: RoomNotifyMsg<*>) {
        when (val payload = msg.payload) {
            is AudioInviteCallNtyBinding -> inviteCalls.tryEmit(payload)
            is LiveMicSwitchNtyBinding -> micSwitches.tryEmit(payload)
            is AudioStickerInfoNtyBinding -> payload.stickerInfo?.let { info ->
                val sticker = CustomSticker(
                    cover = info.cover, id = info.stickerId, image = info.image, name = info.name,
                    play_times = info.playTimes,
                )
                stickers.tryEmit(MsgMicSticker(sticker, msg.sender, payload.result))
            }
            is AudioSeatMngNtyBinding -> if (msg.type == ImNotifyMsgType.TYPE_SEAT_MANAGE &&
                payload.act == PbRoomMicManager.SeatAct.kSetListen.number &&
                payload.origUserInfo?.uid == AccountManager.getUid()
            ) {
                userOffSeats.tryEmit(MsgUserOffSeat(ResourceUtils2.getString2(R.string.room_kick_disconnect_mic)))
            }
            is AudioSeatOnoffNtyBinding -> if (msg.type == ImNotifyMsgType.TYPE_SEAT_ON_OFF) onSeatOnOff(payload)
            // a seat's mic closed or opened (push 2005, ManageMicOnOff): the seat's banMic follows
            is AudioMngMicOnoffNtyBinding -> if (msg.type == ImNotifyMsgType.TYPE_SEAT_MIC_MANAGE)
                seatManager.updateSeat(payload.seatNo, "mic on/off ${payload.seatNo} lock=${payload.lock}") {
                    (it ?: AudioSeatInfoBinding(seatNo = payload.seatNo)).copy(banMic = payload.lock)
                }
            // a seat's stream changed between audio and video (push 2094): the seat's stream type follows
            is MicStreamTypChangeNtyBinding -> if (msg.type == ImNotifyMsgType.TYPE_MICSTREAMTYP_CHANGENTY)
                seatManager.updateSeatByUid(payload.uid, "stream type ${payload.uid} ${payload.streamTypeValue}") {
                    it?.copy(streamTypeValue = payload.streamTypeValue)
                }
            // the room's mic mode changed (push 2099): its seat mode follows
            is CylaRaMicModeChangeNtyBinding -> payload.modeValue?.let { mode ->
                seatManager.updateSeatData("mic mode $mode") { it.copy(seatMode = SeatModeHelper.micModeToSeatMode(mode)) }
            }
            else -> {}
        }
    }

    /** A seat taken or left (push 2002, from the server's seat state): the user leaves his other seat, and takes this one unless [AudioSeatOnoffNtyBinding.down]. */
    private fun onSeatOnOff(nty: AudioSeatOnoffNtyBinding) =
        seatManager.updateSeatData("seat on/off uid=${nty.uid} ${nty.origSeatNo}->${nty.seatNo} down=${nty.down}") { data ->
            val others = data.seats.filterNot { it.userInfo?.uid == nty.uid || it.seatNo == nty.seatNo }
            val target = data.seats.find { it.seatNo == nty.seatNo }
            val flagged = data.seats.filter {
                (it.userInfo?.uid == nty.uid || it.seatNo == nty.seatNo) &&
                    (nty.down || it.seatNo != nty.seatNo) && (it.seatLocked || it.banMic)
            }.map { AudioSeatInfoBinding(seatNo = it.seatNo, seatLocked = it.seatLocked, banMic = it.banMic) }
            data.copy(seats = if (nty.down) others + flagged else others + flagged + AudioSeatInfoBinding(
                seatNo = nty.seatNo, streamId = nty.streamId, userInfo = nty.userInfo, score = nty.score,
                levelStyle = nty.levelStyle, levelColor = nty.levelColor,
                seatLocked = target?.seatLocked == true, banMic = target?.banMic == true,
            ))
        }

    /** Takes the seat micNo (from where the user asked); the current user's seat moves if he sits already. */
    suspend fun seatDown(sessionEntity: RoomSessionEntity, micNo: Int, from: PbRoomMicManager.SeatOnFrom): ApiResult =
        GrpcManager.apiRoomSeatService.seatOnOff(
            sessionEntity.toPbRoomSession(), micNo, false, getMySeat()?.seatNo ?: -1, from
        ).execute().toApiResult { it.rspHead }

    /** Leaves the current user's seat; without a seat there is nothing to leave. */
    suspend fun standUp(sessionEntity: RoomSessionEntity): ApiResult {
        val seat = getMySeat() ?: return ApiResult.empty()
        return GrpcManager.apiRoomSeatService.seatOnOff(
            sessionEntity.toPbRoomSession(), seat.seatNo, true, seat.seatNo,
            PbRoomMicManager.SeatOnFrom.kSeatOnFrom_Default
        ).execute().toApiResult { it.rspHead }
    }

    /** Invites inviteUid to the seat micNo. */
    suspend fun inviteToSeat(micNo: Int, inviteUid: Long, roomSession: RoomSessionEntity): ApiResult =
        GrpcManager.apiRoomSeatService.inviteSeat(roomSession.toPbRoomSession(), inviteUid, micNo)
            .execute().toApiResult { it.rspHead }

    /** Bans (toClose) or frees the mic of seat seatNo. */
    suspend fun closeSeatMic(sessionEntity: RoomSessionEntity, seatNo: Int, toClose: Boolean): ApiResult =
        GrpcManager.apiRoomSeatService.manageMicOnOff(sessionEntity.toPbRoomSession(), seatNo, toClose)
            .execute().toApiResult { it.rspHead }

    /** Locks or unlocks seat seatNo. */
    suspend fun lockSeat(sessionEntity: RoomSessionEntity, seatNo: Int, lock: Boolean): ApiResult {
        val act = if (lock) PbRoomMicManager.SeatAct.kSeatLock else PbRoomMicManager.SeatAct.kSeatUnlock
        return GrpcManager.apiRoomSeatService.manageSeat(sessionEntity.toPbRoomSession(), seatNo, act.number)
            .execute().toApiResult { it.rspHead }
    }

    /** Sets targetUid back to a listener (off his seat); a user on no seat is refused. */
    suspend fun kickSeat(sessionEntity: RoomSessionEntity, targetUid: Long): ApiResult {
        val seat = seatManager.findSeatByUid(targetUid) ?: return ApiResult.rejected
        return GrpcManager.apiRoomSeatService.manageSeat(
            sessionEntity.toPbRoomSession(), seat.seatNo, PbRoomMicManager.SeatAct.kSetListen.number
        ).execute().toApiResult { it.rspHead }
    }

    /** Shows sticker on the current user's seat (cmd kCylaRaSendStickerReq); the outcome is only logged. */
    suspend fun sendSticker(sessionEntity: RoomSessionEntity, sticker: Sticker) {
        val request = Request.newBuilder()
            .setCmd(200743)
            .setBuffer(
                RoomStickerInfo.newBuilder()
                    .setRoomSession(sessionEntity.toPbRoomSession())
                    .setStickerInfo(sticker)
                    .build()
                    .toByteArray()
            )
            .build()
        val result = suspendCoroutine<ApiResource<ByteArray>> {
            request.listener = TcpResumeListener(request = request, continuation = it)
            request.start()
        }
        result.handle(
            onSuccess = { LogHub.getChatLog().i("sendSticker success：${sticker.stickerId}：${sticker.name}") },
            onFailure = { LogHub.libxLog.i("sendSticker failed：${sticker.stickerId}：${sticker.name}") }
        )
    }

    private fun <T> ApiResource<T>.toApiResult(head: (T) -> RspHeadBinding?): ApiResult {
        var result = ApiResult(-1, "")
        handle(onSuccess = { success ->
            val rspHead = head(success.data)
            result = ApiResult(rspHead?.code ?: 0, rspHead?.desc ?: "")
        }, onFailure = { (code, msg) -> result = ApiResult(code, msg ?: "") })
        return result
    }
}
