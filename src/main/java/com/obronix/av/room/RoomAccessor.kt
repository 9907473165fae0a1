package com.obronix.av.room

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.service.impl.ActionWrapper
import com.obronix.av.room.service.impl.AVService
import com.obronix.av.room.service.impl.AbstractService
import com.obronix.av.room.service.impl.AudioScoreService
import com.obronix.av.room.service.impl.ChatService
import com.obronix.av.room.service.impl.GiftService
import com.obronix.av.room.service.impl.GuideService
import com.obronix.av.room.service.impl.LayoutService
import com.obronix.av.room.service.impl.LiveMulMicService
import com.obronix.av.room.service.impl.PrileTecService
import com.obronix.av.room.service.impl.PacketService
import com.obronix.av.room.service.impl.ProxyItemService
import com.obronix.av.room.service.impl.SeatService
import com.obronix.av.room.service.impl.UserService
import com.obronix.av.room.service.impl.WorldBannerService
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.live.session.SessionEventListener

/**
 * Read and control surface for one room: session data, flags, per-feature services, state flows
 * and the join/quit lifecycle.
 */
interface RoomAccessor {
    val scope: SessionEventListener
    val roomId: Long
    val liveSessionId: Long
    val roomMode: RoomMode
    val seatMode: SeatMode
    val roomTitle: String
    val hostNickname: String
    val isCreator: Boolean
    val isHost: Boolean
    fun isTeamMode(): Boolean
    val isMicOn: Boolean
    val isLive: Boolean
    val isConnected: Boolean
    val isFloating: Boolean
    val isInRoom: Boolean
    val isJoining: Boolean
    val avService: AVService
    val packetService: PacketService
    val layoutService: LayoutService
    val rtcService: ProxyItemService
    val chatService: ChatService
    val userService: UserService
    val giftService: GiftService
    val seatService: SeatService
    val mulMicService: LiveMulMicService
    val worldBannerService: WorldBannerService
    val pkService: PrileTecService
    val audioScoreService: AudioScoreService
    val roomEffectService: ActionWrapper
    val roomSettings: GuideService
    val roomFlow: MutableStateFlow<*>
    val roomState: StateFlow<RoomState>
    val eventFlow: MutableSharedFlow<*>
    fun setRoomMode(mode: RoomMode)
    /**
     * Suspends while joining. The result is both returned and passed to callback, together with a
     * response that may be null.
     */
    suspend fun joinRoom(
        session: RoomSessionEntity,
        renter: Boolean,
        clientCustomInfo: String,
        passwd: String?,
        extraInfo: JoinRoomExtraInfo?,
        callback: (ApiResult, JoinRoomRspBinding?) -> Unit
    ): ApiResult
    fun quitRoom(reason: QuitReason): ApiResult
    fun startLive()
    fun exitRoom()
    fun resetRoom()
    fun clearState()
    fun release()
    /**
     * Looks a service up by class. The return is nullable, so callers must handle no match.
     */
    fun getService(cls: Class<*>): AbstractService?
    val streamId: String
    val enterSource: LiveChatroomEnterSource
    fun getCover(): String
    fun getSeatInfoList(): List<AudioSeatInfoBinding>
    fun getStartTime(): Long
    fun clearSeats()

    /**
     * The session is read and replaced as a whole entity through this pair.
     */
    fun getSession(): RoomSessionEntity
    fun setSession(session: RoomSessionEntity)
}
