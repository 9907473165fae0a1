/*
 * Declares the contract for one live room. It covers read accessors for ids, mode, host and flags,
 * getters for each room service, and flows for room state, connection state and quit events. It
 * also covers the lifecycle calls from joinRoom through quitRoom, exitRoom and release. All
 * members are abstract except canJoin and isGuideHidden, which derive from isReleased and
 * isPreviewMode, so they follow those two unless overridden.
 */
package com.obronix.av.room

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.JoinRoomExtraInfo
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.RoomMode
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
import com.obronix.av.room.service.impl.RoomEventAdapter
import com.obronix.av.room.service.impl.SeatService
import com.obronix.av.room.service.impl.UserService
import com.obronix.av.room.service.impl.WorldBannerService
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import roomext.RoomScope

interface RoomAccessor {
    fun getScope(): RoomScope
    fun getRoomId(): Long
    fun getLiveSessionId(): Long
    fun getRoomMode(): RoomMode
    fun getSeatMode(): SeatMode
    fun getRoomTitle(): String
    fun getHostNickname(): String
    fun isCreator(): Boolean
    fun isHost(): Boolean
    fun isTeamMode(): Boolean
    fun isMicOn(): Boolean
    fun isLive(): Boolean
    fun isConnected(): Boolean
    fun isFloating(): Boolean
    fun isAnchorFlag(): Boolean
    fun isReleased(): Boolean
    /** A released room takes no further join. */
    fun canJoin(): Boolean = !isReleased()
    /** A stand-in room made before any room is joined (the host's prepare preview). */
    fun isPreviewMode(): Boolean
    /** The guides (RoomMessageItemContent's guide rows) don't show in a preview room. */
    val isGuideHidden: Boolean get() = isPreviewMode()
    /**
     * Service getters are named by role, but the return types tell which class comes back:
     * getRtcService gives a ProxyItemService, getPkService a PrileTecService, getRoomEffectService
     * a RoomEventAdapter and getRoomSettings a GuideService.
     */
    fun getAvService(): AVService
    fun getPacketService(): PacketService
    fun getLayoutService(): LayoutService
    fun getRtcService(): ProxyItemService
    fun getChatService(): ChatService
    fun getUserService(): UserService
    fun getGiftService(): GiftService
    fun getSeatService(): SeatService
    fun getMulMicService(): LiveMulMicService
    fun getWorldBannerService(): WorldBannerService
    fun getPkService(): PrileTecService
    fun getAudioScoreService(): AudioScoreService
    fun getRoomEffectService(): RoomEventAdapter
    fun getRoomSettings(): GuideService
    /**
     * The two StateFlows always hold a current value for a new collector; getEventFlow is a
     * SharedFlow, so a QuitReason emitted before collection starts may not be seen.
     */
    fun getRoomFlow(): StateFlow<RoomState>
    fun getConnectState(): StateFlow<ConnectState>
    fun getEventFlow(): SharedFlow<QuitReason>
    fun setRoomMode(mode: RoomMode)
    /**
     * Suspends while joining; the result goes to callback, together with a response that may be
     * null.
     */
    suspend fun joinRoom(
        session: RoomSessionEntity,
        renter: Boolean,
        clientCustomInfo: String,
        passwd: String?,
        extraInfo: JoinRoomExtraInfo?,
        callback: (ApiResult, JoinRoomRspBinding?) -> Unit
    )
    /**
     * Unlike joinRoom, quitting does not suspend and returns its ApiResult directly.
     */
    fun quitRoom(reason: QuitReason): ApiResult
    fun startLive()
    fun exitRoom()
    fun resetRoom()
    fun clearState()
    fun release()
    /**
     * Looks a service up by the event interface it is registered under.
     */
    fun <T> getService(cls: Class<T>): AbstractService
    fun getStreamId(): String
    fun getEnterSource(): LiveChatroomEnterSource
    fun getCover(): String
    fun getSeatInfoList(): List<AudioSeatInfoBinding>
    fun getStartTime(): Long
    fun clearSeats()

    fun getSession(): RoomSessionEntity
    fun setSession(session: RoomSessionEntity)
}
