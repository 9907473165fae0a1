/*
 * Blocks a user for the current account in the room scene through the relation service. On success
 * it shows a toast, adds the uid to the block list state and emits an admin event. A failure is
 * only logged.
 */
package com.obronix.av.room.presentation.viewmodel

import app.log.LogHub
import com.obronix.av.R
import com.obronix.av.room.model.RoomToast
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.protobuf.PbRelationSvr
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess

internal suspend fun UserViewModel.blockUserCoroutine(uid: Long) {
    GrpcManager.getRelationService().blockUser(
        AccountManager.getUid(),
        uid,
        PbRelationSvr.BlockScene.BS_Room
    ).execute().also { response ->
        if (response.isSuccess()) {
            LogHub.getNetworkLog().i("blockUser $uid success")
            emitToast(RoomToast(ResourceUtils2.getString(R.string.im_blocked), 6))
            // The state gets a new value built with the uid added.
            blackListState.value = blackListState.value + uid
            adminEvents.emit(true)
            return
        }
        // Unsuccessful responses that are not ApiResource.Failure end without being logged.
        if (response is ApiResource.Failure) {
            LogHub.getNetworkLog().w("blockUser $uid failed $response")
        }
    }
}
