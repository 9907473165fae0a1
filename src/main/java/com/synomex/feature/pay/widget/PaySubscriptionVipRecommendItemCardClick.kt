/*
 * Click callback object for recommended VIP subscription goods cards; invoking it has no effect.
 */
package com.synomex.feature.pay.widget

import libx.android.billing.base.model.api.Goods

internal object PaySubscriptionVipRecommendItemCardClick : (Goods) -> Unit {
    override fun invoke(p1: Goods) {

    }
}
