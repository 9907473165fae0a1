/*
 * Stateless no-op callback taking a Goods and a PChannel; invoke runs no code.
 */
package com.synomex.feature.wallet.paypanel.screen

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal object PayOptionItemOfficialDefaultExtend : Function2<Goods, PChannel, Unit> {
    override fun invoke(good: Goods, channel: PChannel) {
    }
}
