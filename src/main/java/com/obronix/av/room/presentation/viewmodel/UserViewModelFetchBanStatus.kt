/*
 * Asks the current room's user service for a user's ban status, passing the room session.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.screenmanager.GetBanStatusRspBinding

internal suspend fun UserViewModel.fetchBanStatus(uid: Long): GetBanStatusRspBinding {
    return requireAVRoom().getUserService().getBanStatus(roomSession, uid)
}
