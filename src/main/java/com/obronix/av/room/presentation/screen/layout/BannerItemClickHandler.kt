/*
 * Reports a click on a recommended banner item to live-room statistics. It reads the live session
 * id, room id and banner id from the room view model. It then picks between two report payloads
 * depending on whether the room is connected.
 */
package com.obronix.av.room.presentation.screen.layout

import app.codes.PayloadBase
import app.codes.GiftTiming
import app.tracking.LiveRoomStats
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RecBannerItemBinding

class BannerItemClickHandler(val roomViewModel: RoomViewModel) :
        (Int, RecBannerItemBinding) -> Unit {
    override fun invoke(index: Int, item: RecBannerItemBinding) {
        // A connected room sends a RoomBannerClick. Otherwise an AnchorBannerClick is sent, which
        // also carries the session's anchorUid as targetAnchorId.
        if (roomViewModel.isRoomConnected()) {
            // The reported pos is 1-based, so the banner at index 0 is reported as pos 1 and index
            // 2 as pos 3.
            LiveRoomStats.reportClick(
                    PayloadBase.RoomBannerClick(
                            liveId = roomViewModel.getAVRoomSession().liveSessionId,
                            roomId = roomViewModel.getRoomId(),
                            elementId = item.bannerId,
                            pos = index + 1
                    )
            )
        } else {
            LiveRoomStats.reportAnchorClick(
                    GiftTiming.AnchorBannerClick(
                            elementId = item.bannerId,
                            roomId = roomViewModel.getRoomId(),
                            liveId = roomViewModel.getAVRoomSession().liveSessionId,
                            pos = index + 1,
                            targetAnchorId = roomViewModel.getAVRoomSession().anchorUid
                    )
            )
        }
    }
}
