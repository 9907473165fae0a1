/*
 * Reports an add-manager click, tagged with the room host's uid and the target user's uid, then
 * requests the Admin role for that user and returns the resulting event.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import event.RoomEvent
import role.AudioRole
import stat.RoomStatEvents

suspend fun addManagerSecond(
    roomViewModel: RoomViewModel,
    userViewModel: UserViewModel,
    binding: AudioUserInfoBinding
): RoomEvent {
    // 统计埋点
    StatMtdClickUtils.reportClick(
        uid = roomViewModel.roomProfileState.value.hostUid,
        eventCode = RoomStatEvents.Manager.ADD_MANAGER,
        targetUid = binding.uid
    )
    // The click is already counted before this request, whether or not the role change succeeds.
    return userViewModel.setRoomAdmin(
        user = binding,
        role = AudioRole.Admin.code()
    )
}
