/*
 * Asks the current room's user service for a user's gift wall by uid alone.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding

internal suspend fun UserViewModel.fetchGiftWall(uid: Long): GetGiftWallRspBinding {
    return requireAVRoom().getUserService().getGiftWall(uid)
}
