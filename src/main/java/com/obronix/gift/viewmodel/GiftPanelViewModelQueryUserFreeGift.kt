/*
 * Asks the gift-panel gRPC service whether the current account has a free gift and writes the
 * answer into the view model's showCombo state, logging either outcome.
 */
package com.obronix.gift.viewmodel

import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub

internal suspend fun GiftPanelViewModel.queryUserFreeGift() {
    val service = GrpcManager.getGiftPanelService()
    // The uid comes from the locally stored account info, and execute turns the call into a
    // success or failure resource.
    val response: ApiResource<QueryUserFreeGiftRspBinding> =
        service.queryUserFreeGift(AccountManager.getUserInfoMkv().getUid()).execute()
    // On failure showCombo is left unchanged, so the panel keeps the combo state it already had.
    response.handle(
        onSuccess = { resource ->
            LogHub.mainLog.i("queryUserFreeGift success ${resource.data}")
            showCombo.value = resource.data.hasFreeGift
        },
        onFailure = { failure ->
            LogHub.mainLog.i("queryUserFreeGift error code:${failure.errorCode} msg:${failure.msg}  ")
        }
    )
}
