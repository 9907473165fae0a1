/*
 * Holds flags for the viewer's and the tapped user's roles and seat status, plus the seat layout;
 * all flags default to false.
 */
package com.obronix.av.room.presentation.dialog.minicard

import com.obronix.av.room.model.SeatMode

data class CylaRaUserDialogState(
    val isOnSeat: Boolean = false, // 是否坐在麦位上
    val isMeOwner: Boolean = false, // 我是不是房主
    val isOwner: Boolean = false, // 点中的用户是不是房主
    val isMeRoomManager: Boolean = false, // 我是不是房管
    val isRoomManager: Boolean = false, // 点中的用户是不是房管
    val isMyself: Boolean = false, // 点中的用户是不是自己
    val micIsClose: Boolean = false, // 麦位是不是已经关闭了
    val seatMode: SeatMode = SeatMode.AUDIO_H0_S2_4,
)
