/*
 * Follows another user from the personal detail page, tagged with the current room session, or an
 * empty one when no room is active. On success the caller gets the relation status and the follow
 * button is hidden; otherwise the response head's error is shown.
 */
package com.synomex.feature.profile

import apiresult.showBindingError
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbRelationSvr.FollowScene
import kotlinx.coroutines.flow.update
import com.obronix.av.room.RoomManager
import com.synomex.protobuf.LiveRoomSession
import app.log.LogHub.defaultLog
import app.response.isRspHeadSuccess

/**
 * 关注其他人
 */
internal suspend fun ProfileViewModel.followerOther(
    toUid: Long,
    followerBack: (relationStatus: Int) -> Unit
) {
    val result = grpcClient.followOther(
        toUid,
        FollowScene.FollowScene_Personal_Detail_Page,
        RoomManager.currentRoom?.getSession()?.toPbRoomSession() ?: LiveRoomSession.newBuilder().build()
    )
    defaultLog.d("followerOther: result $result")
    // A null result ends here silently, with no callback and no state change.
    result ?: return
    // 处理业务错误
    if (result.data.rspHead.isRspHeadSuccess()) {
        followerBack(result.data.relationStatus)
        _uiState.update { it.copy(isFollowUser = result.data.relationStatus, showFollowButton = false) }
        ToastHelper.show(ResourceUtils2.getString2(R.string.already_followed))
    } else {
        result.data.rspHead?.showBindingError()
    }
}
