/*
 * A closed set of payment intents that callers can match exhaustively with when: purchase requests
 * carry goods or subscription details, dialog requests carry the channels to show, and Idle
 * carries nothing.
 */
package com.synomex.feature.pay

import com.synomex.feature.wallet.model.ProductDetailsSelf
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import app.subscription2.PayChannel

sealed class PayAction {
    data class BuyGood(val good: Goods, val channel: PChannel) : PayAction()
    data class BuySubscription(val productDetailsSelf: ProductDetailsSelf) : PayAction()
    object Idle : PayAction()
    data class ShowDiscountDialog(val totalPrice: String, val subscriptionGoodsList: List<PayChannel>) : PayAction()
    data class ShowYearSubscriptionFirstDialog(val subscriptionGoodsList: List<PayChannel>) : PayAction()
}
