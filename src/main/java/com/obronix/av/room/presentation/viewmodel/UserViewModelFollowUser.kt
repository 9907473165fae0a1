/*
 * Follows or unfollows a user through the current room's user service, first choosing a scene and
 * then logging the result. Only a successful call goes further. It shows the profile fill-info
 * guide when following with the guide requested, and a follow or unfollow toast when asked.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.room.model.toRoomToast
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbRelationSvr

internal suspend fun UserViewModel.followUserCoroutine(
    scene: PbRelationSvr.FollowScene,
    uid: Long,
    follow: Boolean,
    guideFillInfo: Boolean,
    showToast: Boolean,
) {
    // An unknown scene is resolved from the current room
    val targetScene = if (scene == PbRelationSvr.FollowScene.FollowScene_Unknown) {
        // A private room keeps the unknown scene, while any other room reports the room scene.
        if (requireAVRoom().isPrivateRoom()) {
            PbRelationSvr.FollowScene.FollowScene_Unknown
        } else {
            PbRelationSvr.FollowScene.FollowScene_Room
        }
    } else {
        scene
    }
    val result = requireAVRoom().getUserService().followUser(
        toUserId = uid,
        follow = follow,
        scene = targetScene,
    )
    LogHub.getNetworkLog().i("AVRoom followUser uid=$uid scene=$targetScene follow=$follow result=$result")
    // A failed result becomes a room toast and skips both the guide and the success toast.
    if (!result.isSuccess()) {
        emitToast(result.toRoomToast())
        return
    }
    if (follow && guideFillInfo) {
        requireAVRoom().profileGuideService.showFillInfoGuide(viewModelScope)
    }
    if (showToast) {
        if (follow) {
            ToastHelper.show(R.string.follow_success)
        } else {
            ToastHelper.show(R.string.unfollow_success)
        }
    }
}
