/*
 * Launches fetchGiftWall inside a fresh coroutine scope and hands back the response it saved.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun UserViewModel.getGiftWall(uid: Long): GetGiftWallRspBinding? {
    var result: GetGiftWallRspBinding? = null
    coroutineScope {
        // The join makes sure the child has written result before it is returned.
        launch { result = fetchGiftWall(uid) }.join()
    }
    return result
}
