/*
 * Asks the stream service to validate the given seats' streams, but only while this page is
 * current and the focus flag read through readFlag is set.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding

/**
 * 流的有效性检查。
 *
 * @param isCurrentPage 是否是当前页。
 * @param seatInfoList 麦位信息列表。
 * @param isOnFocus 是否在屏幕前台。
 */
internal suspend fun checkStreamValid(
    isCurrentPage: Boolean,
    seatInfoList: List<AudioSeatInfoBinding>,
    isOnFocus: MutableState<Boolean>,
) {
    if (isCurrentPage && readFlag(isOnFocus)) {
        // The trailing callback is empty, so this call does not react to the result.
        AvRoomStreamService.checkStreamValid(seatInfoList, 1) { }
    }
}
