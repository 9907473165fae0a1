/*
 * Builds a seat-list transform that moves targetUid from oldSeatNo to newSeatNo, for use with
 * SeatDataManager.updateSeatData. It blanks the old seat, fills the new seat with the given user
 * data and removes any other seat still holding that uid.
 */
package com.obronix.av.room.service.helper

import com.obronix.av.room.model.SeatData
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import app.log.LogHub.networkLog
/**
 * 座位变化更新器：处理 uid 和 oldSeatNo 的逻辑
 */
class SeatChangeUpdater(
    private val targetUid: Long,    // 移动的用户 uid
    private val oldSeatNo: Int,     // 原座位号
    private val newSeatNo: Int,     // 新座位号
    private val userInfo: AudioUserInfoBinding,
    private val seatManager: SeatDataManager,
    private val nickname: String,
    private val soundLevel: Float,
    private val streamId: String
) : (SeatData) -> SeatData {

    override fun invoke(currentData: SeatData): SeatData {
        val oldSeatNos = currentData.seats.map { it.seatNo }
        val newSeats = currentData.seats.toMutableList()

        // 1. 清空 oldSeatNo 的用户信息（如果存在）
        val oldSeat = newSeats.find { it.seatNo == oldSeatNo }
        // Only a real move blanks the old seat: it must still hold targetUid and differ from
        // newSeatNo, otherwise seatUpdate is null and nothing is re-added.
        val seatUpdate = oldSeat?.let { seat ->
            if (seat.userInfo?.uid == targetUid && oldSeatNo != newSeatNo) {
                seat.copy(
                    nickname = "",
                    userInfo = null,
                    soundLevel = 0f,
                    isMicOn = true,
                    streamId = ""
                )
            } else null
        }

        // 3. 更新 newSeatNo，保留已有属性
        val targetSeat = newSeats.find { it.seatNo == newSeatNo } ?: AudioSeatInfoBinding(seatNo = newSeatNo)
        // Only the local account takes its mic state from the room's AV service; every other user
        // is shown with the mic on.
        val isMicOn = if (userInfo.uid == AccountManager.uid) {
            seatManager.room.getAvService().micOnState.value
        } else {
            true
        }
        val newSeatUpdate =  targetSeat.copy(
            nickname = nickname,
            userInfo = userInfo,
            soundLevel = soundLevel,
            isMicOn = isMicOn,
            streamId = streamId
        )
        // 2. 清除所有现有的 targetUid 的座位（不论 seatNo 是多少）及 newSeatNo 原有座位
        val filteredSeats = newSeats.filterNot {
            // This also drops the old seat, since it still holds targetUid, which is why the
            // blanked copy is added back below. Example: seats [1(uid 7), 2(empty)], move 7 from 1
            // to 2 → filter leaves [], then [2(uid 7)], then [2(uid 7), 1(empty)].
            it.userInfo?.uid == targetUid || it.seatNo == newSeatNo
        }.toMutableList()
        filteredSeats.add(newSeatUpdate)

        // Replaced seats are appended, so list order changes and callers must not rely on position
        // matching seatNo.
        if (seatUpdate != null) {
            filteredSeats.add(seatUpdate)
        }

        val newSeatNos = filteredSeats.map { it.seatNo }
        networkLog.i("handleSeatChange: uid=$targetUid [$oldSeatNo→$newSeatNo] seats: $oldSeatNos → $newSeatNos")
        return currentData.copy(
            seats = filteredSeats
        )
    }
}
