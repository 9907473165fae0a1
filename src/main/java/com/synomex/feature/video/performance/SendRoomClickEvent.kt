/*
 * Sends a profile tracking event for the room host in list view mode, tagged with the current
 * video's cid and playing vid.
 */
package com.synomex.feature.video.performance

import app.analytics.dsl.sendEvent
import app.codes.IntCodeB
import app.codes.ViewMode
import app.tracking.ProfileEventAction
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo

/**
 * 发送点击事件
 * @param profile 房间资料
 */
fun sendRoomClickEvent(profile: RoomProfileBinding) {
    // A missing videoInfo yields an empty cid rather than a failure.
    sendEvent(
        ProfileEventAction(
            profile.hostUid,
            ViewMode.ViewModeList,
            VideoDetailsDataSourceRepo.videoInfo?.cid.orEmpty(),
            VideoDetailsDataSourceRepo.playingVid.toString(),
            IntCodeB.IntCodeBTwo
        )
    )
}
