/*
 * Stateless no-op callback for a Goods and PChannel pair; invoke leaves all state unchanged.
 */
package com.synomex.feature.wallet.paypanel.screen

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal object PayOptionItemDefaultExtend : Function2<Goods, PChannel, Unit> {
    override fun invoke(good: Goods, channel: PChannel) {
    }
}
