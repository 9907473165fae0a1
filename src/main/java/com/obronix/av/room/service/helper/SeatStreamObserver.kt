/*
 * Collects the manager's seat data flow and skips states whose stream-relevant key is unchanged.
 * Each remaining state becomes push and play stream actions: my own seat is handled first, then
 * every other occupied seat. Both steps compare the new state against streamManager.seatSnapshot,
 * which is replaced only after both finish. Seats are matched between the old and new states by
 * user uid, not by seat number.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.SeatData
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.music.MusicPlayerImpl
import com.obronix.av.room.service.helper.SeatStreamManager.SeatStreamInfo
import com.obronix.av.room.service.helper.SeatStreamManager.StreamRelevantInfo
import app.live.session.SessionCommands as IAVServiceInner
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import app.log.LogHub

/**
 * 座位流状态观察者
 * - 按流相关字段去重后处理座位数据变化，驱动推流与拉流
 */
internal class SeatStreamObserver(private val streamManager: SeatStreamManager) {
    companion object {
        /**
         * 从 SeatData 构建 StreamRelevantInfo
         */
        private fun buildSeatState(seatData: SeatData): StreamRelevantInfo {
            // The dedup key holds only the seat mode and, for each seat, its number, uid, stream
            // id, micStatus, banMic and seatLocked, plus the PK opponent seat, which is null when
            // there is none. Edits to any other seat field never reach the handlers.
            val seatInfos = seatData.seats.map { seat ->
                SeatStreamInfo(
                    seatNo = seat.seatNo,
                    uid = seat.userInfo?.uid,
                    streamId = seat.streamId,
                    micStatus = seat.micStatus,
                    banMic = seat.banMic,
                    seatLocked = seat.seatLocked
                )
            }

            // 获取 PK 对手座位流信息
            val pkOpponentInfo = seatData.pkOpponentSeat?.let { opponentSeat ->
                SeatStreamInfo(
                    seatNo = opponentSeat.seatNo,
                    uid = opponentSeat.userInfo?.uid,
                    streamId = opponentSeat.streamId,
                    micStatus = opponentSeat.micStatus,
                    banMic = opponentSeat.banMic,
                    seatLocked = opponentSeat.seatLocked
                )
            }

            val result = StreamRelevantInfo(
                seatMode = seatData.seatMode,
                seats = seatInfos,
                pkOpponentSeat = pkOpponentInfo
            )
            return result
        }
    }

    suspend fun observe() {
        // A state is dropped when its key equals the previous key. collectLatest would cancel a
        // running block when a newer value arrives, but this block has no suspension points, so
        // each state is handled to the end.
        streamManager.seatDataFlow
            .distinctUntilChangedBy { buildSeatState(it) }
            .collectLatest { newSeatState ->
                LogHub.networkLog().i("SeatStreamManager: 流相关字段变化，处理流状态, mode=${newSeatState.seatMode}, seats=${newSeatState.seats.size}, pkOpponent=${newSeatState.pkOpponentSeat?.streamId}")

                // ===== 处理我的推流状态 =====
                handleMyPushStreamState(newSeatState)

                // ===== 处理他人的拉流状态 =====
                handleOthersPlayStreamState(newSeatState)

                // 更新快照
                streamManager.seatSnapshot = newSeatState.copy()
            }
    }

    /**
     * 处理我的推流状态
     */
    private fun handleMyPushStreamState(newSeatState: SeatData) {
        // The previous state is the last handled snapshot; before the first emission it is null,
        // which makes oldMySeat null.
        val oldSeatState = streamManager.seatSnapshot
        val myUid = AccountManager.getUid()

        val oldMySeat = oldSeatState?.seats?.firstOrNull { it.userInfo?.uid == myUid }
        val newMySeat = newSeatState.seats.firstOrNull { it.userInfo?.uid == myUid }

        val seatData = streamManager.seatDataFlow

        // Only three transitions act. Staying on a seat with the same stream id does nothing here,
        // even if banMic or micStatus changed, and neither does being off-seat in both states.
        when {
            // 上麦，开始推流
            oldMySeat == null && newMySeat != null -> {
                LogHub.networkLog().i("handleMyPushStreamState: 上麦开始推流, streamId=${newMySeat.streamId}, seatNo=${newMySeat.seatNo}, banMic=${newMySeat.banMic}")
                // The seat mode is read from the flow's current value rather than from
                // newSeatState; the other arguments come from the new seat.
                streamManager.onSitDown(seatData.value.seatMode, newMySeat.seatNo, newMySeat.streamId, newMySeat.banMic, newMySeat.micStatus)
            }
            // 下麦，停止推流
            oldMySeat != null && newMySeat == null -> {
                LogHub.networkLog().i("handleMyPushStreamState: 下麦停止推流, 原 streamId=${oldMySeat.streamId}")
                val avRoom = streamManager.avRoom
                val avService = avRoom.getAvService() as IAVServiceInner
                avService.setTag("StreamManager stopPush")
                (RoomManager.musicPlayer() as MusicPlayerImpl).stop()
                // The audio session is reset only when the room is connected and the session is
                // active; otherwise standing up only tags the service and stops the music player.
                if (avRoom.isConnected() && avRoom.audioSession.isActive()) {
                    avService.resetAudioSession("onStandUp", true)
                }
            }
            // 换麦位，重新推流
            oldMySeat != null && newMySeat != null && oldMySeat.streamId != newMySeat.streamId -> {
                LogHub.networkLog().i("handleMyPushStreamState: 换麦位重新推流, 从 ${oldMySeat.streamId} 到 ${newMySeat.streamId}, banMic=${newMySeat.banMic}")
                // Example: moving from seat 2 with stream A to seat 5 with stream B calls
                // onSitDown with seat 5 and B. A seat change that keeps the same stream id matches
                // no branch.
                streamManager.onSitDown(seatData.value.seatMode, newMySeat.seatNo, newMySeat.streamId, newMySeat.banMic, newMySeat.micStatus)
            }
        }
    }

    /**
     * 处理他人的拉流状态
     */
    private fun handleOthersPlayStreamState(newSeatState: SeatData) {
        val oldSeatState = streamManager.seatSnapshot
        val myUid = AccountManager.getUid()

        // Only other users' occupied seats take part; my own seat and seats with null userInfo are
        // filtered out. With no snapshot the old list is empty, so nothing is stopped.
        val oldSeatsForStream = oldSeatState?.seatsWithPkOpponent()?.filter {
            it.userInfo?.uid != myUid && it.userInfo != null
        } ?: emptyList()
        val newSeatsForStream = newSeatState.seatsWithPkOpponent().filter {
            it.userInfo?.uid != myUid && it.userInfo != null
        }

        LogHub.mainLog().d("handleOthersPlayStreamState: ${oldSeatState?.seatMode} seatsForStream ${oldSeatState?.seatsWithPkOpponent()?.size} stop size ${oldSeatsForStream.size}")
        // 对比旧麦位用户，停止已下麦或流ID变化的拉流
        oldSeatsForStream.forEach { oldSeat ->
            val seatUid = oldSeat.userInfo?.uid
            val oldStreamId = oldSeat.streamId
            // Users are matched by uid using the first match, so a user who moved seats but kept
            // the same stream id goes on playing.
            val newSeat = newSeatsForStream.firstOrNull { it.userInfo?.uid == seatUid }
            when {
                // 用户已不在任何麦位，停止拉流
                newSeat == null -> {
                    if (seatUid != null) {
                        LogHub.networkLog().i("handleOthersPlayStreamState: 用户${seatUid}下麦，停止拉流, streamId=$oldStreamId")
                        if (oldStreamId.isNotEmpty()) {
                            streamManager.stopPlayStream(oldStreamId, "用户下麦停止拉流", seatUid)
                        }
                    }
                }
                // 用户streamId变化，停止旧流
                oldStreamId.isNotEmpty() && newSeat.streamId.isNotEmpty() && oldStreamId != newSeat.streamId -> {
                    // This branch needs both ids to be non-empty. A stream id cleared to empty
                    // falls to the else branch, so the old stream is not stopped here.
                    if (seatUid != null) {
                        LogHub.networkLog().i("handleOthersPlayStreamState: 用户${seatUid}流ID变化 $oldStreamId -> ${newSeat.streamId}，停止旧流")
                        streamManager.stopPlayStream(oldStreamId, "流ID变化停止旧流", seatUid)
                    }
                }
                else -> {
                    if (seatUid != null) {
                        LogHub.networkLog().d("handleOthersPlayStreamState: 用户${seatUid}流ID未变化(old=$oldStreamId, new=${newSeat.streamId})，不停止拉流")
                    }
                }
            }
        }

        // PK模式：为新增用户或流ID变化的用户拉流
        if (newSeatState.seatMode == SeatMode.PK_V2) {
            // Streams are started only in PK_V2 mode; in any other mode this method only stops
            // streams.
            newSeatsForStream.forEach { seat ->
                val seatUid = seat.userInfo?.uid
                val newStreamId = seat.streamId

                if (seatUid == null) {
                    return@forEach
                }
                // This runs after the stop loop, so when a non-empty id changed, the old stream is
                // already stopped before the new one starts.
                val oldSeat = oldSeatsForStream.find { it.userInfo?.uid == seatUid }
                when {
                    // 该用户原本不在麦位，开始拉流
                    oldSeat == null -> {
                        LogHub.networkLog().i("handleOthersPlayStreamState: PK模式新增用户, uid=$seatUid, streamId=$newStreamId")
                        streamManager.startPlayStream(newStreamId, "live pk - 新增用户", seatUid)
                    }
                    // 流ID变化，重新拉流（上面已经停止旧流）
                    oldSeat.streamId != newStreamId
                        && newStreamId.isNotEmpty() -> {
                        LogHub.networkLog().i("handleOthersPlayStreamState: PK模式用户流ID变化, uid=$seatUid, 从 ${oldSeat.streamId} 到 $newStreamId")
                        // This branch is also reached when the old id was empty: an old empty id
                        // and a new id B start B, while the stop loop stopped nothing.
                        streamManager.startPlayStream(newStreamId, "live pk - 流ID变化", seatUid)
                    }
                    else -> {
                        LogHub.networkLog().d("handleOthersPlayStreamState: PK模式用户无变化, uid=$seatUid, streamId=$newStreamId, 跳过拉流")
                    }
                }
            }
        }
    }
}
