/*
 * Has the room seat service close the AccountManager uid's mic in the current session, with
 * toClose = true.
 */
package com.obronix.av.room.service.impl

import com.synomex.base.db.mkv.AccountManager

private suspend fun AVService.pushStreamOnlyCloseMic() {
    avRoom.getSeatService().liveCloseMic(
        uid = AccountManager.getUid(),
        sessionEntity = avRoom.getSession(),
        toClose = true
    )
}
