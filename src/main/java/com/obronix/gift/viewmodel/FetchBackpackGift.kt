/*
 * Fetches the backpack cart for one live type and routes the result: success passes the item list
 * to the view model, and failure logs and surfaces the error.
 */
package com.obronix.gift.viewmodel

import apiresult.showFailure
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.getBackpackService
import com.synomex.protobuf.PbAudioCommon
import app.log.LogHub
internal suspend fun GiftPanelViewModel.fetchBackpackGift(liveType: PbAudioCommon.LiveType) {
    val response = GrpcManager.getBackpackService()
        .getCart(liveType)
        .execute()
    when (response) {
        is ApiResource.Success -> {
            LogHub.getMain().i("fetch: ${response.data}")
            // Only the items list is passed on; the full response is just logged.
            onBackpackLoaded(response.data.itemsList)
        }

        is ApiResource.Failure -> {
            LogHub.getMain().w("fetch: failed $response")
            response.showFailure()
        }
    }
}
