/*
 * Reports a close through closeReport, passing how many countdown steps have elapsed.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState

import app.recommend.RoomPushState

import com.obronix.grpc.model.room.RoomProfileBinding

suspend fun closeAfterCountdown(
    sysNotifyRoomInfo: RoomProfileBinding,
    state: RoomPushState,
    counDown: Int,
    notifyCountDown: MutableState<Int>
){
    // Elapsed is the start value minus what remains, e.g. counDown 10 with 3 left gives 7L.
    closeReport(sysNotifyRoomInfo,state,(counDown - notifyCountDown.value).toLong())
}
