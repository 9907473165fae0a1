/*
 * Emits each follow change, and updates the owner-follow state only when the uid is the host.
 */
package com.obronix.av.room.service.impl

internal suspend fun UserService.onUserFollowStatusChangedTasks(uid: Long, relationStatus: Int, follow: Boolean) {
    followStatusEvents.emit(uid to relationStatus)

    if (avRoom.roomService().isHost(uid)) {
        ownerFollowingState.value = follow
    }
}
