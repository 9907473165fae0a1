/*
 * Asks the room's eFlow to kick the uid for kickMinus within the current roomSession, then reports
 * the outcome as a room toast.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.toRoomToast
import com.synomex.base.utils.ResourceUtils2

/**
 * 踢出用户
 */
internal suspend fun UserViewModel.kickUser(uid: Long, kickMinus: Int) {
    val apiResult = requireAVRoom().eFlow().kick(kickMinus, uid, roomSession)
    // Success shows a fixed localized message, and failure turns the ApiResult itself into the
    // toast.
    if (apiResult.isSuccess()) {
        emitToast(
            RoomToast(
                message = ResourceUtils2.getString2(com.synomex.feature.av.R.string.room_kick_user_success)
            )
        )
    } else {
        emitToast(apiResult.toRoomToast())
    }
}
