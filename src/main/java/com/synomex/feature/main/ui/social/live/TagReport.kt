/*
 * Reports a button event on the recommend tab of the home page, using the selected tag's label as
 * the button name.
 */
package com.synomex.feature.main.ui.social.live

import app.codes.ShowEvent
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import app.tracking.LiveRoomStats

internal suspend fun reportTagSelected(tagItem: RoomListTagsCfgBinding) {
    LiveRoomStats.reportButtonL(
        ShowEvent.HomeShowPage(
            tab = ShowEvent.Tab.RecommendTab,
            button = tagItem.tagLabel
        )
    )
}
