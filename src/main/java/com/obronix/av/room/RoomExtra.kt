/*
 * Holds descriptive values for one room. The var fields hostUid, roomId, roomMode, cover,
 * hostCover and hostNickname are overwritten from a join response, keeping their -1, empty or
 * prior values when the response lacks them; val fields stay as constructed.
 */
package com.obronix.av.room

import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource

data class RoomExtra(
    var hostUid: Long = -1L,
    var roomId: Long = -1L,
    val isCreator : Boolean = false,
    var roomMode: RoomMode = RoomMode.AUDIO,
    val seatMode: SeatMode = SeatMode.AUDIO_H0_S2_4,
    val hostStreamId: String = "",
    var isJumpAnother: Boolean = false,
    var hostNickname: String = "",
    var hostCover: String = "",
    var cover: String = "",
    val joinRoomSource: LiveChatroomEnterSource = LiveChatroomEnterSource.Default,
    val h5source: Int = 0,
    val initSeatInfoList: MutableList<AudioSeatInfoBinding> = mutableListOf(),
    var roomTitle: String = ""
)
