/*
 * Ignores an empty set; otherwise it passes the goods ids as a list to PayFacade's subscription
 * pre-check.
 */
package com.synomex.feature.video

import com.synomex.feature.pay.PayFacade

suspend fun CheckRetireGoodsSubscription(goodsId: Set<String>) {
    if (goodsId.isEmpty()) return
    PayFacade.preCheckSubscriptionGoods(goodsId.toList())
}
