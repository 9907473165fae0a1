/*
 * Launches a Google Play subscription for a recall offer. The subscription method is built from
 * the extra goods' plan, product and offer token plus the product's own type. The stored user info
 * and the tag "recallJsBridge" are passed along, and the outcome comes back through a callback
 * bound to this bridge.
 */
package com.synomex.feature.web

import android.app.Activity
import app.log.LogHub
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.pay.payWallBean.PayExtraGoods
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.web.model.JsonSubscriptVipProductResp

internal suspend fun JSBridge.runBuyRecallOfferSubscriptVipProduct(
    payExtraGoods: PayExtraGoods,
    product: ProductDetailsSelf,
    activity: Activity,
    payload: PayLoad,
) {
    val planId = payExtraGoods.planId
    val productId = payExtraGoods.productId
    val offerToken = payExtraGoods.offerToken
    val type = product.productDetailsSelfType
    PayPanelHelper.launchSubscription(
        activity,
        SubscribeMethod.GpSubscriptionMethod(planId, productId, offerToken, type),
        payload,
        AccountManager.getUserInfoMkv().userInfo,
        "recallJsBridge",
        { success -> onBuyRecallResult(this, success) },
    )
}

private fun onBuyRecallResult(bridge: JSBridge, success: Boolean) {
    // When success is false nothing is sent, so the web side gets no failure reply from this path,
    // only a buy-success message when the subscription succeeds.
    if (success) {
        LogHub.mainLog().i("buyRecallOfferSubscriptVipProduct 购买成功")
        val resp = JsonSubscriptVipProductResp().apply {
            buySuccess = true
        }
        bridge.send(JsBridgeMethod.BuyRecallOfferSubscriptVipProduct, resp.toJson())
    }
}
