/*
 * Holds the room's seat state in a StateFlow and applies every change as a whole-SeatData
 * transform. On construction it checks the initial seat mode against the room mode. updateSeat and
 * updateSeatByUid wrap per-seat lambdas in SeatRemover or SeatUpdateByUid, and all paths end in
 * updateSeatData. That method publishes a new value only when it differs from the current one.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap
import app.log.LogHub.mainLog
import app.log.LogHub.networkLog
/**
 * 座位状态管理类
 */
class SeatDataManager(
    val room: AVRoom,
    initSeatMode: SeatMode,
    initSeats: List<AudioSeatInfoBinding>,
) {
    // Mutable seat state
    private val mutableSeatData: MutableStateFlow<SeatData>
    val seatData: StateFlow<SeatData>
        get() = mutableSeatData

    /**
     * Falls back to a default mode when the given one does not belong to the room mode. For
     * example, LIVE room with AUDIO_S3_5 logs a warning and uses LIVE; AUDIO room with PARTY_V5_A5
     * uses AUDIO_H0_S2_4.
     */
    init {
        // 校验 seatMode 与 roomMode 是否匹配
        val roomMode = room.roomExtra.roomMode
        val validatedSeatMode = when (roomMode) {
            RoomMode.LIVE -> when (initSeatMode) {
                SeatMode.LIVE, SeatMode.PARTY_V5_A5 -> initSeatMode
                else -> {
                    networkLog.w("checkRoomMode: invalid seatMode=$initSeatMode, roomMode=$roomMode, return ${SeatMode.LIVE}")
                    SeatMode.LIVE
                }
            }
            RoomMode.AUDIO -> when (initSeatMode) {
                SeatMode.AUDIO_H0_S2_4,
                SeatMode.AUDIO_S1_2_S2_5,
                SeatMode.AUDIO_S3_5,
                SeatMode.AUDIO_S4_5 -> initSeatMode
                else -> {
                    networkLog.w("checkRoomMode: invalid seatMode=$initSeatMode, roomMode=$roomMode, return ${SeatMode.AUDIO_H0_S2_4}")
                    SeatMode.AUDIO_H0_S2_4
                }
            }
            // UNKNOWN rooms ignore initSeatMode entirely, without a warning.
            RoomMode.UNKNOWN -> SeatMode.AUDIO_H0_S2_4
        }

        // 初始化 seatData
        val rawSeatData = SeatData(
            seats = initSeats.toMutableList(),
            roomMode = roomMode,
            seatMode = validatedSeatMode
        )
        mainLog.d("SeatDataManager: init seatData=$rawSeatData")
        // The backing flow is assigned only here, after validation, so seatData always starts with
        // a mode that matches roomMode.
        mutableSeatData = MutableStateFlow(rawSeatData)
    }

    private val streamWatcher = StreamWatcher()

    /** Keeps when each seat stream was last seen active (its play-quality callbacks). */
    fun streamWatcher(): StreamWatcher = streamWatcher

    class StreamWatcher {
        private val lastActive = ConcurrentHashMap<String, Long>()

        /**
         * Overwrites the previous timestamp for the stream with the current wall-clock time in
         * milliseconds.
         */
        fun onStreamActive(streamId: String) {
            lastActive[streamId] = System.currentTimeMillis()
        }
    }

    // 获取当前数据副本
    fun getSnapshot(): SeatData {
        return seatData.value.copy()
    }

    // 根据用户ID查找座位
    fun findSeatByUid(uid: Long): AudioSeatInfoBinding? {
        // Returns the first seat holding the uid, or null when the user is not seated or seats is
        // empty.
        return seatData.value.seats.find { it.userInfo?.uid == uid }
    }

    /**
     * 更新座位（按 seatNo）
     * @param seatNo 座位号
     * @param logContext 上下文描述（用于日志）
     * @param seatUpdater 更新函数，参数是目标座位（null 表示空座位），返回新的座位对象（null 表示清除座位）
     */
    fun updateSeat(
        seatNo: Int,
        logContext: String,
        seatUpdater: (AudioSeatInfoBinding?) -> AudioSeatInfoBinding?
    ) {
        // Despite its name, SeatRemover replaces the seat with this number, or removes it when
        // seatUpdater returns null.
        updateSeatData(logContext, SeatRemover(seatUpdater, seatNo))
    }

    /**
     * 按 uid 更新座位
     * @param uid 用户ID
     * @param logContext 上下文描述（用于日志）
     * @param seatUpdater 更新函数，参数是目标座位（null 表示未找到），返回新的座位对象
     */
    fun updateSeatByUid(
        uid: Long,
        logContext: String,
        seatUpdater: (AudioSeatInfoBinding?) -> AudioSeatInfoBinding?
    ) {
        // Changes apply only when the uid is already seated and seatUpdater returns non-null;
        // otherwise the data is left unchanged.
        updateSeatData(logContext, SeatUpdateByUid(seatUpdater, uid))
    }

    /**
     * 更新 seatData（传入更新函数）
     * @param logContext 更新上下文描述（用于日志）
     * @param updater 更新函数，接收当前 SeatData，返回新的 SeatData
     */
    fun updateSeatData(logContext: String, updater: (SeatData) -> SeatData) {
        // The transform receives the current value and is applied once. Its result is compared
        // with equals, so a transform that returns an equal copy causes no emission.
        val oldValue = mutableSeatData.value
        val newValue = updater(oldValue)
        if (oldValue == newValue) {
            networkLog.d("updateSeatData: context=[$logContext] 内容未变化，跳过更新")
        } else {
            networkLog.i("updateSeatData: context=[$logContext] 内容变化，触发更新")
            networkLog.d("  oldValue@${System.identityHashCode(oldValue)}: mode=${oldValue.seatMode}, seats=${oldValue.seats.size}, pkOpponent=${oldValue.pkOpponentSeat?.streamId}")
            networkLog.d("  newValue@${System.identityHashCode(newValue)}: mode=${newValue.seatMode}, seats=${newValue.seats.size}, pkOpponent=${newValue.pkOpponentSeat?.streamId}")
            // Assigning a new value makes collectors of seatData see the whole new SeatData.
            mutableSeatData.value = newValue
        }
    }
}
