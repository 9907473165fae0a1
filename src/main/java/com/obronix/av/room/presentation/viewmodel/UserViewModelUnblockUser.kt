/*
 * Asks the relation service to unblock a user for the current account. On success, it clears the
 * block flag, removes the uid from the blacklist state, shows a toast and emits false on
 * adminEvents. A failure is only logged.
 */
package com.obronix.av.room.presentation.viewmodel

import com.obronix.av.R
import com.obronix.av.room.model.RoomToast
import com.obronix.grpc.model.relation.BanStatusBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils2
import kotlinx.coroutines.flow.update
import app.log.LogHub

internal suspend fun unBlockUser(uid: Long, model: UserViewModel) {
    val  response = GrpcManager.getRelationService()
        .unBlockUser(uid =AccountManager.getUid() , to_uid = uid).execute()
    if (response.isSuccess()) {
        LogHub.getNetworkLog().i("unBlockUser $uid success")
        model.blockStatusState.value = false
        // Assigns a new value computed with minus, so observers of the state see the change.
        model.blackListState.value = model.blackListState.value - uid
        model.emitToast(RoomToast(ResourceUtils2.getString(R.string.user_has_been_unblocked), 6))
        model.adminEvents.emit(false)
    }else if(response is ApiResource.Failure){
        LogHub.getNetworkLog().w("unBlockUser $uid failed $response")

    }
}
