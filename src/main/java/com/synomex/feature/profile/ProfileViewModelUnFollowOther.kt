/*
 * Sends an unfollow for toUid from the personal detail page, tagged with the current live room's
 * session. On success it stores the returned relationStatus in isFollowUser, reports it through
 * followerBack and shows a toast. On a failed head it shows the binding error.
 */
package com.synomex.feature.profile

import app.apiresult.ApiResultUtils
import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRelationSvr
import kotlinx.coroutines.flow.update
import apiresult.handleApiResult
import app.response.ResponseChecks

/**
 * 取消关注 user
 */
internal suspend fun ProfileViewModel.unFollowOtherRequest(
    toUid: Long,
    followerBack: (status: Int) -> Unit
) {
    val result = GrpcManager.getRelationService().unFollow(
        AccountManager.getUserInfoMkv().userInfo.uid,
        toUid,
        PbRelationSvr.FollowScene.FollowScene_Personal_Detail_Page,
        RoomManager.currentRoom?.getSession()?.toPbRoomSession() ?: LiveRoomSession.newBuilder().build()
    ).execute()

    handleApiResult(result, false) {
        val resp = it.data
        if (ResponseChecks.isRspHeadSuccess(resp.rspHead)) {
            mutableUiState.update { state ->
                state.copy(
                    isFollowUser = resp.relationStatus
                )
            }
            followerBack.invoke(resp.relationStatus)
            ToastHelper.showToast(ResourceUtils2.getString2(R.string.toast_followed_cancel_success))
        } else {
            // Nothing is shown if rspHead itself is null.
            resp.rspHead?.let { rspHead -> ApiResultUtils.showBindingError(rspHead) }
        }
    }
}
