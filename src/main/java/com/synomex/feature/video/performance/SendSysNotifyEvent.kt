/*
 * Builds the same host-profile tracking event as sendRoomClickEvent, but with IntCodeBThree
 * instead of IntCodeBTwo.
 */
package com.synomex.feature.video.performance

import app.analytics.dsl.sendEvent
import app.codes.IntCodeB
import app.codes.ViewMode
import app.tracking.ProfileEventAction
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo

fun sendSysNotifyEvent(sysNotifyRoomInfo: RoomProfileBinding) {
    // cid falls back to empty when no video info is loaded; playingVid is sent in its string form.
    sendEvent(
        ProfileEventAction(
            sysNotifyRoomInfo.hostUid,
            ViewMode.ViewModeList,
            VideoDetailsDataSourceRepo.videoInfo?.cid.orEmpty(),
            VideoDetailsDataSourceRepo.playingVid.toString(),
            IntCodeB.IntCodeBThree
        )
    )
}
