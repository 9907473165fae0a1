/*
 * Stateless callback taking a Goods and a PChannel; calling invoke has no effect.
 */
package com.synomex.feature.wallet.paypanel.screen

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal object PayOptionItemDefaultClick : Function2<Goods, PChannel, Unit> {
    override fun invoke(goods: Goods, channel: PChannel) {
    }
}
