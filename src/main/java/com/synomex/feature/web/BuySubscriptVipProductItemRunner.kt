/*
 * Launches a Google Play VIP subscription for one chosen base plan and offer. It fills a payload
 * with a fixed source, the user's discount type and, when an offer exists, the offer id and the
 * first pricing phase's formatted price. A successful launch sends a buy-success JSON message
 * under BuySubscriptVipProduct; a failed one sends nothing.
 */
package com.synomex.feature.web

import android.app.Activity
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.web.JsBridgeMethod
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.web.model.JsonSubscriptVipProductResp
import libx.android.billing.subscribe.JustProductDetails

internal suspend fun JSBridge.runBuySubscriptVipProductItem(
    activity: Activity,
    productId: String,
    subsGoodItem: JustProductDetails.SubscriptionOfferDetails,
    goodItemInfo: SubscribeGoodsItemBinding,
) {
    val action = { onBuySubscriptVipProductItemDone(this) }
    val payload = PayLoad(from = "9")
    // A null offerId becomes empty, which the check below treats as no offer, so original_price
    // and offer_id stay unset.
    val offerId = subsGoodItem.offerId ?: ""
    // Taken from the first pricing phase; an empty phase list gives null.
    val originalPrice = subsGoodItem.pricingPhases.pricingPhaseList.firstOrNull()?.formattedPrice
    if (offerId.isNotEmpty()) {
        payload.original_price = originalPrice
        payload.offer_id = offerId
    }
    val basePlanId = subsGoodItem.basePlanId
    val offerToken = subsGoodItem.offerToken
    // Set for every purchase, whether or not an offer applies.
    payload.discount_type = goodItemInfo.userDiscountType
    PayPanelHelper.launchSubscription(
        activity,
        SubscribeMethod.GpSubscriptionMethod(
            basePlanId,
            productId,
            offerToken,
            ProductDetailsSelfType.Vip,
        ),
        payload,
        AccountManager.getUserInfoMkv().userInfo,
        "JsBridget Subscritpion",
        { success -> if (success) action() },
    )
}

private fun onBuySubscriptVipProductItemDone(bridge: JSBridge) {
    val resp = JsonSubscriptVipProductResp().apply {
        buySuccess = true
    }
    bridge.send(JsBridgeMethod.BuySubscriptVipProduct, resp.toJson())
}
