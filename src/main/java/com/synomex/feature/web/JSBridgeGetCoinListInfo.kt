/*
 * Fetches the coin products for a payment channel and method from the payment repository,
 * suspending until it returns. It converts them into the H5 response model and sends them to the
 * page on GetCoinListInfo.
 */
package com.synomex.feature.web

import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.web.model.JsonCoinListInfoResp
import com.synomex.feature.web.model.JsonCoinListItem

internal suspend fun jsBridgeGetCoinListInfo(
    bridge: JSBridge,
    channelId: String,
    methodId: String
) {
    val productsResult = PayFacade.paymentCoreRepository.getCoinListInfoForH5(channelId, methodId)
    val bridgeMethod = JsBridgeMethod.GetCoinListInfo
    val resp = if (productsResult.success) {
        // Fields are renamed on the way out: config becomes channelProductId and goodsDesc becomes
        // priceDesc.
        val list = productsResult.goodsInfoArr.map { data ->
            JsonCoinListItem().apply {
                this.goodsId = data.goodsId
                this.channelProductId = data.config
                this.priceDesc = data.goodsDesc
                this.channelPrice = data.goodsPrice
            }
        }
        JsonCoinListInfoResp().apply {
            this.result = true
            this.coinListInfo = list
        }
    } else {
        // On failure only result=false is set, and coinListInfo keeps whatever default the model
        // has.
        JsonCoinListInfoResp().apply {
            this.result = false
        }
    }
    bridge.send(bridgeMethod, resp.toJson())
}
