/*
 * Keeps the room's current layout in a StateFlow and rebuilds it when room state, seat data, video
 * stream status or fetched user info change. onReset cancels earlier coroutines, publishes a first
 * layout built from the room mode, then starts collectors on the room flow, userInfoUpdates, the
 * AV service's stream events and the seat service's seat data, all in jobScope. Most updates go
 * through tryEmitLayout, which passes the layout through layoutCalculator's interceptor chain
 * along with the host flag, room id and the two shared concurrent maps. Video status and user info
 * live in those maps, so each pass of the chain sees the latest values.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.model.SeatType
import com.obronix.av.room.model.VideoStatusInfo
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.RoomStatusBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.google.common.collect.ImmutableList
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.room.layout.LayoutBuilder
import app.log.LogHub
import app.room.msg.RoomNotifyMsg
import roomext.LayoutEvents
import java.util.concurrent.ConcurrentHashMap

/**
 * Room callbacks arrive through AbstractService and LayoutEvents; onMessage and onInit do nothing,
 * so onReset is where all observation starts.
 */
class LayoutService(avRoom: AVRoom) : AbstractService(avRoom), LayoutEvents {
    /**
     * EMPTY_BLOCKS holds 20 placeholder blocks whose seat equals their index (0..19), with
     * blockId and roomId set to -1 and type UNKNOWN.
     */
    companion object {
        /**
         * JvmField exposes the array as a plain static field to Java callers instead of going
         * through a getter.
         */
        @JvmField
        // Through List: compiled here, the Array(20) { } loop left its counter unset (VerifyError).
        val EMPTY_BLOCKS = List<LayoutInfo.Block>(20) {
            LayoutInfo.Block(
                blockId = -1L,
                roomId = -1L,
                seatType = SeatType.UNKNOWN,
                seat = it
            )
        }.toTypedArray()
    }

    /**
     * Holds the previous RoomState so the room-flow collector can spot a BACKGROUND to FOREGROUND
     * transition.
     */
    private var roomState: RoomState? = null
    /**
     * Holds the last SeatData seen, so a new one can be checked against it before stale video
     * statuses are pruned.
     */
    private var seatData: SeatData? = null

    /**
     * Starts as a default LayoutInfo and only changes when onReset, the collectors or
     * tryEmitLayout assign it.
     */
    private val layoutInfoFlow = MutableStateFlow(LayoutInfo())
    val layoutInfoReadOnlyFlow: StateFlow<LayoutInfo> = layoutInfoFlow.asStateFlow()
    /**
     * A MutableSharedFlow with default settings has no replay, so lists emitted before onReset
     * starts its collector are not delivered to it.
     */
    private val userInfoUpdates = MutableSharedFlow<List<AudioUserInfoBinding>>()
    /**
     * Keyed by stream id, it keeps the last status event per stream and is handed to the
     * interceptor chain on every emit.
     */
    private val videoStatusMap: ConcurrentHashMap<String, VideoStatusInfo> = ConcurrentHashMap()
    /**
     * A var, because onReset cancels this scope and swaps in a new one.
     */
    private var jobScope = MainScope()

    /**
     * Keyed by uid and filled from userInfoUpdates; a later entry for the same uid replaces the
     * earlier one.
     */
    val userInfoMap: ConcurrentHashMap<Long, AudioUserInfoBinding> = ConcurrentHashMap()
    val layoutCalculator = InterceptorChainHolder()

    fun getLayoutInfo(): LayoutInfo {
        return layoutInfoFlow.value
    }

    /** Publishes the current layout again through the interceptor chain. */
    fun refreshLayout() = tryEmitLayout(layoutInfoFlow.value, "refreshLayout")

    fun clearVideoStatus() {
        videoStatusMap.clear()
    }

    /**
     * 获取视频占位的位置
     */
    fun getFirstSeatIndex(): Int? {
        // Walks the blocks in order and takes the seat of the first VIDEO block, or null when
        // there is none; for blocks typed UNKNOWN at seat 0, VIDEO at seat 3 and VIDEO at seat 5
        // it returns 3.
        val seatIndex = getLayoutInfo().blocks.asSequence().filter {
            it.seatType == SeatType.VIDEO
        }.firstOrNull()?.seat
        return seatIndex
    }

    /**
     * The JvmName keeps this getter from clashing with getLayoutInfo() on the JVM; it reads the
     * same flow value.
     */
    private val layoutInfo: LayoutInfo?
        @JvmName("currentLayoutInfo") get() = layoutInfoFlow.value

    override fun onMessage(msg: RoomNotifyMsg<*>) {}

    override fun onJoinRoomInfo(joined: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        if (!joined) {
            AppDispatchers.scope().launch {
            }
        }
    }

    override fun onInit() {}

    override fun onReset() {
        clearVideoStatus()
        // Cancelling before replacing the scope stops collectors from an earlier reset, so each
        // source is observed only once.
        jobScope.cancel()
        jobScope = MainScope()
        jobScope.launch {
            avRoom.getAvService().sendCommand(avRoom.getStreamId())
            //初始化 layoutMode
            val roomMode = avRoom.getRoomMode()
            // For UNKNOWN only this coroutine ends early; the collectors below are launched
            // separately and still start.
            val layoutMode = when (roomMode) {
                RoomMode.LIVE -> LayoutInfo.LayoutMode.FULL_SCREEN
                RoomMode.AUDIO -> LayoutInfo.LayoutMode.fromSeatMode(avRoom.getSeatMode())
                RoomMode.UNKNOWN -> {
                    LogHub.network.w("LayoutService#onRoomCreated() unknown RoomMode, return")
                    return@launch
                }
            }

            // With no positive live session id no first layout is built, and the flow keeps its
            // previous value.
            if (avRoom.getLiveSessionId() > 0) {
                // Copies the seat list so the builder works on a snapshot.
                val currentSeats = ArrayList(avRoom.getSeatInfoList())
                val layout = createLayoutInfo(
                    layoutMode = layoutMode,
                    blockInfoList = when (roomMode) {
                        // LIVE gets one VIDEO block at seat 0. A host's block carries their own
                        // account user info and FIRST_FRAME; anyone else gets an empty seat info
                        // and INIT. In both cases the room id is used as seatTimestamp.
                        RoomMode.LIVE -> ImmutableList.of(
                            LayoutInfo.Block(
                                blockId = avRoom.getLiveSessionId(),
                                roomId = avRoom.getRoomId(),
                                streamId = avRoom.getStreamId(),
                                seat = 0,
                                seatType = SeatType.VIDEO,
                                seatUser = if (avRoom.isHost()) (LayoutInfo.SeatUser(
                                    seatUserInfo = AudioSeatInfoBinding(
                                        userInfo = AccountManager.getUserInfoMkv().userInfo
                                            .toAudioUserInfo(),
                                    ),
                                    seatTimestamp = avRoom.getRoomId()
                                )) else LayoutInfo.SeatUser(
                                    seatUserInfo = AudioSeatInfoBinding(),
                                    seatTimestamp = avRoom.getRoomId()
                                ),
                                cover = avRoom.getCover(),
                                videoStreamStatus = if (avRoom.isHost()) LayoutInfo.VideoStreamStatus.FIRST_FRAME else LayoutInfo.VideoStreamStatus.INIT
                            )
                        )

                        RoomMode.AUDIO -> LayoutBuilder.buildAudioBlocks(
                            avRoom, null, layoutMode,
                            currentSeats, false
                        )

                        RoomMode.UNKNOWN -> ImmutableList.of()
                    }
                )
                // This first layout is assigned directly, so it does not pass through the
                // interceptor chain or the ban check in tryEmitLayout.
                avRoom.clearState()
                LogHub.network.d("AVRoom LayoutService init layoutInfo:$layout")
                layoutInfoFlow.value = layout
            } else {
                LogHub.main.d("onRoomCreated: ignore")
            }
        }
        // The live session id is checked again on every emission, so state changes before a
        // session exists are dropped and never recorded in roomState.
        avRoom.getRoomFlow()
            .filter { avRoom.getLiveSessionId() > 0 }
            .onEach {
                LogHub.network.i("AVRoom LayoutService room state changed(${avRoom.getLiveSessionId()}):$it")
                val lastState = roomState
                roomState = it
                // Only a BACKGROUND to FOREGROUND step re-publishes; FOREGROUND to FOREGROUND or
                // anything from null does nothing.
                if (lastState == RoomState.BACKGROUND && it == RoomState.FOREGROUND) {
                    // StateFlow ignores a value equal to the current one, so the new timestamp
                    // makes the copy differ and collectors see the layout again.
                    val lastLayout = layoutInfo?.copy(
                        timestamp = System.currentTimeMillis()
                    ) ?: return@onEach
                    LogHub.network.i("AVRoom LayoutService update on foreground:$lastLayout")
                    layoutInfoFlow.value = lastLayout
                }
            }
            .launchIn(jobScope)
        // After the uids are merged into userInfoMap, the current layout is re-run through the
        // chain so blocks can pick up the new user info.
        userInfoUpdates.onEach { fetchUserInfos ->
            LogHub.network.d("AVRoom LayoutService receive user info:$fetchUserInfos")
            if (fetchUserInfos.isEmpty()) {
                return@onEach
            }
            for (userInfo in fetchUserInfos) {
                LogHub.network.i("AVRoom LayoutService fetch userInfo:$userInfo")
                userInfoMap[userInfo.uid] = userInfo
            }

            val lastLayout = layoutInfo
            if (lastLayout != null) {
                tryEmitLayout(lastLayout, "UpdateUserInfo")
            }
        }.launchIn(jobScope)
        // Stream events are de-duplicated per stream. When the stored event has the same status
        // and codeDesc, the new one is ignored. Otherwise it replaces the stored entry and the
        // layout is re-emitted. A stream seen for the first time has no entry, so the comparisons
        // read null and the event is normally stored.
        jobScope.launch {
            avRoom.getAvService().streamEvents
                .collect { videoStatus ->
                    LogHub.video.d("videoStatusFlow: now:${videoStatusMap[videoStatus.streamId]?.status?.codeDesc} streamId:${videoStatus.streamId} status:${videoStatus.status.codeDesc} boolean:${videoStatusMap[videoStatus.streamId]?.status?.status == videoStatus.status.status && videoStatusMap[videoStatus.streamId]?.status?.codeDesc == videoStatus.status.codeDesc}")
                    if (videoStatusMap[videoStatus.streamId]?.status?.status == videoStatus.status.status &&
                        videoStatusMap[videoStatus.streamId]?.status?.codeDesc == videoStatus.status.codeDesc
                    ) {
                        LogHub.main.d("videoStatusFlow: ignore")
                        return@collect
                    }
                    videoStatusMap[videoStatus.streamId] = videoStatus
                    tryEmitLayout(layoutInfoFlow.value, "UpdateVideoStatus")
                }
        }

        // observe SeatService seatData
        jobScope.launch {
            // collectLatest cancels the handling of an older SeatData if a newer one arrives
            // before it finishes.
            avRoom.getSeatService().seatManager.seatData
                .filter { avRoom.getLiveSessionId() > 0 }
                .collectLatest {
                    LogHub.network.i("AVRoom LayoutService new SeatData:$it")
                    val lastSeatData = seatData

                    // Pruning runs only when both the previous and the new data have seats. A
                    // video status is dropped when its stream id matches no seat, PK opponent
                    // included. Any exception is logged and the layout update below still happens.
                    if (lastSeatData != null &&
                        it != null &&
                        lastSeatData.seats.isNotEmpty() &&
                        it.seats.isNotEmpty()
                    ) {
                        try {
                            val seatsWithPkOpponent = it.seatsWithPkOpponent()
                            // The ConcurrentHashMap entry iterator allows iterator.remove() while
                            // other coroutines write to the map.
                            val iterator = videoStatusMap.entries.iterator()
                            while (iterator.hasNext()) {
                                val entry = iterator.next()
                                LogHub.network.d("LayoutService checkVideoStatus:${entry.key}")
                                val key = entry.key
                                val seatInfo = seatsWithPkOpponent.find { seat ->
                                    seat.streamId == key
                                }
                                if (seatInfo == null) {
                                    // 流对应的座位已不存在
                                    iterator.remove()
                                    LogHub.network.i("LayoutService checkVideoStatus(leaved) remove:${entry.key}")
                                } else {
                                    LogHub.network.d("LayoutService checkVideoStatus: 保留流状态 ${entry.key}")
                                }
                            }
                        } catch (e: Exception) {
                            LogHub.network.e("LayoutService checkVideoStatus exception:${e.message}")
                            LogHub.network.e(e)
                        }
                    }

                    // Stored after pruning so the next emission is compared with this one.
                    seatData = it
                    if (it != null) {
                        it.scoreOpenState = it.scoreOpenState
                    }

                    // A null SeatData or UNKNOWN room mode yields no new layout, leaving the
                    // current one in place.
                    val newLayout = if (it != null && it.roomMode != RoomMode.UNKNOWN) {
                        val seatMode = it.seatMode
                        var seats: List<AudioSeatInfoBinding> = it.seats
                        // In PK_V2 the opponent goes after the own seats: [s0, s1] with an
                        // opponent becomes [s0, s1, opp], and with no opponent the list stays [s0,
                        // s1].
                        if (seatMode == SeatMode.PK_V2) {
                            // PK 模式下把对手座位追加到末尾
                            seats = buildList {
                                addAll(it.seats)
                                it.pkOpponentSeat?.let { seat -> add(seat) }
                            }
                        }
                        LayoutBuilder.buildLayout(
                            avRoom, null, seatMode,
                            seats,
                            it.scoreOpenState
                        )
                    } else {
                        null
                    }
                    if (newLayout != null) {
                        tryEmitLayout(newLayout, "UpdateSeatData")
                    }
                }
        }
    }

    /**
     * The arguments land in LayoutInfo as myUid, roomId and hostUid in that order. With defaults
     * these are the account uid, the live session id, and the room id, or the room profile's
     * hostUid when the room id is 0.
     */
    private fun createLayoutInfo(
        layoutMode: LayoutInfo.LayoutMode,
        jobId: Long = AccountManager.getUid(),
        sessionId: Long = avRoom.getLiveSessionId(),
        roomId: Long = if (avRoom.getRoomId() == 0L) avRoom.getScope().roomProfileFlow.value.hostUid else avRoom.getRoomId(),
        blockInfoList: ImmutableList<LayoutInfo.Block>,
    ): LayoutInfo {
        return LayoutInfo(
            myUid = jobId,
            roomId = sessionId,
            hostUid = roomId,
            layoutMode = layoutMode,
            blocks = blockInfoList,
        )
    }

    /**
     * Builds the interceptor parameter from the host flag, room id and the live maps. It then
     * replaces the flow value with whatever the chain returns; trigger is used only in the log.
     */
    private fun tryEmitLayout(layoutInfo: LayoutInfo, trigger: String) {
        // While the room profile status equals kLiveBanned, nothing is published and the flow
        // keeps its last layout.
        if (avRoom.getScope().roomProfileFlow.value.status == RoomStatusBinding.kLiveBanned.value) {
            LogHub.network.i("AVRoom LayoutService room closed, return :${layoutInfo}")
            return
        }
        val decide = avRoom.isHost()
        val roomId = avRoom.getRoomId()
        val parameter =
            InterceptorParameter(decide, roomId, videoStatusMap, userInfoMap)
        val layoutInfo = layoutCalculator.interceptorChain
            .apply(
                layoutInfo, parameter
            )
        layoutInfoFlow.value = layoutInfo
        // Logs only when the first block has a seated user with a uid; the flow has already been
        // updated either way.
        if (layoutInfo.blocks.isNotEmpty() && layoutInfo.blocks.first().seatUser?.seatUserInfo?.userInfo?.uid != null) {
            LogHub.network.d("AVRoom LayoutService tryEmit($trigger):true, LayoutInfo=${layoutInfo}}")
        }
    }
}
