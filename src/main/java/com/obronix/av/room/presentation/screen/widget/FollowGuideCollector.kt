/*
 * Collects pairs of a user id and a flag and asks the room's follow manager whether that id is
 * followed. When it is, it finds the first follow-guide message in the shared snapshot list.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import app.room.msg.RoomNotifyMsg
import kotlinx.coroutines.flow.FlowCollector

class FollowGuideCollector(
    val model: UserViewModel,
    val list: SnapshotStateList<RoomNotifyMsg<out Any?>>

) : FlowCollector<Pair<Long, Boolean?>>{
    override suspend fun emit(value: Pair<Long, Boolean?>) {
        val follow = model.requireAVRoom().followManager()
        val index = follow.isFollowed(value.first)
        if(index){
            // The search stops at the first guide message and leaves the list unchanged.
            val msg = list.firstOrNull { it.type == ImNotifyMsgType.TYPE_GUIDE_FOLLOW_MSG }
        }
    }
}
