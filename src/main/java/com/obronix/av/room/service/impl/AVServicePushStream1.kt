/*
 * Closes the mic for the AccountManager uid in the room session, and skips the call when there is
 * no room or seat service.
 */
package com.obronix.av.room.service.impl

import com.synomex.base.db.mkv.AccountManager

private suspend fun AVService.pushStreamCloseMic() {
    avRoom?.getSeatService()?.liveCloseMic(
        AccountManager.getUid(),
        avRoom.getSession(),
        true,
    )
}
