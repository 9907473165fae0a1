/*
 * Stateless no-op callback for a Goods and PChannel pair; invoking it changes nothing.
 */
package com.synomex.feature.wallet.paypanel.screen

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal object PayOptionDefaultClick : Function2<Goods, PChannel, Unit> {
    override fun invoke(goods: Goods, channel: PChannel) {
    }
}
