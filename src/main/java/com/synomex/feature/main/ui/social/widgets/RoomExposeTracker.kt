/*
 * Reports one show event for a room row when invoked, with the row index as the rank. Every id is
 * read from the item's profile, so a missing profile sends the text "null" for each. The tab is
 * fixed to the nearby tab.
 */
package com.synomex.feature.main.ui.social.widgets

import app.codes.ShowEvent
import app.room.convert.ChatRoomItemUiModel
import app.tracking.LiveRoomStats

// Reports that a room item was shown
class RoomExposeTracker(
    private val item: ChatRoomItemUiModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        LiveRoomStats.reportButtonL(

            event = ShowEvent.CylaRaItemShow(
                liveSessionId = item.profile?.liveSessionId.toString(),
                roomId = item.profile?.roomId.toString(),
                builtinRoomId = ShowEvent.Tab.NearbyTab,
                hostId = item.profile?.hostUid.toString(),
                rank = index.toString(),
                inroomusercnt = item.viewers.toString(),
                isRedEnvelope = item.profile?.redStatus == 1,
            )
        )
    }
}
