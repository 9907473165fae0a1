/*
 * Loads the subscription plans for a group from the subscription repository, suspending until it
 * returns. It converts them into the H5 model and sends them to the page on GetSubscribeListInfo.
 */
package com.synomex.feature.web

import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.web.model.JsonSubscribeListInfoResp
import com.synomex.feature.web.model.JsonSubscribeListItem

internal suspend fun jsBridgeGetSubscribeListInfo(
    bridge: JSBridge,
    groupId: String
) {
    val result = PayFacade.subscriptionRepository.getSubscribeInfoForH5(groupId)
    val bridgeMethod = JsBridgeMethod.GetSubscribeListInfo
    val resp = if (result.success) {
        val list = result.list.map { data ->
            JsonSubscribeListItem().apply {
                // planId is exposed as productId. The two prices below are the monthly price and
                // the monthly original price.
                this.productId = data.planId
                this.offerId = data.offerId
                this.localPrice = data.monthPrice
                this.originPrice = data.monthOriginPrice
            }
        }
        JsonSubscribeListInfoResp().apply {
            this.result = true
            this.subscribeListInfo = list
        }
    } else {
        // On failure only result=false is sent and subscribeListInfo keeps its default.
        JsonSubscribeListInfoResp().apply {
            this.result = false
        }
    }
    bridge.send(bridgeMethod, resp.toJson())
}
