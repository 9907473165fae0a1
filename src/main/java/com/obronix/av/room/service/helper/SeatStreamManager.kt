package com.obronix.av.room.service.helper

import app.log.LogHub

import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.SeatMode
import app.live.session.SessionCommands as IAVServiceInner

import com.synomex.base.utils.AppDispatchers


import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * SeatStream 管理器
 *
 * 负责观测座位数据流并维护 seatSnapshot 快照，
 * 在上麦时推流，并按流 ID 开始/停止拉流。
 */
class SeatStreamManager(
    internal val avRoom: AVRoom,
    internal val seatDataFlow: StateFlow<SeatData>
) {

    /**
     * 座位流相关信息（数据模型）
     */
    data class SeatStreamInfo(
        val seatNo: Int, val uid: Long?, val streamId: String, val micStatus: Boolean, val banMic: Boolean,
        val seatLocked: Boolean
    )

    /**
     * 流相关信息（数据模型，不包含 SDK 调用）
     */
    data class StreamRelevantInfo(
        val seatMode: SeatMode,
        val seats: List<SeatStreamInfo>,
        val pkOpponentSeat: SeatStreamInfo?,
    )

    /**
     * 座位数据的最新快照
     */
    var seatSnapshot: SeatData? = null
        /**
         * Only the observer coroutine writes this, so it holds the last value collected from
         * seatDataFlow.
         */
        internal set

    private var observeJob: Job? = null

    /**
     * A banned seat does nothing. Otherwise PARTY_V5_A5 with the mic disabled switches the mic off
     * first. The seat number is then tagged with the stream ID.
     */
    internal fun onSitDown(seatMode: SeatMode, seatNo: Int, streamId: String, banMic: Boolean, micEnable: Boolean) {
        LogHub.networkLog.i("onSitDown: seatNo=${seatNo} banMic=${banMic}, micEnable=${micEnable}, streamId=${streamId}")
        if (banMic) return
        val av = avRoom.getAvService()
        if (seatMode == SeatMode.PARTY_V5_A5 && !micEnable) {
            av.switchMic("onSitDown", false) // 关闭麦克风
        }
        LogHub.mainLog.i("startPush: $seatNo $streamId")
        (av as IAVServiceInner).let {
            it.setIndexedTag(
                seatNo,
                streamId
            )
        }
    }

    internal fun startPlayStream(streamId: String, reason: String, uid: Long?) {
        // Empty stream IDs are logged and dropped, so the service is never called with one.
        // stopPlayStream follows the same rule.
        if (streamId.isEmpty()) {
            LogHub.networkLog.w("startPlayStreamInternal: streamId is empty, context: $reason")
            return
        }
        LogHub.networkLog.i("startPlayStreamInternal: uid=$uid, streamId=$streamId, context: $reason")
        (avRoom.getAvService() as IAVServiceInner).updateTimestamp(uid ?: 0L, streamId)
    }

    internal fun stopPlayStream(streamId: String, reason: String, uid: Long?) {
        if (streamId.isEmpty()) {
            LogHub.networkLog.w("stopPlayStreamInternal: streamId is empty, context: $reason")
            return
        }
        LogHub.networkLog.i("stopPlayStreamInternal: uid=$uid, streamId=$streamId, context: $reason")
        val avService = (avRoom.getAvService() as IAVServiceInner)
        avService.updateRoomNumber(uid ?: 0L, streamId)
    }

    /**
     * 启动座位数据监听协程：先取消之前的监听，再通过 onAddJob 回传新的 Job
     */
    fun startObservingSeatDataForStream(onAddJob: (Job) -> Unit) {
        // Cancel the previous collector first so only one coroutine writes seatSnapshot.
        observeJob?.cancel()

        // the observer keeps seatSnapshot and pushes or pulls the seats' streams as they change
        val job = AppDispatchers.scope().launch {
            SeatStreamObserver(this@SeatStreamManager).observe()
        }
        observeJob = job
        // The caller also gets the job, so it can be cancelled from outside as well as on the next
        // restart.
        onAddJob(job)
    }
}
