package com.obronix.av.room.music

import androidx.compose.runtime.MutableState
import app.codes.GiftStatusCode
import com.obronix.av.room.RoomManager
import events.ProfileActionEvent
import ext.ChannelIdMapper
import app.tracking.ProfileEventLogger

/** Stores [timeState]'s new value and logs an event for the current room's anchor. */
class AnchorUidUpdater(val timeState: MutableState<Long>) : (Long) -> Unit {
    override fun invoke(time: Long) {
        timeState.value = time
        // With no current room or session, the anchor uid falls back to 0 and the event is still
        // logged.
        val anchorUid = ChannelIdMapper.orZero(RoomManager.currentRoom?.getSession()?.anchorUid)
        ProfileEventLogger.log(
            ProfileActionEvent(GiftStatusCode.GiftStatusCode19, anchorUid, 0L)
        )
    }
}
