/*
 * Asks the seat service to close or open a user's mic and reports the outcome as a toast. On
 * failure it runs the callback first and then shows the error toast.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.toRoomToast
import com.synomex.base.utils.ResourceUtils2

// 开关麦
internal suspend fun LiveMultiMicViewModel.liveCloseMic(
    uid: Long,
    toClose: Boolean,
    otherFunction: ()->Unit
) {
    val result = currentRoom?.getSeatService()?.liveCloseMic(uid, roomSession, toClose)
    // A null result, as when there is no room or seat service, takes the else branch as well.
    if (result != null && !result.isSuccess()) {
        otherFunction()
        emitToast(result.toRoomToast())
    } else {
        if (toClose){
            emitToast(RoomToast(ResourceUtils2.getFormattedString(R.string.per_leave_mic), 4))
        }else{
            emitToast(RoomToast(ResourceUtils2.getFormattedString(R.string.per_join_mic), 4))
        }
    }
}
