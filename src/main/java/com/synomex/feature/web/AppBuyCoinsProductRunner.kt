/*
 * Forwards a web page's coin purchase to the pay panel dialog in the bridge's lifecycle scope,
 * then sends the boolean result back to the page as JSON.
 */
package com.synomex.feature.web

import app.pay.BuyGoldGoodsFromH5Params
import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.web.model.JsonBuyCoinProductResp

internal fun JSBridge.runAppBuyCoinsProduct(params: BuyGoldGoodsFromH5Params) {
    PayPanelHelper.dialogModule.buyGoldGoodsFromH5(
        lifecycleScope,
        params,
        { buyResult -> onAppBuyCoinsProductResult(this, buyResult) },
    )
}

private fun onAppBuyCoinsProductResult(bridge: JSBridge, buyResult: Boolean) {
    val resp = JsonBuyCoinProductResp().apply {
        this.buyResult = buyResult
        // Set even when buyResult is false, so the purchase outcome travels only in buyResult.
        success = true
    }
    bridge.send(JsBridgeMethod.AppBuyCoinsProduct, resp.toJson())
}
