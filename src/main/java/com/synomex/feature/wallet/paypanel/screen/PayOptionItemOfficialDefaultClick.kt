/*
 * Stateless callback over a Goods and a PChannel whose invocation has no effect.
 */
package com.synomex.feature.wallet.paypanel.screen

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal object PayOptionItemOfficialDefaultClick : Function2<Goods, PChannel, Unit> {
    override fun invoke(goods: Goods, channel: PChannel) {
    }
}
