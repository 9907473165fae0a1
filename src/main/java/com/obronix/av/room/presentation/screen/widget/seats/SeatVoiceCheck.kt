/*
 * Gives the speaking flag for one seat by looking up its streamId in the map read at call time. A
 * missing key gives false.
 */
package com.obronix.av.room.presentation.screen.widget.seats

import androidx.compose.runtime.State
import com.obronix.av.room.model.LayoutInfo

/**
 * 从语音状态快照里读取当前麦位的说话状态。
 */
class SeatVoiceCheck(
    val item: LayoutInfo.Block,
    val seatVoiceState: () -> State<Map<String, Boolean>>
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return seatVoiceState().value[item.streamId] ?: false
    }
}
