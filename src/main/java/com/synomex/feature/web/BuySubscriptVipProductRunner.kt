/*
 * Fetches the subscription goods for the given VIP kind through PayFacade. Once the product id,
 * offer details and goods info are all non-null, it starts that purchase; otherwise the request
 * ends without a reply.
 */
package com.synomex.feature.web

import com.synomex.base.app.ActivityStack
import com.synomex.base.utils.AppDispatchers
import com.synomex.feature.pay.PayFacade
import kotlinx.coroutines.launch

internal suspend fun JSBridge.runBuySubscriptVipProduct(subVipKind: Long) {
    PayFacade.getLimitSubscriptForH5(
        subVipKind,
        lifecycleScope
    ) { planId, productId, subscriptionOfferId, subsGoodItem, goodItemInfo ->
        if (subsGoodItem != null && productId != null && goodItemInfo != null) {
            // Without an available activity the purchase is skipped and the page hears nothing
            // back.
            val availableActivity = ActivityStack.getInstance().availableActivity
            if (availableActivity != null) {
                AppDispatchers.appScope().launch {
                    runBuySubscriptVipProductItem(
                        availableActivity,
                        productId,
                        subsGoodItem,
                        goodItemInfo
                    )
                }
            }
        }
    }
}
