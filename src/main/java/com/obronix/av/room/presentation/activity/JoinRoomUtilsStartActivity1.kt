/*
 * Opens the IM connection through IMManager.connect() each time it is invoked.
 */
package com.obronix.av.room.presentation.activity

import com.obronix.im.im.IMManager
import kotlinx.coroutines.CoroutineScope

class JoinRoomUtilsStartActivity1 {
    suspend operator fun invoke(scope: CoroutineScope) {
        IMManager.connect()
    }
}
