/*
 * Click callback object for subscription goods card items; invoking it has no effect.
 */
package com.synomex.feature.pay.widget

import com.synomex.feature.pay.SubscriptionGoods

internal object SubscriptionCardItemClick : (SubscriptionGoods) -> Unit {

    override fun invoke(
        p1: SubscriptionGoods,
    ) {

    }
}
