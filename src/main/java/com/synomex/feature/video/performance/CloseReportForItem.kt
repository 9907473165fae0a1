package com.synomex.feature.video.performance

import app.recommend.RecItem
import app.recommend.RoomPushState

/**
 * 取出当前item的房间资料并调用closeReport
 * @param item 推荐房间的item
 * @param state 推荐房间的展示状态
 */
suspend fun closeReportForItem(
    item: RecItem,
    state: RoomPushState
) {
    (item as RecItem.VideoRoomItem).room.profile?.let {profile ->
        closeReport(profile, state, 0L)
    }
}
